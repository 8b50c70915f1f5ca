/*
 * Holds the description page of the about detail pager. The text is passed into the fragment's
 * arguments by newInstance and shown as is in a single text view.
 */
package com.selnefen.stayhopper.ui.about_detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnefen.stayhopper.databinding.FragmentDescriptionBinding;
import com.selnefen.stayhopper.utils.Constants;

/**
 * Description tab of the about detail screen: the property's full description.
 */
public class DescriptionFragment extends Fragment {

    /**
     * Arguments survive the fragment being recreated by the system, so the text is stored there
     * rather than in a field.
     */
    public static DescriptionFragment newInstance(String description) {
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle args = new Bundle();
        args.putString(Constants.EXTRA_DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDescriptionBinding binding = FragmentDescriptionBinding.inflate(inflater, container, false);
        // getArguments is set only by newInstance, so creating the fragment any other way leaves
        // nothing to read here.
        binding.tvDescription.setText(getArguments().getString(Constants.EXTRA_DESCRIPTION));
        return binding.getRoot();
    }
}
