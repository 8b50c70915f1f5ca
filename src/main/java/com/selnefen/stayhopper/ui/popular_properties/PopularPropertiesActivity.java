package com.selnefen.stayhopper.ui.popular_properties;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ActivityPopularPropertiesBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.popular_properties.fragments.hotel_list.PopularPropertiesListFragment;
import com.selnefen.stayhopper.ui.popular_properties.fragments.hotel_map.PopularPropertiesMapFragment;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * All popular properties from the Discover tab, as a list or on a map.
 */
public class PopularPropertiesActivity extends BaseActivity implements OnPopularPropertiesFragmentInteractionListener {

    private ActivityPopularPropertiesBinding binding;
    private ArrayList<Hotel> hotels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPopularPropertiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hotels = toHotels((ArrayList<HotelModel>) getIntent().getSerializableExtra("popular_properties"));

        binding.layoutActionBarDetails.tvTitle.setText(R.string.popular);
        binding.layoutActionBarMap.pageTitle.setText(R.string.popular);
        binding.layoutActionBarDetails.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutActionBarMap.leftActionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(true);
            }
        });
        binding.lvMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(false);
            }
        });
        showList(true);
    }

    private void showList(boolean list) {
        binding.lvActionBarList.setVisibility(list ? View.VISIBLE : View.GONE);
        binding.lvMapView.setVisibility(list ? View.VISIBLE : View.GONE);
        binding.lvActionBarMap.setVisibility(list ? View.GONE : View.VISIBLE);
        Fragment fragment = list ? PopularPropertiesListFragment.newInstance(hotels)
                : PopularPropertiesMapFragment.newInstance(hotels);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * The fragments take the Parcelable Hotel, while Discover sends its HotelModel list, so each
     * model is rewritten in Hotel's JSON names. Its GeoJSON coordinates [lng, lat] become
     * Contactinfo's [lat, lng], and the base price becomes the one room price shown.
     */
    private static ArrayList<Hotel> toHotels(ArrayList<HotelModel> models) {
        Gson gson = new Gson();
        JsonArray array = new JsonArray();
        for (HotelModel model : models) {
            JsonObject hotel = new JsonObject();
            hotel.addProperty("_id", model._id);
            hotel.addProperty("name", model.name);
            hotel.add("images", gson.toJsonTree(model.images));
            hotel.add("rating", gson.toJsonTree(model.rating));
            hotel.addProperty("user_rating", model.userRating);
            hotel.addProperty("distance", model.distance);
            if (model.stayDuration != null && !TextUtils.isEmpty(model.stayDuration.value)
                    && TextUtils.isDigitsOnly(model.stayDuration.value)) {
                hotel.addProperty("smallest_timeslot", model.stayDuration.value);
            }
            JsonObject room = new JsonObject();
            if (model.priceSummary != null && model.priceSummary.base != null) {
                room.addProperty("price", model.priceSummary.base.amount);
            }
            JsonArray rooms = new JsonArray();
            rooms.add(room);
            hotel.add("rooms", rooms);
            JsonObject contactinfo = new JsonObject();
            if (model.location != null) {
                contactinfo.addProperty("location", model.location.address);
                if (model.location.coordinates != null && model.location.coordinates.size() == 2) {
                    JsonArray latlng = new JsonArray();
                    latlng.add(model.location.coordinates.get(1));
                    latlng.add(model.location.coordinates.get(0));
                    contactinfo.add("latlng", latlng);
                }
            }
            hotel.add("contactinfo", contactinfo);
            array.add(hotel);
        }
        return gson.fromJson(array, new TypeToken<ArrayList<Hotel>>() {
        }.getType());
    }

    /**
     * Opens the property the same way as a popular item tapped on Discover.
     */
    @Override
    public void showHotelDetail(Hotel hotel) {
        Intent intent = new Intent(this, ChooseStayTypeActivity.class);
        intent.putExtra(Constants.EXTRA_LOCATION, GlobalPreferManager.getString("latitude", "")
                + "," + GlobalPreferManager.getString("longitude", ""));
        intent.putExtra(Constants.EXTRA_PROPERTY_ID, hotel.getId());
        intent.putExtra(Constants.EXTRA_FROM, getResources().getString(R.string.popular));
        startActivity(intent);
    }

    @Override
    public void showHotelDetail(int position) {
        showHotelDetail(hotels.get(position));
    }

    @Override
    public void showProgressIndicator() {
        showProgress();
    }

    @Override
    public void hideProgressIndicator() {
        dismissProgress();
    }
}
