/*
 * Dialog that shows four sort rows, each with a checkbox, and keeps one checked through select,
 * which also records the position in selected. The initial choice comes from the arguments:
 * positionOf turns the host's stored sort into a row index. When distance is hidden, that row is
 * gone and the distance code falls back to popularity. Reset returns to the first visible row and
 * tells the listener without closing, and the close icon only dismisses. The listener is optional
 * and is set apart from newInstance.
 */
package com.selnefen.stayhopper.dialog_fragments.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selnefen.stayhopper.databinding.FragmentDialogSortBinding;

/**
 * Single-choice sort dialog. Positions: 0 distance, 1 popularity, 2 stars 5 to 0, 3 price low to
 * high; Done reports the checked position.
 */
public class SortDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String CURRENT_SORT = "current_sort";
    private static final String SHOW_DISTANCE = "show_distance";

    private FragmentDialogSortBinding binding;
    /**
     * Parallel arrays indexed by sort position; onClick maps a tapped row or box to its index
     * through them.
     */
    private CheckBox[] checkBoxes;
    private View[] rows;
    /**
     * Always 0 to 3, and changed only through select.
     */
    private int selected;
    private boolean showDistance;
    private SortDialogInteractionListener mListener;

    public interface SortDialogInteractionListener {
        void onSubmit(int pos);

        void onResetSort();
    }

    /**
     * currentSort is either a position code ("0" to "3") or a sort field name ("distance",
     * "userRating", "price"), as the two hosts keep it.
     */
    public static SortDialogFragment newInstance(String currentSort, boolean showDistance) {
        SortDialogFragment fragment = new SortDialogFragment();
        Bundle args = new Bundle();
        args.putString(CURRENT_SORT, currentSort);
        args.putBoolean(SHOW_DISTANCE, showDistance);
        fragment.setArguments(args);
        return fragment;
    }

    public void setSortDialogInteractionListener(SortDialogInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogSortBinding.inflate(inflater, container, false);
        checkBoxes = new CheckBox[]{binding.cbDistance, binding.cbPopularity, binding.cbRating, binding.cbPrice};
        rows = new View[]{binding.llDistance, binding.llPopularity, binding.llRating, binding.llPrice};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(this);
            // Both the row and its box select. A tap on the box toggles it first, then select
            // forces it back to checked.
            checkBoxes[i].setOnClickListener(this);
        }
        binding.tvDone.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        // Defaults to true when the argument is missing.
        showDistance = getArguments().getBoolean(SHOW_DISTANCE, true);
        if (!showDistance) {
            binding.llDistance.setVisibility(View.GONE);
        }
        // Must run after showDistance is read, since positionOf depends on it.
        select(positionOf(getArguments().getString(CURRENT_SORT)));
        return binding.getRoot();
    }

    /**
     * Example: "distance" with distance hidden gives 1, "userRating" gives 1 and "2" gives 2.
     * "price", null or any other text gives 3.
     */
    private int positionOf(String sort) {
        if ("0".equals(sort) || "distance".equalsIgnoreCase(sort)) return showDistance ? 0 : 1;
        if ("1".equals(sort) || "userRating".equalsIgnoreCase(sort)) return 1;
        if ("2".equals(sort)) return 2;
        return 3;
    }

    private void select(int pos) {
        selected = pos;
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setChecked(i == pos);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvDone) {
            if (mListener != null) mListener.onSubmit(selected);
            dismiss();
        } else if (v == binding.tvReset) {
            // Checks the first visible row, distance or popularity, and the dialog stays open.
            select(showDistance ? 0 : 1);
            if (mListener != null) mListener.onResetSort();
        } else if (v == binding.ivClose) {
            dismiss();
        } else {
            // Any other view is a row or a checkbox; the loop finds its index.
            for (int i = 0; i < rows.length; i++) {
                if (v == rows[i] || v == checkBoxes[i]) select(i);
            }
        }
    }
}
