/*
 * Shows every entry of one filter group in a full list and hands the selection back.
 * setDataAndListener must run before the dialog is shown; it supplies the entries, the title text,
 * the selection map and the callback. The given map becomes the adapter's selection map as is.
 * Done passes the adapter's current map to the callback and closes, while Close only closes.
 */
package com.selnefen.stayhopper.dialog_fragments.filter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.FilterAdapter;
import com.selnefen.stayhopper.api.hotels.FilterItem;
import com.selnefen.stayhopper.databinding.FragmentDialogFilterMoreBinding;
import com.selnefen.stayhopper.ui.GeneralCallBack;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterDialogMoreItems extends DialogFragment {

    FragmentDialogFilterMoreBinding binding;
    ArrayList<FilterItem> filter_items;
    Activity mActivity;
    GeneralCallBack generalCallBack;
    FilterAdapter filterAdapter;
    HashMap<Integer, String> selected_filters = new HashMap<>();
    String screen_type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        mActivity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_filter_more, container, false);
        View view = binding.getRoot();
        initViews(view);
        return view;

    }

    private void initViews(View view) {
        binding.rcvFilter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // screen_type is both the adapter's group label and the dialog title. filter_items is null
        // if setDataAndListener was not called first.
        filterAdapter = new FilterAdapter(mActivity, filter_items, screen_type, false);
        filterAdapter.map_seleced_positions = selected_filters;
        binding.rcvFilter.setAdapter(filterAdapter);
        binding.tvTitle.setText(screen_type);

        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either is null the callback is skipped, but the dialog still closes.
                if (filterAdapter != null && generalCallBack != null)
                    generalCallBack.onCallback(filterAdapter.map_seleced_positions);
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void populateData() {

    }

    /**
     * Stores the caller's objects as given. Nothing is drawn until onCreateView reads them.
     */
    public void setDataAndListener(ArrayList<FilterItem> filter_items, String screen_type, HashMap<Integer, String> map_seleced_positions, GeneralCallBack generalCallBack) {
        this.filter_items = filter_items;
        this.screen_type = screen_type;
        this.generalCallBack = generalCallBack;
        this.selected_filters = map_seleced_positions;
    }
}
