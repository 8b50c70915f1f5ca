package com.selnefen.stayhopper.ui.hotel_detail.fragments.ratings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.adapters.ReviewAdapter;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.databinding.FragmentReviewsBinding;

/**
 * Reviews tab: the property's user reviews, or the empty-state text when it has none.
 */
public class ReviewsFragment extends Fragment {

    private HotelModel hotel;

    public void setHotelDetails(HotelModel hotel) {
        this.hotel = hotel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReviewsBinding binding = FragmentReviewsBinding.inflate(inflater, container, false);
        boolean empty = hotel == null || hotel.userRatings == null || hotel.userRatings.isEmpty();
        binding.tvHolder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvReviews.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (hotel != null) {
            binding.rvReviews.setAdapter(new ReviewAdapter(getActivity(), hotel.userRatings));
        }
        return binding.getRoot();
    }
}
