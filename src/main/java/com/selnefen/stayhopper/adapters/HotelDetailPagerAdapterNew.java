/*
 * Builds the four pages of a hotel's detail screen from one HotelModel: rooms, overview, reviews
 * and nearby places. The hotel is passed into each new fragment through its setters, not through
 * fragment arguments. Booking details reach the rooms page only through setHotelAndCheckinDetail,
 * and getItem copies them at the moment it creates the RoomFragment. Because FragmentPagerAdapter
 * keeps the fragments it has created and calls getItem only for positions that have none yet, the
 * setter must run before the rooms page is first requested.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selnefen.stayhopper.api.home_data.NearbyLocation;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.about.AboutFragment;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.near_by.NearByFragment;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.ratings.ReviewsFragment;
import com.selnefen.stayhopper.ui.hotel_detail.fragments.rooms.RoomFragment;

import java.util.ArrayList;

public class HotelDetailPagerAdapterNew extends FragmentPagerAdapter {

    private Context mContext;
    private HotelModel hotelDetail;
    private String selectedHour;
    private Float userRating;
    private Float rating;
    private ArrayList<NearbyLocation> nearby;
    private ArrayList<String> coordinates;

    /**
     * Booking state handed on to RoomFragment; until setHotelAndCheckinDetail runs it holds Java
     * defaults (null, false, 0).
     */
    ArrayList<RoomModel> hotelRooms;
    boolean intent_is_hourly;
    String checkInDate,checkOutDate,checkInTime,checkOutTime;
    int noOfRoom,noOfAdult,noOfChildren;

    public HotelDetailPagerAdapterNew(Context mContext,
                                      FragmentManager fm,
                                      Float userRating,
                                      float rating,
                                      HotelModel hotelDetail,
                                      String selectedHour) {
        super(fm);
        this.mContext = mContext;
        this.hotelDetail = hotelDetail;
        this.userRating = userRating;
        // The primitive float parameter is boxed into the Float field.
        this.rating = rating;
        this.selectedHour = selectedHour;
    }

    @Override
    public Fragment getItem(int position) {
        // Null ratings are replaced by zero, and the zero is stored on the field for later calls.
        if (userRating == null) {
            userRating = 0.0f;
        }

        if (rating == null) {
            rating = 0.0f;
        }

        // Positions 0–2 each create a new fragment. Any other position, which with getCount of 4
        // means 3, falls through to the nearby fragment created with newInstance.
        switch (position) {
            case 0:
                RoomFragment roomFragment = new RoomFragment();
                roomFragment.setHotelSelected(hotelDetail);
                // Passes the booking values as they stand right now; calling the adapter's setter
                // later does not reach a RoomFragment that already exists.
                roomFragment.setHotelAndCheckinDetail(hotelRooms,intent_is_hourly,
                        checkInDate,checkInTime,checkOutDate,
                        checkOutTime,noOfRoom,noOfAdult
                ,noOfChildren);
                return roomFragment;
            case 1:
                AboutFragment aboutFragment = new AboutFragment();
                aboutFragment.setHotelDetals(hotelDetail);
                return aboutFragment;
            case 2:
                ReviewsFragment reviewsFragment = new ReviewsFragment();
                reviewsFragment.setHotelDetails(hotelDetail);
                return reviewsFragment;
        }
        return NearByFragment.newInstance(hotelDetail.nearby);
    }

    /**
     * Stores the booking details for the rooms page. In the argument order each date comes before
     * its time, the same order RoomFragment's setter takes.
     */
    public void setHotelAndCheckinDetail(ArrayList<RoomModel> hotelRooms,boolean intent_is_hourly, String checkInDate,String checkInTime,String checkOutDate
    ,String checkOutTime,int noOfRoom,int noOfAdult
            ,int noOfChildren){
        this.hotelRooms = hotelRooms;
        this.intent_is_hourly = intent_is_hourly;
        this.checkInDate = checkInDate;
        this.checkInTime = checkInTime;
        this.checkOutDate = checkOutDate;
        this.checkOutTime = checkOutTime;
        this.noOfRoom = noOfRoom;
        this.noOfAdult = noOfAdult;
        this.noOfChildren = noOfChildren;
    }

    @Override
    public int getCount() {
        // Always four pages, so the reviews page is present even when the hotel has no reviews.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position order as getItem.
        switch (position) {
            case 0:
                return "ROOMS";
            case 1:
                return "OVERVIEW";
            case 2:
                return "REVIEWS";
            case 3:
                return "NEARBY";
        }
        return null;
    }


}
