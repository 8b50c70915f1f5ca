/*
 * Shows selectable check-in days, each as a weekday label with a radio button holding the day of
 * the month, and tracks one selected index. The selected row is checked and drawn with larger
 * text. Tapping a row stores its position and reports it to the listener. The onClick handler does
 * not notify the adapter, so the check only moves after a rebind such as selectedItem().
 */
package com.selnefen.stayhopper.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.common_interfaces.CheckInDateItemClickListener;
import com.selnefen.stayhopper.pojo.CheckInDates;

import java.util.ArrayList;

public class CheckInDateAdapter extends RecyclerView.Adapter<CheckInDateAdapter.DataObjectHolder> {
    /**
     * Index of the checked row. It starts at 0, so the first day is checked; -1, set by
     * unSelectItem, matches no row.
     */
    private int sSelected = 0;
    private String mData[];
    private CheckInDateItemClickListener sClickListener;
    private ArrayList<CheckInDates> checkInDatesList;

    public CheckInDateAdapter(ArrayList<CheckInDates> checkInDatesList) {
        this.checkInDatesList = checkInDatesList;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    /**
     * pos is stored only while the current selection index is below the list size. Either way, all
     * rows are rebound afterwards.
     */
    public void selectedItem(int pos) {
        if (sSelected < checkInDatesList.size()) {
            sSelected = pos;
            Log.e("POS", pos + "");
        } else
            selectedItem();
        notifyDataSetChanged();
    }

    public void unSelectItem() {
        sSelected = -1;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(CheckInDateItemClickListener clickListener) {
        this.sClickListener = clickListener;
    }

    @Override
    public CheckInDateAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_in_date, parent, false);
        return new CheckInDateAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckInDateAdapter.DataObjectHolder holder, final int position) {
        CheckInDates data = checkInDatesList.get(position);
        // The selected row is checked, with the date at size 20 and the weekday at 10; other rows
        // use 18 and 8. Both branches set every property, so a recycled holder never keeps an old
        // look.
        if (sSelected == position) {
            holder.mRadioButton.setChecked(true);
            holder.mRadioButton.setTextSize(20);
            holder.mTextView.setTextSize(10);
        } else {
            holder.mRadioButton.setChecked(false);
            holder.mRadioButton.setTextSize(18);
            holder.mTextView.setTextSize(8);
        }
        holder.mTextView.setText(data.getWeekday());
        holder.mRadioButton.setText(data.getDayOfMonth());

    }

    @Override
    public int getItemCount() {
        return checkInDatesList.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTextView;
        private RadioButton mRadioButton;

        public DataObjectHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.day);
            mRadioButton = (RadioButton) itemView.findViewById(R.id.date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only records the new index. Rows are not rebound here.
            sSelected = getAdapterPosition();
            sClickListener.onCheckInDateClick(getAdapterPosition(), v);
        }
    }
}
