/*
 * Supplies the pages of a fragment pager for one property's detail screen: three pages, or four
 * when the property has at least one review. getCount and getPageTitle make the same review check,
 * so the titles line up with the page count. getItem ignores the position and returns a
 * nearby-places fragment built from the property's nearby list for every page. Null ratings are
 * set to zero the first time a page is requested.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selnefen.stayhopper.api.home_data.NearbyLocation;
import com.selnefen.stayhopper.api.single_property.Data;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.near_by.NearByFragment;

import java.util.ArrayList;

public class HotelDetailPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private Data singleProperty;
    private String selectedHour;
    private Double userRating;
    private Float rating;
    private ArrayList<NearbyLocation> nearby;
    private ArrayList<String> coordinates;

    public HotelDetailPagerAdapter(Context mContext,
                                   FragmentManager fm,
                                   Double userRating,
                                   Float rating,
                                   Data singleProperty,
                                   String selectedHour) {
        super(fm);
        this.mContext = mContext;
        this.singleProperty = singleProperty;
        this.userRating = userRating;
        this.rating = rating;
        this.selectedHour = selectedHour;
    }

    @Override
    public Fragment getItem(int position) {
        // Null ratings become zero, and the zero is stored on the field, so it holds for every
        // later call.
        if (userRating == null) {
            userRating = 0.0;
        }

        if (rating == null) {
            rating = 0f;
        }

        // The position is not consulted, so every page gets a fragment built from singleProperty's
        // nearby list.
        return NearByFragment.newInstance(singleProperty.getNearby());
    }

    @Override
    public int getCount() {
        // Reviews count only when the list is non-null and non-empty; for example, an empty list
        // gives 3 pages.
        if (singleProperty.getReviews() != null && singleProperty.getReviews().size() > 0) {
            return 4;
        } else {
            return 3;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "ROOMS";
            case 1:
                return "OverView";
            case 2:
                // This is the same test as getCount: with reviews, position 2 is REVIEWS and 3 is
                // NEARBY; without them, NEARBY moves up to 2 so all three pages get a title.
                if (singleProperty.getReviews() != null && singleProperty.getReviews().size() > 0) {
                    return "REVIEWS";
                } else {
                    return "NEARBY";
                }
            case 3:
                return "NEARBY";
        }

        // Positions outside 0–3 have no title.
        return null;
    }
}
