/*
 * Shows the given hotels as markers on a Google map, with a card describing one selected hotel.
 * The map is created as a child fragment and loaded asynchronously. When onMapReady fires, one
 * marker is added per hotel, tagged with its list index, and the card opens for the hotel at
 * position. Tapping a marker stores its index in position and redraws the card. Tapping the card
 * opens that hotel's detail through the host listener, and toggling the saved checkbox sends a
 * favourite request through FavouritePresenter. The position field is the shared state all of
 * these read.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now.map;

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
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.hotels.Room;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HotelMapFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMarkerClickListener, FavouriteViewInterface {

    private OnHotelSearchFragmentInteractionListener mListener;

    private ArrayList<Hotel> hotelArrayList;
    private GoogleMap gmap;
    private SupportMapFragment mapFragment;
    private DecimalFormat decimalFormat = new DecimalFormat();

    private TextView tvName;
    private TextView tvHr;
    private TextView tvRatingText;
    private ImageView ivImage;
    private TextView tvPrice;
    private TextView tvDiscountPrice;
    private TextView tvRatingValue;
    private CardView cvHotel;
    private CheckBox cbSaved;
    private AppCompatRatingBar rbRating;
    private LinearLayout containerDiscount;

    /**
     * Index into hotelArrayList of the hotel shown in the card; it starts at 0 and is changed only
     * in onMarkerClick.
     */
    private int position;
    private FavouritePresenter hotelsPresenter;

    public HotelMapFragment() {
    }

    public static HotelMapFragment newInstance(ArrayList<Hotel> hotelArrayList) {
        HotelMapFragment fragment = new HotelMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(Constants.EXTRA_PROPERTY_LIST, hotelArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hotelArrayList = getArguments().getParcelableArrayList(Constants.EXTRA_PROPERTY_LIST);
        }
        decimalFormat.setMaximumFractionDigits(1);
        decimalFormat.setMinimumFractionDigits(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hotel_map, container, false);
        // Created before initViews, so it already exists once the card's checkbox can send
        // requests.
        hotelsPresenter = new FavouritePresenter(this);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        cvHotel = (CardView) v.findViewById(R.id.cvHotel);
        cvHotel.setOnClickListener(this);
        ivImage = (ImageView) v.findViewById(R.id.ivImage);
        tvName = (TextView) v.findViewById(R.id.tvName);
        cbSaved = (CheckBox) v.findViewById(R.id.cbSaved);
        // Without a stored login flag, the saved checkbox is disabled and removed from the layout.
        if (!GlobalPreferManager.getBoolean("is_login", false)) {
            cbSaved.setEnabled(false);
            cbSaved.setVisibility(View.GONE);
        }
        tvHr = (TextView) v.findViewById(R.id.tvHr);
        tvPrice = (TextView) v.findViewById(R.id.tvPrice);
        containerDiscount = (LinearLayout) v.findViewById(R.id.containerDiscount);
        tvDiscountPrice = (TextView) v.findViewById(R.id.tvDiscountPrice);
        tvRatingText = (TextView) v.findViewById(R.id.tvRatingText);
        tvRatingValue = (TextView) v.findViewById(R.id.tvRatingValue);
        rbRating = (AppCompatRatingBar) v.findViewById(R.id.rbRating);
        // The map lives in a child fragment, and getMapAsync delivers the GoogleMap to onMapReady
        // later, so markers cannot be added before then.
        mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHotelSearchFragmentInteractionListener) {
            mListener = (OnHotelSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHotelSearchFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        gmap.getUiSettings().setScrollGesturesEnabled(true);
        gmap.getUiSettings().setZoomGesturesEnabled(true);

        // Each coordinate list is read as latitude at index 0 and longitude at index 1, parsed
        // from strings; a non-numeric value throws NumberFormatException.
        for (int i = 0; i < hotelArrayList.size(); i++) {
            ArrayList<String> coords = hotelArrayList.get(i).getContactinfo().getLatLong();
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
            LatLng latLng = new LatLng(Double.valueOf(coords.get(0)), Double.valueOf(coords.get(1)));
            Marker marker = gmap.addMarker(new MarkerOptions().position(latLng).icon(markerIcon));
            // The tag stores the list index as a string, which onMarkerClick parses back into
            // position.
            marker.setTag("" + i);
            gmap.setOnMarkerClickListener(this);
            // The camera ends centred on the last hotel at zoom level 10; with three hotels it
            // animates once, at i == 2.
            if(i == hotelArrayList.size() - 1)
                gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
            // The card is opened once, on the first pass, for the hotel at position; with an empty
            // list no marker is added and no card is opened.
            if (i == 0)
                openMarkerDetailsCard();
        }

        // The my-location layer is turned on only when fine or coarse location permission is
        // already granted; otherwise the method returns with just the markers.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        gmap.setMyLocationEnabled(true);
        gmap.getUiSettings().setMyLocationButtonEnabled(true);
    }

    @Override
    public void onClick(View v) {
        mListener.showHotelDetail(hotelArrayList.get(position));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        position = Integer.valueOf((String) marker.getTag());
        openMarkerDetailsCard();
        // Returning false keeps the map's default marker-click behaviour after the card has been
        // updated.
        return false;
    }

    private void openMarkerDetailsCard() {
        // The first image, prefixed with the image base URL, loads with a placeholder while it
        // downloads; a hotel with no images shows only the placeholder.
        if (!hotelArrayList.get(position).getImages().isEmpty())
            Picasso.with(getActivity()).load(Constants.IMAGE_BASE_URL + hotelArrayList.get(position).getImages().get(0)).placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(ivImage);
        else
            Picasso.with(getActivity()).load(R.drawable.ic_place_holder_property_rectangle).into(ivImage);
        cvHotel.setVisibility(View.VISIBLE);
        tvName.setText(hotelArrayList.get(position).getName());
        // Detach the previous listener so showing a hotel's saved state doesn't send a favourite request
        cbSaved.setOnCheckedChangeListener(null);
        cbSaved.setChecked(CommonUtils.isFavorite(hotelArrayList.get(position).getId()));
        cbSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener reads position when the box is toggled, so the request goes for
                // whichever hotel the card shows at that moment; b is the new checked state.
                hotelsPresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""), hotelArrayList.get(position).getId(), b);
            }
        });
        Double rating = hotelArrayList.get(position).getUserRating();
        Float ratingF = hotelArrayList.get(position).getRating().getValue();
        // A missing star value shows as zero stars.
        if (ratingF == null)
            rbRating.setRating(0);
        else
            rbRating.setRating(ratingF);
        // The duration text is the fixed value 3h for every hotel.
        tvHr.setText("3h");

        // Finds the cheapest room, starting from the first, so at least one room is required, and
        // keeps the custom price of that same room; for rooms priced 80 with custom 60 and 50 with
        // none, price ends at 50 and discountPrice at null.
        Float price = hotelArrayList.get(position).getRooms().get(0).getPrice();
        Float discountPrice = hotelArrayList.get(position).getRooms().get(0).getCustomPrice();
        for (Room room : hotelArrayList.get(position).getRooms()) {
            if (room.getPrice() < price) {
                price = room.getPrice();
                discountPrice = room.getCustomPrice();
            }
        }

        // With no custom price, the cheapest price goes into tvDiscountPrice and the discount
        // container is hidden; with one, the regular price fills tvPrice and the custom price
        // fills tvDiscountPrice.
        if (discountPrice == null) {
            containerDiscount.setVisibility(View.GONE);
            // %.0f rounds to whole units, so 49.6 shows as 50.
            tvDiscountPrice.setText(String.format("%.0f", price));
        } else {
            containerDiscount.setVisibility(View.VISIBLE);
            tvPrice.setText(String.format("%.0f", price));
            // The custom price is printed as a Float string, so 60 shows as 60.0.
            tvDiscountPrice.setText(String.valueOf(discountPrice));
        }

        if (rating == null) {
            tvRatingText.setText("");
        } else {
            tvRatingValue.setText("" + rating);
            // Bands use inclusive upper bounds: 2 is Poor, 2.5 is Average, 6 is Good, 8 is Very
            // Good, 8.1 is Excellent, and zero or a negative value leaves the text blank.
            if (rating <= 0)
                tvRatingText.setText("");
            else if (rating <= 2)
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
        // The reply is applied to the hotel at the current position, that is, whichever hotel the
        // card shows when the reply arrives.
        if (isFavourite) {
            CommonUtils.addToFavorite(hotelArrayList.get(position).getId());
        } else {
            // Any exception thrown while removing the id locally is caught and ignored.
            try {
                CommonUtils.removeFromFavorite(hotelArrayList.get(position).getId());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void dismissProgressIndicator() {
        mListener.hideProgressIndicator();
    }

    @Override
    public void showProgressIndicator() {
        mListener.showProgressIndicator();
    }

    @Override
    public void onNoInternet(String message) {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onServerError(String message) {

    }
}
