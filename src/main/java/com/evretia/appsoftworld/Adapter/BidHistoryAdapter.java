/*
 * Binds BidListMainModel entries to rows of layout_bid_history, one row per entry in list order.
 * onCreateViewHolder inflates a row and its holder looks up the four text views once.
 * onBindViewHolder then fills those views from the entry at each position.
 */
package com.evretia.appsoftworld.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Model.BidListMainModel;
import com.evretia.appsoftworld.R;

import java.util.ArrayList;

/**
 * One row per bid: its text, amount, date and time, and ref id.
 */
public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.ViewHolder> {
    /**
     * The list is held as given, not copied, so the caller's later changes show once the caller
     * notifies the adapter.
     */
    private ArrayList<BidListMainModel> arrayList;
    Context context;

    public BidHistoryAdapter(ArrayList<BidListMainModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself
        // while the parent's layout parameters still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bid_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BidListMainModel data = arrayList.get(position);
        holder.text.setText(data.getBid_text());
        holder.amount.setText(data.getBid_amount());
        // Date and time share one view, joined by a single space.
        holder.dateTime.setText(data.getBid_date() + " " + data.getBid_time());
        holder.ref.setText(data.getBid_refid());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text, amount, dateTime, ref;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.bid_text);
            amount = itemView.findViewById(R.id.bid_amount);
            dateTime = itemView.findViewById(R.id.bid_date_time);
            ref = itemView.findViewById(R.id.bid_refid);
        }
    }
}
