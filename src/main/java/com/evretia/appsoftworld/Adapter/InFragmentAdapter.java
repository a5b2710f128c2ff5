/*
 * Renders wallet history entries, showing only credit transactions and collapsing all others. Each
 * HistoryModel supplies the note, amount, date and time, and reference that fill one row's views.
 */
package com.evretia.appsoftworld.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Model.HistoryModel;
import com.evretia.appsoftworld.R;

import java.util.ArrayList;

public class InFragmentAdapter extends RecyclerView.Adapter<InFragmentAdapter.ViewHolder> {
    private ArrayList<HistoryModel> arrayList;
    Context context;

    public InFragmentAdapter(ArrayList<HistoryModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is not attached here and RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryModel data = arrayList.get(position);
        // Only the exact string "credit" shows a row. Any other type, including a different case,
        // hides the container with GONE so it takes no space, though the row still counts in
        // getItemCount.
        if (data.getTrxn_type().equals("credit")) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.heading.setText(data.getTrxn_note());
            holder.point.setText("+ " + data.getAmount());
            // Credits are prefixed with a plus sign and drawn in a fixed green; for example amount
            // 50 shows as "+ 50".
            holder.point.setTextColor(Color.parseColor("#37b64b"));
            holder.date.setText(data.getBid_date() + " " + data.getBid_time());
            holder.ref.setText(data.getTxn_ref());
        } else {
            holder.linearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the row container and its four text views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        TextView heading, point, date, ref;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll);
            heading = itemView.findViewById(R.id.heading);
            point = itemView.findViewById(R.id.point);
            date = itemView.findViewById(R.id.date);
            ref = itemView.findViewById(R.id.ref);

        }
    }
}
