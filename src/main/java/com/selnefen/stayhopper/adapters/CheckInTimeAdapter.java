/*
 * Lists check-in time strings as radio buttons with one checked index, starting at the first
 * entry. Tapping a row records its position and passes it to the listener. The check mark moves
 * only after a rebind such as selectedItem().
 */
package com.selnefen.stayhopper.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.common_interfaces.CheckInTimeItemClickListener;

import java.util.List;

public class CheckInTimeAdapter extends RecyclerView.Adapter<CheckInTimeAdapter.DataObjectHolder> {
    /**
     * Index of the checked row. 0 preselects the first time.
     */
    private int sSelected = 0;
    private String mData[];
    private CheckInTimeItemClickListener sClickListener;
    private List<String> checkInTimeList;

    public CheckInTimeAdapter(List<String> checkInTimeList) {
        this.checkInTimeList = checkInTimeList;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CheckInTimeItemClickListener clickListener) {
        this.sClickListener = clickListener;
    }

    @Override
    public CheckInTimeAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_in_time, parent, false);
        return new CheckInTimeAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckInTimeAdapter.DataObjectHolder holder, final int position) {
        String data = checkInTimeList.get(position);
        // The checked state is set in both branches because holders are recycled and would
        // otherwise keep an old check.
        if (sSelected == position) {
            holder.mRadioButton.setChecked(true);
        } else {
            holder.mRadioButton.setChecked(false);
        }
        holder.mRadioButton.setText(data);
    }

    @Override
    public int getItemCount() {
        return checkInTimeList.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RadioButton mRadioButton;

        public DataObjectHolder(View itemView) {
            super(itemView);
            mRadioButton = (RadioButton) itemView.findViewById(R.id.time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Recorded before the listener runs, so a listener that calls selectedItem() sees the
            // tapped row checked.
            sSelected = getAdapterPosition();
            sClickListener.onCheckInTimeClick(getAdapterPosition(), v);
        }
    }
}
