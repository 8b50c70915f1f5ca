/*
 * Bottom sheet that lets the user pick one whole number from an inclusive range on a wheel and
 * passes it to a listener. onCreate reads the bounds and preselected value from the arguments and
 * builds the list of numbers; onViewCreated wires the wheel and buttons to that list. The wheel's
 * changing listener keeps position in step so Done can look up the value. Done reports and closes
 * only after setListener has been called.
 */
package com.selnefen.stayhopper.dialog_fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnefen.stayhopper.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class CountDialogFragment extends BottomSheetDialogFragment {

    public static final String ARG_FROM_RANGE = "FROM_RANGE";
    public static final String ARG_TO_RANGE = "TO_RANGE";
    public static final String ARG_SELECTED_RANGE = "SELECTED_RANGE";

    private RangeListener mListener;
    private Activity mActivity;
    private Context mContext;
    private View rootView;
    private RangeAdapter rangeAdapter;
    private ProgressBar progressBar;
    private Typeface tfRegular, tfBold, tfSemiBold, tfExtraBold, tfMedium;
    /**
     * These defaults apply only when no arguments are given; with arguments present, a missing
     * upper bound falls back to 4 instead.
     */
    private int from_range = 0, to_range = 1000, position = 0;
    private List<Integer> rangeList = new ArrayList<>();

    /**
     * Both stay -1 unless the preselected value lies inside the range; selected_range becomes 0
     * when arguments exist but lack it.
     */
    int selected_position = -1, selected_range = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        mActivity = getActivity();

        if (getArguments() != null) {
            from_range = getArguments().getInt(ARG_FROM_RANGE, 0);
            to_range = getArguments().getInt(ARG_TO_RANGE, 4);
            selected_range = getArguments().getInt(ARG_SELECTED_RANGE, 0);
        }

        loadRangeList();

    }

    private void loadRangeList() {

        // count is the list index of i: with from_range 1, to_range 4 and selected_range 3, the
        // list is [1, 2, 3, 4] and selected_position becomes 2. If from_range exceeds to_range the
        // list stays empty.
        for (int i = from_range, count = 0; i <= to_range; i++, count++) {
            if (selected_range == i) {
                selected_position = count;
            }
            rangeList.add(i);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_list_dialog, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        populateView();
    }

    public void setListener(RangeListener mListener) {
        this.mListener = mListener;
    }

    private void populateView() {
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        final WheelView wheelView = (WheelView) rootView.findViewById(R.id.wheelView);
        Button doneButton = (Button) rootView.findViewById(R.id.done_btn);
        Button cancelButton = (Button) rootView.findViewById(R.id.cancel_btn);
        TextView titleLabel = (TextView) rootView.findViewById(R.id.tvPopInfo);
        progressBar.setVisibility(View.GONE);

        titleLabel.setText(R.string.room_count);

        wheelView.setViewAdapter(rangeAdapter = new RangeAdapter(getActivity(), rangeList));
        // newValue is a wheel index, which also indexes rangeList because the adapter shows that
        // list in order.
        wheelView.addChangingListener((wheel, oldValue, newValue) -> {
            position = newValue;
        });

        // Skipped when the preselected value was outside the range, leaving the wheel on its first
        // item.
        if (selected_position >= 0)
            wheelView.setCurrentItem(selected_position);

        cancelButton.setOnClickListener(v -> dismiss());

        doneButton.setOnClickListener(v -> {
            if (mListener != null) {
                // Guards the lookup against an empty range; the sheet still closes without
                // reporting.
                if (!rangeList.isEmpty())
                    mListener.onRangeClicked(rangeList.get(position));
                dismiss();
            }
        });
    }

    private class RangeAdapter extends AbstractWheelTextAdapter {

        List<Integer> mrangeList;

        RangeAdapter(Context context, List<Integer> values) {
            // Each wheel item inflates item_event_type and puts its text in the event_type_name
            // view.
            super(context, R.layout.item_event_type, NO_RESOURCE);
            this.mrangeList = values;
            setItemTextResource(R.id.event_type_name);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            TextView textView = (TextView) view.findViewById(R.id.event_type_name);
            textView.setTypeface(tfRegular);

            return view;
        }

        @Override
        public int getItemsCount() {
            return mrangeList.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Each number is shown as plain decimal text.
            return String.valueOf(mrangeList.get(index));
        }
    }

    /**
     * Implemented by the caller and registered through setListener to receive the chosen number.
     */
    public interface RangeListener {
        void onRangeClicked(Integer range);
    }
}
