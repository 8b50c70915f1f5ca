/*
 * Binds a hotel card from values handed over through setBookingDetails, then drops a marker on the
 * hotel once the nested map is ready. onCreateView fills the card straight away. onViewCreated
 * asks the child SupportMapFragment with id map for its GoogleMap, and onMapReady reads the same
 * hotel field. Every view callback reads these fields, so setBookingDetails has to come before the
 * view is created.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.bookings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.databinding.FragmentBookingMapBinding;
import com.selnefen.stayhopper.databinding.RowHotelBookingBinding;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

/**
 * A completed booking on the booking success screen: the property on the map, and a card with the
 * property, the booking id and the stay. Display only.
 */
public class BookingMapFragment extends Fragment implements OnMapReadyCallback {

    private HotelModel hotel;
    /**
     * bookId is what the card shows as the booking id; the dates and times are formatted only when
     * the view is built.
     */
    private String bookingNumber, bookId, checkInDate, checkInTime, checkOutDate, checkOutTime;
    /**
     * Adults and children are summed into one guest count, and the room count is shown beside it.
     */
    private int noOfRoom, noOfAdult, noOfChildren;

    public void setBookingDetails(HotelModel hotel, String bookingNumber, String bookId, String checkInDate, String checkInTime,
                                  int noOfRoom, int noOfAdult, int noOfChildren, String checkOutDate, String checkOutTime) {
        this.hotel = hotel;
        this.bookingNumber = bookingNumber;
        this.bookId = bookId;
        this.checkInDate = checkInDate;
        this.checkInTime = checkInTime;
        this.noOfRoom = noOfRoom;
        this.noOfAdult = noOfAdult;
        this.noOfChildren = noOfChildren;
        this.checkOutDate = checkOutDate;
        this.checkOutTime = checkOutTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBookingMapBinding binding = FragmentBookingMapBinding.inflate(inflater, container, false);
        RowHotelBookingBinding row = binding.rowHotel;
        row.tvName.setText(hotel.name);
        row.tvLocation.setText(hotel.location != null ? hotel.location.address : "");
        row.tvDistance.setVisibility(View.GONE);
        // A missing rating object shows as zero stars.
        row.rbRating.setRating(hotel.rating != null ? hotel.rating.value : 0f);
        // The stay-duration badge is hidden when there is no duration or its label is empty, so no
        // blank badge is shown.
        if (hotel.stayDuration != null && !TextUtils.isEmpty(hotel.stayDuration.label)) {
            row.tvHr.setText(hotel.stayDuration.label);
        } else {
            row.tvHr.setVisibility(View.GONE);
        }
        row.tvBookingId.setText(bookId);
        // With no images nothing is loaded, and the image view keeps what the layout gives it; no
        // placeholder is forced here.
        if (hotel.images != null && !hotel.images.isEmpty()) {
            Picasso.with(getActivity()).load(Constants.IMAGE_BASE_URL + hotel.images.get(0))
                    .placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(row.ivImage);
        }
        // Dates pass through CommonUtils.parseDateForMonthActionBar, while times are appended as
        // given.
        row.guestRoomRow.tvBookDate.setText(CommonUtils.parseDateForMonthActionBar(checkInDate) + " " + checkInTime);
        row.guestRoomRow.tvCheckout.setText(CommonUtils.parseDateForMonthActionBar(checkOutDate) + " " + checkOutTime);
        // For example, 2 adults and 1 child give 3 guests, which go with the room count to
        // CommonUtils.roomsAndGuests for the summary line.
        int guests = noOfAdult + noOfChildren;
        row.guestRoomRow.tvRoomAdult.setText(CommonUtils.roomsAndGuests(getActivity(), noOfRoom, guests));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The map is a child fragment declared in this layout, so it can be found only once the
        // view exists; getMapAsync then calls onMapReady on the main thread.
        super.onViewCreated(view, savedInstanceState);
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Coordinates are stored as [longitude, latitude], as on the other booking screens.
        if (hotel.location != null && hotel.location.coordinates != null && hotel.location.coordinates.size() > 1) {
            // Index 1 is latitude and index 0 is longitude: coordinates [55.27, 25.20] place the
            // marker at latitude 25.20, longitude 55.27. A non-numeric entry makes parseDouble
            // throw.
            LatLng position = new LatLng(Double.parseDouble(hotel.location.coordinates.get(1)),
                    Double.parseDouble(hotel.location.coordinates.get(0)));
            googleMap.addMarker(new MarkerOptions().position(position).title(hotel.name)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)));
            // Jumps without animation to zoom 14, centred on the hotel; with fewer than two
            // coordinates there is neither marker nor move, and the map keeps its default camera.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
        }
    }
}
