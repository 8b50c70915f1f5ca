/*
 * Shows the hotels passed in as fragment arguments as markers on a Google map and, when a marker
 * is tapped, fills a card with that hotel's image, name, price, stars and review label. Each
 * marker carries its list index as a string tag, which onMarkerClick turns back into the position
 * field. The card's click handler and the favourite callback both read that field. The map is a
 * child SupportMapFragment created in initViews and filled in onMapReady. Favourite changes on the
 * card's checkbox go through a FavouritePresenter, whose replies arrive through the
 * FavouriteViewInterface methods.
 */
package com.selnefen.stayhopper.ui.popular_properties.fragments.hotel_map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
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
import com.selnefen.stayhopper.api.hotels.Contactinfo;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.hotels.Room;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.popular_properties.OnPopularPropertiesFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PopularPropertiesMapFragment extends Fragment implements OnMapReadyCallback,
    View.OnClickListener,
    GoogleMap.OnMarkerClickListener, FavouriteViewInterface {

  private List<Hotel> searchList = new ArrayList<>();
  private SupportMapFragment mapFragment;
  private GoogleMap gmap;
  private OnPopularPropertiesFragmentInteractionListener mListener;
  private CardView cvHotel;
  private ImageView ivImage;
  private TextView tvName, tvHr, tvPrice, tvDiscountPrice, tvRatingText, tvRatingValue;
  private LinearLayout containerDiscount;
  private AppCompatRatingBar rbRating;
  private CheckBox cbSaved;
  private DecimalFormat decimalFormat = new DecimalFormat();
  /**
   * Index in searchList of the hotel shown in the card; it stays 0 until a marker is tapped.
   */
  private int position;
  private FavouritePresenter favouritePresenter;

  /**
   * Puts the list in the arguments bundle so it comes back when the fragment is recreated; Hotel
   * items must be Parcelable.
   */
  public static PopularPropertiesMapFragment newInstance(ArrayList<Hotel> list) {
    PopularPropertiesMapFragment fragment = new PopularPropertiesMapFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(Constants.EXTRA_PROPERTY_LIST, list);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getArguments() != null) {
      searchList = getArguments().getParcelableArrayList(Constants.EXTRA_PROPERTY_LIST);
    }

    decimalFormat.setMaximumFractionDigits(1);
    decimalFormat.setMinimumFractionDigits(1);
    favouritePresenter = new FavouritePresenter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_hotel_map, container, false);
    initViews(view);
    return view;
  }

  private void initViews(View view) {
    cvHotel = (CardView) view.findViewById(R.id.cvHotel);
    cvHotel.setOnClickListener(this);
    ivImage = (ImageView) view.findViewById(R.id.ivImage);
    tvName = (TextView) view.findViewById(R.id.tvName);
    cbSaved = (CheckBox) view.findViewById(R.id.cbSaved);
    tvHr = (TextView) view.findViewById(R.id.tvHr);
    tvPrice = (TextView) view.findViewById(R.id.tvPrice);
    containerDiscount = (LinearLayout) view.findViewById(R.id.containerDiscount);
    tvDiscountPrice = (TextView) view.findViewById(R.id.tvDiscountPrice);
    tvRatingText = (TextView) view.findViewById(R.id.tvRatingText);
    tvRatingValue = (TextView) view.findViewById(R.id.tvRatingValue);
    rbRating = (AppCompatRatingBar) view.findViewById(R.id.rbRating);

    mapFragment = SupportMapFragment.newInstance();
    mapFragment.getMapAsync(this);
    // Places the map into this layout's R.id.map container as a child fragment; getMapAsync is
    // registered first, and onMapReady runs once the map has loaded.
    getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The host must implement the listener, and any other context makes attaching throw, so
    // mListener is non-null between onAttach and onDetach.
    if (context instanceof OnPopularPropertiesFragmentInteractionListener) {
      mListener = (OnPopularPropertiesFragmentInteractionListener) context;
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
  public void onMapReady(GoogleMap map) {
    gmap = map;
    gmap.getUiSettings().setScrollGesturesEnabled(true);
    gmap.getUiSettings().setZoomGesturesEnabled(true);
    // Adds one marker per hotel; an empty list leaves the map with no markers and no camera move.
    for(int i = 0; i < searchList.size(); i++) {
      Hotel hotel = searchList.get(i);
      Contactinfo contactinfo = hotel.getContactinfo();
      BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
      // LatLong holds the coordinates as strings, latitude at index 0 and longitude at index 1; a
      // non-numeric value makes parseDouble throw.
      LatLng position = new LatLng(Double.parseDouble(contactinfo.getLatLong().get(0)), Double.parseDouble(contactinfo.getLatLong().get(1)));
      Marker marker = gmap.addMarker(new MarkerOptions().position(position)
          .icon(markerIcon));
      // The tag is the index as a string, so the third hotel gets "2"; onMarkerClick parses it
      // back.
      marker.setTag("" + i);
      // Setting the same listener on every pass has the same effect as setting it once.
      gmap.setOnMarkerClickListener(this);

      // The camera is animated only for the last hotel, centring on it at zoom level 10.
      if(i == searchList.size() - 1) {
        Log.e("PROPERTY NAME", hotel.getName());
        gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 10));
      }
    }

    // The my-location layer is enabled only if fine or coarse location is already granted; no
    // permission is requested here, so without one the method just returns.
    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    gmap.setMyLocationEnabled(true);
    gmap.getUiSettings().setMyLocationButtonEnabled(true);
  }

  @Override
  public void onClick(View view) {
    // Forwards the index of the last tapped hotel, not the Hotel object as the list fragment does.
    mListener.showHotelDetail(position);
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Restores the list index from the tag, so "2" becomes 2; every marker on this map is tagged
    // in onMapReady.
    position = Integer.valueOf((String)marker.getTag());


    // Loads the first image under IMAGE_BASE_URL, or the placeholder drawable when the hotel has
    // no images.
    if(!searchList.get(position).getImages().isEmpty()) {
      Picasso.with(getActivity())
          .load(Constants.IMAGE_BASE_URL + searchList.get(position).getImages().get(0))
          .placeholder(R.drawable.ic_place_holder_property_rectangle)
          .fit()
          .centerCrop()
          .into(ivImage);
    } else {
      Picasso.with(getActivity())
          .load(R.drawable.ic_place_holder_property_rectangle)
          .into(ivImage);
    }
    cvHotel.setVisibility(View.VISIBLE);
    tvName.setText(searchList.get(position).getName());
    boolean isFav = CommonUtils.isFavorite(searchList.get(position).getId());
    // Detached while showing the saved state, so only a tap sends a favourite request.
    cbSaved.setOnCheckedChangeListener(null);
    cbSaved.setChecked(isFav);
    // The listener captures no index; it reads the position field when the box is toggled, so it
    // acts on whichever hotel the card shows at that moment.
    cbSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        favouritePresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""),
            GlobalPreferManager.getString("user_id", ""), searchList.get(position).getId(), checked);
      }
    });
    Double mUserRating = searchList.get(position).getUserRating();
    Float overallRating = searchList.get(position).getRating().getValue();

    // A null overall rating shows as zero stars.
    if(overallRating == null) {
      rbRating.setRating(0);
    } else {
      rbRating.setRating(overallRating);
    }

    tvHr.setText("3h");
    // Both prices come from the first room in the hotel's room list.
    Float price = searchList.get(position).getRooms().get(0).getPrice();
    Float customPrice = searchList.get(position).getRooms().get(0).getCustomPrice();

    // Without a custom price, the discount container is hidden and the base price goes into
    // tvDiscountPrice as the main price. With one, both show: price 120 and custom 99 put 120 in
    // tvPrice and 99 in tvDiscountPrice.
    if(customPrice == null) {
      containerDiscount.setVisibility(View.GONE);
      tvDiscountPrice.setText(String.valueOf(price));
    } else {
      containerDiscount.setVisibility(View.VISIBLE);
      tvPrice.setText(String.valueOf(price));
      tvDiscountPrice.setText(String.valueOf(customPrice));
    }

    // Maps the user rating to a label in bands of two: at most 0 is No Review, up to 2 Poor, up to
    // 4 Average, up to 6 Good, up to 8 Very Good, and above 8 Excellent, so 5.5 gives Good. When
    // the rating is null, tvRatingValue keeps its previous text.
    if(mUserRating == null) {
      tvRatingText.setText("No Review");
    } else {
      tvRatingValue.setText("" + mUserRating);
      if (mUserRating <= 0) {
        tvRatingText.setText("No Review");
      } else if (mUserRating <= 2) {
        tvRatingText.setText("Poor");
      } else if (mUserRating <= 4) {
        tvRatingText.setText("Average");
      } else if (mUserRating <= 6) {
        tvRatingText.setText("Good");
      } else if (mUserRating <= 8) {
        tvRatingText.setText("Very Good");
      } else {
        tvRatingText.setText("Excellent");
      }
    }

    // Returning false lets the map also run its default marker handling, such as centring on the
    // tapped marker.
    return false;
  }

  @Override
  public void onFavorited(String message, boolean isFav) {
    // Updates the favourite set for the hotel at the current position, which is the one the card
    // shows when the reply arrives.
    if (isFav) {
      CommonUtils.addToFavorite(searchList.get(position).getId());
    } else {
      CommonUtils.removeFromFavorite(searchList.get(position).getId());
    }
  }

  @Override
  public void onFailed(String message) {
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void onServerError(String message) {
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void onNoInternet(String message) {
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void showProgressIndicator() {
    mListener.showProgressIndicator();
  }

  @Override
  public void dismissProgressIndicator() {
    // Checked because a reply can arrive after onDetach has cleared mListener.
    if (mListener != null) {
      mListener.hideProgressIndicator();
    }
  }
}
