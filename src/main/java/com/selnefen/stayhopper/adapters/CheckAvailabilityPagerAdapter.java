/*
 * Builds the tabs of a property detail pager from one property's data. There is an overview page
 * from the description, a reviews page only when the property has at least one review, and a
 * nearby page. getCount, getPageTitle and getItem all recheck getReviews() on every call, so the
 * tab count (2 or 3) and the index of the nearby page change together. The constructor reads
 * singleProperty at once, so it must not be null.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selnefen.stayhopper.api.home_data.NearbyLocation;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.UserRatingModel;
import com.selnefen.stayhopper.api.single_property.Data;
import com.selnefen.stayhopper.api.single_property.Review;
import com.selnefen.stayhopper.ui.about_detail.fragments.DescriptionFragment;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.near_by.NearByFragment;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.ratings.ReviewsFragment;

import java.util.ArrayList;

public class CheckAvailabilityPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private Float rating;
    private Double userRating;
    private Data singleProperty;
    private ArrayList<NearbyLocation> nearby;
    private ArrayList<String> coordinates;

    public CheckAvailabilityPagerAdapter(Context context, FragmentManager fm, Double userRating, Float rating, Data singleProperty) {
        super(fm);
        mContext = context;
        this.singleProperty = singleProperty;
        this.userRating = userRating;
        this.rating = rating;
        Log.e(">>>>>>>>>>>>>",singleProperty.getName());
    }

    /**
     * Positions follow the titles: overview (the description), reviews when there are any, then
     * nearby; the rating defaults only replace nulls with zero.
     */
    @Override
    public Fragment getItem(int position) {
        if (userRating == null) {
            userRating = 0.0;
        }
        if (rating == null) {
            rating = 0.0f;
        }
        if (position == 0) {
            return DescriptionFragment.newInstance(singleProperty.getDescription());
        }
        // Reviews are copied into UserRatingModel entries on a new HotelModel, because
        // ReviewsFragment takes its data through setHotelDetails. A null review value becomes 0,
        // so each copied entry has a non-null rating.
        if (position == 1 && getCount() == 3) {
            HotelModel hotel = new HotelModel();
            hotel.userRatings = new ArrayList<>();
            for (Review review : singleProperty.getReviews()) {
                UserRatingModel userRatingModel = new UserRatingModel();
                userRatingModel.user = review.getUser();
                userRatingModel.value = review.getValue() != null ? review.getValue() : 0f;
                userRatingModel.comment = review.getComment();
                userRatingModel.date = review.getDate();
                hotel.userRatings.add(userRatingModel);
            }
            ReviewsFragment reviewsFragment = new ReviewsFragment();
            reviewsFragment.setHotelDetails(hotel);
            return reviewsFragment;
        }
        // Reached for position 1 when there are no reviews, or position 2 when there are. With two
        // reviews the count is 3 and position 2 lands here. With none the count is 2 and position
        // 1 does.
        return NearByFragment.newInstance(singleProperty.getNearby());
    }

    @Override
    public int getCount() {
        return singleProperty.getReviews() != null && singleProperty.getReviews().size() > 0 ? 3 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Overview";
            case 1:
                // Uses the same review test as getCount and getItem, so the second tab's title
                // matches the page actually built there.
                return singleProperty.getReviews() != null && singleProperty.getReviews().size() > 0 ? "REVIEWS" : "NEARBY";
            case 2:
                return "NEARBY";
        }
        return null;
    }
}
