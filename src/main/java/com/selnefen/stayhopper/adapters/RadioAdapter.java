/*
 * Shows a list of country entries as rows with a radio button and a name, and keeps one chosen row
 * in mSelectedItem. A tap on a row or on its button goes through the ViewHolder, which stores the
 * position, rebinds every row so only that one is checked, and then notifies the registered
 * listener. mSelectedItem starts at -1, so no row is checked until the first tap.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.pojo.CountryCodeModel;

import java.util.List;

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.ViewHolder> {
    private OnRecyclerItemClickListener sClickListener;
    /**
     * Adapter position of the checked row; it is public so callers can read or preset it, and -1
     * matches no row.
     */
    public int mSelectedItem = -1;

    private Context mContext;
    public List<CountryCodeModel> mItems;

    public RadioAdapter(Context context, List<CountryCodeModel> list) {
        this.mContext = context;
        this.mItems = list;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.sClickListener = onRecyclerItemClickListener;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The checked state is set on every bind, because a recycled holder would otherwise keep a
        // check from the row it showed before.
        viewHolder.mRadio.setChecked(i == this.mSelectedItem);
        viewHolder.mText.setText(this.mItems.get(i).getName());
    }

    public int getItemCount() {
        return this.mItems.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.row_country_list, viewGroup, false);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mText;
        public RadioButton mRadio;

        public ViewHolder(View view) {
            super(view);
            this.mText = (TextView) view.findViewById(R.id.text);
            this.mRadio = (RadioButton) view.findViewById(R.id.radio);
            // Both the row and the radio button take the click, so tapping either one selects the
            // row.
            this.itemView.setOnClickListener(this);
            this.mRadio.setOnClickListener(this);
        }

        public void onClick(View view) {
            RadioAdapter.this.mSelectedItem = getAdapterPosition();
            // Rebinds all rows so the previous choice is cleared; e.g. choosing row 3 after row 1
            // redraws both rows.
            RadioAdapter.this.notifyDataSetChanged();
            if (RadioAdapter.this.sClickListener != null) {
                // The listener gets the clicked view, the new position and an empty string as its
                // third argument.
                RadioAdapter.this.sClickListener.onClick(view, RadioAdapter.this.mSelectedItem, "");
            }
        }
    }
}
