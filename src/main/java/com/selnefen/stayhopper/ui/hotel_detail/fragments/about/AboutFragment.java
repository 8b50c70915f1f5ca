/*
 * Fills the overview tab from a property set before the view is created; without one, the bare
 * layout is shown. Facilities are gathered from every room's services and de-duplicated by service
 * id in first-seen order, then shown in a two-column grid. Each of the three read-all links opens
 * the about detail screen with the description, the merged facilities and the policies. The links
 * differ only in the tab index they pass: 0, 1 or 2.
 */
package com.selnefen.stayhopper.ui.hotel_detail.fragments.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selnefen.stayhopper.adapters.ServiceAdapter;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.databinding.FragmentAboutBinding;
import com.selnefen.stayhopper.ui.about_detail.AboutDetailActivity;
import com.selnefen.stayhopper.ui.about_detail.fragments.PolicyFragment;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Overview tab: description, address, facilities and policies of the property. Each "read all"
 * opens the about detail screen at its own tab.
 */
public class AboutFragment extends Fragment {

    /**
     * Must be set before onCreateView runs; while it is null the content is left empty.
     */
    private HotelModel hotel;

    public void setHotelDetals(HotelModel hotel) {
        this.hotel = hotel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);
        // Without a property the view is returned unfilled, and no read-all listeners are
        // attached.
        if (hotel == null) {
            return binding.getRoot();
        }
        binding.tvDescription.setText(hotel.description);
        binding.tvLocation.setText(hotel.location != null ? hotel.location.address : "");
        // The policy text comes from PolicyFragment's static helper, built from the raw policies.
        binding.tvPolicy.setText(PolicyFragment.policyText(hotel.policies));

        // The property's facilities are those of its rooms, each listed once.
        final ArrayList<Service> services = new ArrayList<>();
        // HashSet.add returns false for an id already seen. For example, a service offered in two
        // rooms is listed once, at the position where it first appears.
        HashSet<String> ids = new HashSet<>();
        // Null room or service lists are skipped instead of failing.
        if (hotel.rooms != null) {
            for (RoomModel room : hotel.rooms) {
                if (room.services != null) {
                    for (Service service : room.services) {
                        if (ids.add(service.getId())) {
                            services.add(service);
                        }
                    }
                }
            }
        }
        binding.rvService.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvService.setAdapter(new ServiceAdapter(getActivity(), services, true));

        // The index picks the detail screen's starting tab: 0 description, 1 facilities, 2
        // policies.
        binding.tvReadAllDesc.setOnClickListener(readAll(0, services));
        binding.tvReadAllFacility.setOnClickListener(readAll(1, services));
        binding.tvReadAllPolicy.setOnClickListener(readAll(2, services));
        return binding.getRoot();
    }

    /**
     * The listener reads hotel at click time, while services is the list built once in
     * onCreateView.
     */
    private View.OnClickListener readAll(final int tab, final ArrayList<Service> services) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AboutDetailActivity.class);
                intent.putExtra(Constants.EXTRA_DESCRIPTION, hotel.description);
                intent.putExtra(Constants.EXTRA_SERVICE, services);
                intent.putExtra(Constants.EXTRA_POLICY, hotel.policies);
                intent.putExtra(Constants.EXTRA_ITEM_POSITION, tab);
                startActivity(intent);
            }
        };
    }
}
