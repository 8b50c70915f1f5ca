/*
 * Builds the fragment with the nearby places stored as a parcelable list in its arguments. On view
 * creation it reads them back into a vertical list adapter. The fragment registers itself as the
 * item listener, so both click callbacks arrive here and are ignored.
 */
package com.selnefen.stayhopper.ui.hotel_detail.fragments.near_by;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.adapters.NearByAdapter;
import com.selnefen.stayhopper.api.single_property.Nearby;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.databinding.FragmentNearByBinding;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * Nearby tab: the places near the property. A tap on a place does nothing.
 */
public class NearByFragment extends Fragment implements OnRecyclerItemClickListener {

    /**
     * Arguments are kept by the fragment manager, so the list comes back when the system recreates
     * the fragment.
     */
    public static NearByFragment newInstance(ArrayList<Nearby> nearby) {
        NearByFragment fragment = new NearByFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Constants.EXTRA_NEAR_BY_LOCATION, nearby);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNearByBinding binding = FragmentNearByBinding.inflate(inflater, container, false);
        // getArguments() is non-null only for instances built through newInstance; the list itself
        // is null if null was passed in.
        ArrayList<Nearby> nearby = getArguments().getParcelableArrayList(Constants.EXTRA_NEAR_BY_LOCATION);
        NearByAdapter adapter = new NearByAdapter(getActivity(), nearby);
        // Item and favourite taps are routed to this fragment's two callbacks below.
        adapter.setOnItemClickListener(this);
        binding.rvNearBy.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvNearBy.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view, int position, String data) {
    }

    @Override
    public void onClickFavourite(View view, int position, boolean checked) {
    }
}
