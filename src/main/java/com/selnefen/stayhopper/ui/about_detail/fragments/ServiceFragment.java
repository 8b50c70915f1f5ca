/*
 * Holds the facilities page of the about detail pager. newInstance stores the service list in the
 * arguments, and onCreateView lists it vertically through ServiceListAdapter.
 */
package com.selnefen.stayhopper.ui.about_detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.adapters.ServiceListAdapter;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.databinding.FragmentServicesBinding;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * Facilities tab of the about detail screen: every service of the property as a list.
 */
public class ServiceFragment extends Fragment {

    public static ServiceFragment newInstance(ArrayList<Service> services) {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        // A null list is replaced by an empty one, so the adapter below always gets a list from
        // arguments set here.
        args.putSerializable(Constants.EXTRA_SERVICE, services == null ? new ArrayList<Service>() : services);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentServicesBinding binding = FragmentServicesBinding.inflate(inflater, container, false);
        binding.rvServices.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is read back from the arguments on each view creation, so it is shown again
        // after the fragment is recreated.
        binding.rvServices.setAdapter(new ServiceListAdapter(getActivity(),
                (ArrayList<Service>) getArguments().getSerializable(Constants.EXTRA_SERVICE)));
        return binding.getRoot();
    }
}
