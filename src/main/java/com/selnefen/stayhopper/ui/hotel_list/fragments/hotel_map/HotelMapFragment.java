package com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.hotel_list.OnSearchResultFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Search results on a map: one marker per hotel and a card for the tapped one. The list is kept in
 * a field (HotelModel is not Parcelable); card taps report the index in the host's list.
 */
public class HotelMapFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMarkerClickListener, FavouriteViewInterface {

    private OnSearchResultFragmentInteractionListener mListener;
    private ArrayList<HotelModel> hotelArrayList;
    private FavouritePresenter hotelsPresenter;
    private int position;

    private CardView cvHotel;
    private ImageView ivImage;
    private TextView tvName, tvHr, tvPrice, tvDiscountPrice, tvRatingText, tvRatingValue;
    private CheckBox cbSaved;
    private AppCompatRatingBar rbRating;
    private LinearLayout containerDiscount;

    public HotelMapFragment() {
    }

    public static HotelMapFragment newInstance(ArrayList<HotelModel> hotelArrayList) {
        HotelMapFragment fragment = new HotelMapFragment();
        fragment.hotelArrayList = hotelArrayList;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hotel_map, container, false);
        hotelsPresenter = new FavouritePresenter(this);
        cvHotel = v.findViewById(R.id.cvHotel);
        cvHotel.setOnClickListener(this);
        cvHotel.setVisibility(View.GONE);
        ivImage = v.findViewById(R.id.ivImage);
        tvName = v.findViewById(R.id.tvName);
        cbSaved = v.findViewById(R.id.cbSaved);
        if (!GlobalPreferManager.getBoolean("is_login", false)) {
            cbSaved.setVisibility(View.GONE);
        }
        tvHr = v.findViewById(R.id.tvHr);
        tvPrice = v.findViewById(R.id.tvPrice);
        containerDiscount = v.findViewById(R.id.containerDiscount);
        tvDiscountPrice = v.findViewById(R.id.tvDiscountPrice);
        tvRatingText = v.findViewById(R.id.tvRatingText);
        tvRatingValue = v.findViewById(R.id.tvRatingValue);
        rbRating = v.findViewById(R.id.rbRating);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSearchResultFragmentInteractionListener) {
            mListener = (OnSearchResultFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (hotelArrayList == null) return;
        googleMap.setOnMarkerClickListener(this);
        LatLng last = null;
        for (int i = 0; i < hotelArrayList.size(); i++) {
            HotelModel hotel = hotelArrayList.get(i);
            if (hotel.location == null || hotel.location.coordinates == null || hotel.location.coordinates.size() < 2)
                continue;
            // coordinates are stored as [longitude, latitude]
            last = new LatLng(Double.valueOf(hotel.location.coordinates.get(1)), Double.valueOf(hotel.location.coordinates.get(0)));
            Marker marker = googleMap.addMarker(new MarkerOptions().position(last).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)));
            if (marker != null) marker.setTag("" + i);
        }
        if (last != null) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(last, 10));
        if (!hotelArrayList.isEmpty()) openMarkerDetailsCard();

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        position = Integer.valueOf((String) marker.getTag());
        openMarkerDetailsCard();
        return false;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) mListener.showHotelDetail(position);
    }

    private void openMarkerDetailsCard() {
        HotelModel hotel = hotelArrayList.get(position);
        if (hotel.images != null && !hotel.images.isEmpty())
            Picasso.with(getActivity()).load(Constants.IMAGE_BASE_URL + hotel.images.get(0)).placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(ivImage);
        else
            Picasso.with(getActivity()).load(R.drawable.ic_place_holder_property_rectangle).into(ivImage);
        cvHotel.setVisibility(View.VISIBLE);
        tvName.setText(hotel.name);
        if (hotel.stayDuration != null && hotel.stayDuration.label != null) {
            tvHr.setVisibility(View.VISIBLE);
            tvHr.setText(hotel.stayDuration.label);
        } else {
            tvHr.setVisibility(View.GONE);
        }
        cbSaved.setOnCheckedChangeListener(null);
        cbSaved.setChecked(CommonUtils.isFavorite(hotel._id));
        cbSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                hotelsPresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""), hotelArrayList.get(position)._id, checked);
            }
        });

        // The cheapest room's base price, as in the list rows; savings show the struck-through price.
        float amount = 0, savings = 0;
        if (hotel.rooms != null && !hotel.rooms.isEmpty()) {
            RoomModel cheapest = hotel.rooms.get(0);
            for (RoomModel room : hotel.rooms) {
                if (room.priceSummary.base.amount < cheapest.priceSummary.base.amount) cheapest = room;
            }
            amount = cheapest.priceSummary.base.amount;
            savings = cheapest.priceSummary.base.savings;
        } else if (hotel.priceSummary != null && hotel.priceSummary.base != null) {
            amount = hotel.priceSummary.base.amount;
            savings = hotel.priceSummary.base.savings;
        }
        tvDiscountPrice.setText(String.format("%.0f", amount));
        if (savings > 0) {
            containerDiscount.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("%.0f", amount + savings));
        } else {
            containerDiscount.setVisibility(View.GONE);
        }

        rbRating.setRating(hotel.rating == null ? 0 : hotel.rating.value);
        Float rating = hotel.userRating;
        if (rating == null || rating <= 0) {
            tvRatingText.setText("");
            tvRatingValue.setText("");
        } else {
            tvRatingValue.setText("" + rating);
            if (rating <= 2)
                tvRatingText.setText("Poor");
            else if (rating <= 4)
                tvRatingText.setText("Average");
            else if (rating <= 6)
                tvRatingText.setText("Good");
            else if (rating <= 8)
                tvRatingText.setText("Very Good");
            else
                tvRatingText.setText("Excellent");
        }
    }

    @Override
    public void onFavorited(String message, boolean isFavourite) {
        if (isFavourite) {
            CommonUtils.addToFavorite(hotelArrayList.get(position)._id);
        } else {
            try {
                CommonUtils.removeFromFavorite(hotelArrayList.get(position)._id);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void dismissProgressIndicator() {
        if (mListener != null) mListener.hideProgressIndicator();
    }

    @Override
    public void showProgressIndicator() {
        if (mListener != null) mListener.showProgressIndicator();
    }

    @Override
    public void onNoInternet(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void onFailed(String message) {
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void onServerError(String message) {
        CommonUtils.showToast(getActivity(), message);
    }
}
