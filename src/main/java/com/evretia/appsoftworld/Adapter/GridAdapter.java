/*
 * Shows a list of point values as tappable text cells and reports each tap back through a
 * callback. Each row's text is the string from ModelGridPoints.getPoints(). Tapping it hands that
 * same string and the row's adapter position to the senddatajava listener given at construction.
 */
package com.evretia.appsoftworld.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Model.ModelGridPoints;
import com.evretia.appsoftworld.R;

import java.util.ArrayList;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.RecyclerViewHolder> {

    private ArrayList<ModelGridPoints> pointsList;
    private Context mcontext;
    /**
     * Receiver of tap events; it is called on every tap, so a null listener makes the click throw.
     */
    private GridAdapter.senddatajava onsenddata;

    public GridAdapter(ArrayList<ModelGridPoints> pointsList, Context mcontext, GridAdapter.senddatajava listener) {
        this.pointsList = pointsList;
        this.mcontext = mcontext;
        this.onsenddata = listener;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_grid, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridAdapter.RecyclerViewHolder holder, final int position) {

        final ModelGridPoints recyclerData = pointsList.get(position);
        holder.pointsTV.setText(recyclerData.getPoints());

        // The listener captures this row's model and position at bind time, so a later rebind
        // replaces it with the new row's values.
        holder.pointsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onsenddata.points(recyclerData.getPoints(), position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return pointsList.size();
    }

    /**
     * Callback a host implements to receive the tapped points text and its list position.
     */
    public interface senddatajava {
        void points(String points, int position);
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView pointsTV;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            pointsTV = itemView.findViewById(R.id.idTVCourse);
        }
    }
}
