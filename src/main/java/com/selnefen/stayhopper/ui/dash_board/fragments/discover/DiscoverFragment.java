/*
 * Builds the home discover screen: a header image with a parallax effect, a map, and four
 * horizontal lists (offers, popular properties, cheapest properties and cities), all filled by
 * four Retrofit requests started together once the view exists. Each request parses a JSON wrapper
 * with Gson and passes the list to a DiscoverViewInterface callback, which stores it in a field
 * and attaches a new adapter. Item taps use the adapter position to index into those same fields
 * when building the next intent. A place search runs through SearchActivity for a result, which is
 * written to the geoplace_location_* preferences before the stay-type screen opens. Favourite
 * toggles go through DiscoverPresenter, with a FIFO queue of property ids pairing each reply to
 * its request.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.OfferHomeAdapter;
import com.selnefen.stayhopper.adapters.PopularCityAdapter;
import com.selnefen.stayhopper.adapters.PopularHomeAdapter;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.api.home_data.OfferModel;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.LocationModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.custom_views.ObservableScrollView;
import com.selnefen.stayhopper.custom_views.WorkaroundMapFragment;
import com.selnefen.stayhopper.item_deceration.HorizontalSpaceItemDecoration;
import com.selnefen.stayhopper.retrofitservice.RetrofitClient;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.dash_board.CitiesActivity;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.ui.dash_board.SearchActivity;
import com.selnefen.stayhopper.ui.popular_properties.PopularPropertiesActivity;
import com.selnefen.stayhopper.ui.terms_and_condition.OfferLinkActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, map, scroll, radio and marker listener, and as the view for
 * DiscoverPresenter. The host activity must implement OnHotelSearchFragmentInteractionListener, or
 * onAttach throws.
 */
public class DiscoverFragment extends Fragment implements View.OnClickListener, DiscoverViewInterface, OnRecyclerItemClickListener,
        OnMapReadyCallback, ObservableScrollView.OnScrollChangedListener, RadioGroup.OnCheckedChangeListener,
        GoogleMap.OnMarkerClickListener {

    private static final String TAG = DiscoverFragment.class.getSimpleName();
    /**
     * Set from the fragment arguments in onCreate; in onViewCreated they form the stored address
     * "place, country" and the upper-cased location name.
     */
    private String place, country;
    /**
     * Coordinates as strings, read from the "latitude"/"longitude" preferences or taken from a
     * search result; these, not the doubles below, go into intents and preferences.
     */
    private String latitude, longitude;
    /**
     * Argument coordinates, used only to centre the map camera in onMapReady.
     */
    private double mLatitude, mLongitude;
    private GoogleMap gmap;
    private OnHotelSearchFragmentInteractionListener mListener;
    private SupportMapFragment mapFragment;
    private FragmentActivity activity;
    private RecyclerView rvPopular, rvCheapest, rvOffers, rvPopularCities;
    private RelativeLayout rv_search;
    private OfferHomeAdapter offerHomeAdapter;
    private PopularHomeAdapter popularHomeAdapter, cheapestHomeAdapter;
    private PopularCityAdapter popularCityAdapter;
    int screen_width;
    private TextView tvPlaceSearch;
    private ImageView imageTop;
    private ObservableScrollView scrollView;
    private boolean isRoomClicked;
    private int noOfRoom = 1, noOfAdult = 2, noOfChildren = 0;
    private RelativeLayout containerTop;
    private Marker customMarker;
    private boolean isCheckinTimeCLicked;
    /**
     * This list and the property and offer lists below are indexed by adapter position in the item
     * click handler, so each is replaced together with its adapter.
     */
    private List<City> popularCities = new ArrayList<>();
    private DiscoverPresenter discoverPresenter;
    private ArrayList<HotelModel> popularProperties = new ArrayList<>();
    private ArrayList<HotelModel> cheapestProperties = new ArrayList<>();
    private ArrayList<OfferModel> offers = new ArrayList<>();
    List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
    /**
     * Holds the chosen radio label without its last character; starts at "3" until
     * onCheckedChanged runs.
     */
    private String selectedHour = "3";
    private String checkInTime = "00:00";
    private String checkInDate = "";
    private boolean isFirstTime =true;
    private boolean isSearched=false;
    /**
     * Property ids of favourite requests still waiting for a reply, oldest first; onClickFavourite
     * adds, and onFavorited, onFailed and onServerError each remove the oldest.
     */
    private final ArrayDeque<String> pendingFavouriteIds = new ArrayDeque<>();


    public DiscoverFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the place, country and coordinates into the argument bundle, so they are restored by
     * onCreate when the system recreates the fragment.
     */
    public static DiscoverFragment newInstance(double latitude, double longitude, String place, String country) {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        args.putString("place", place);
        args.putString("country", country);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, place and country stay null and the coordinates stay 0.0.
        if (getArguments() != null) {
            place = getArguments().getString("place", "");
            country = getArguments().getString("country", "");
            mLatitude = getArguments().getDouble("latitude");
            mLongitude = getArguments().getDouble("longitude");
        }
        // Kept so that later callbacks can pass a context to adapters and toasts; getActivity() is
        // non-null here because onAttach has already run.
        this.activity = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels; it sizes the header container and is passed to the property and
        // offer adapters.
        screen_width = dm.widthPixels;
        discoverPresenter = new DiscoverPresenter(this);
        // Asks for the rating only while the "is_rating_fetched" preference is false; its default
        // of false means a fresh install always asks.
        if (!GlobalPreferManager.getBoolean("is_rating_fetched",false)){
            discoverPresenter.getRating();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the host toolbar again each time this screen returns to the foreground.
        mListener.hideToolBar(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        // Views are bound here, before onViewCreated starts the requests whose callbacks need the
        // RecyclerViews.
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        latitude = GlobalPreferManager.getString("latitude", "");
        longitude = GlobalPreferManager.getString("longitude", "");
        // Runs when either stored coordinate is non-empty, copying the stored position into the
        // geoplace_location_* keys that the search flow also writes, and clearing isFirstTime.
        if (!TextUtils.isEmpty(latitude) || !TextUtils.isEmpty(longitude)) {
            GlobalPreferManager.setString("geoplace_location_latitude",latitude);
            GlobalPreferManager.setString("geoplace_location_longitude",longitude);
            GlobalPreferManager.setString("geoplace_location_address", place+", "+country);
            // Calls toUpperCase on place, so this branch needs place to have been set from the
            // arguments.
            GlobalPreferManager.setString("geoplace_location_name", place.toUpperCase());
            isFirstTime =false;
        }
       // Starts the four home-screen requests; see LongOperation.
       new LongOperation().execute();
    }

    /**
     * Fetches popular properties and is the only one of the four fetches that shows the progress
     * indicator; both the response and the failure path hide it again.
     */
    private void getPopularHotels() {
        showProgressIndicator();
        Call<JsonObject> call = RetrofitClient.getInstance().getMyApi().getPopularHotels();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressIndicator();
                Log.e("getPopularHotels", "response>>>" + response.body());
                try {
                    // Expects a body shaped like {"popularProperties": {"list": [...]}}; a missing
                    // body or key throws and lands in the catch below, which only logs.
                    JsonObject jsonObject1 = response.body().getAsJsonObject("popularProperties");
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the generic List<HotelModel> type at runtime so
                    // Gson can build HotelModel items instead of maps.
                    Type type = new TypeToken<List<HotelModel>>() {
                    }.getType();
                    ArrayList<HotelModel> popularListNew = gson.fromJson(jsonObject1.getAsJsonArray("list"), type);
                    if (popularListNew != null) {
                        onGetPopularProperties(popularListNew);
                    } else {
                        // Reached only when Gson returns null, which happens for a missing or
                        // JSON-null "list"; an empty array still goes to onGetPopularProperties.
                        onFailed("No data found");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onResponse", "onResponse>>>" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onResponse", "onResponse>>>" + t.getMessage());
                dismissProgressIndicator();
                // A network or conversion failure shows a "Failed" toast through onServerError,
                // which also drops the oldest pending favourite id.
                onServerError("Failed");
            }
        });
    }

    /**
     * Same flow as getPopularHotels but reads {"cheapestProperties": {"list": [...]}} and does not
     * touch the progress indicator; parse errors are caught and ignored.
     */
    private void getCheapestHotels() {
        Call<JsonObject> call = RetrofitClient.getInstance().getMyApi().getCheapest();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject jsonObject1 = response.body().getAsJsonObject("cheapestProperties");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<HotelModel>>() {
                    }.getType();
                    ArrayList<HotelModel> cheapestListNew = gson.fromJson(jsonObject1.getAsJsonArray("list"), type);
                    if (cheapestListNew != null) {
                        onCheapestProperties(cheapestListNew);
                    } else {
                        onFailed("No data found");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onResponse", "onResponse>>>" + t.getMessage());
                onServerError("Failed");
            }
        });
    }

    /**
     * Reads {"data": {"list": [...]}} into OfferModel items for the offers row; parse errors are
     * caught and ignored.
     */
    private void getOffers() {
        Call<JsonObject> call=RetrofitClient.getInstance().getMyApi().getOffers();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.e("", "" + new Gson().toJson(response.body()));
                try {
                    JsonObject jsonObject1 = response.body().getAsJsonObject("data");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<OfferModel>>() {
                    }.getType();
                    ArrayList<OfferModel> offerList = gson.fromJson(jsonObject1.getAsJsonArray("list"), type);
                    if (offerList != null) {
                        onGetOffers(offerList);
                    } else {
                        onFailed("No data found");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onResponse", "onResponse>>>" + t.getMessage());
                onServerError("Failed");
            }
        });
    }

    /**
     * Reads {"data": {"list": [...]}} into City items for the popular cities row, using the same
     * wrapper keys as getOffers.
     */
    private void getCities() {
        Call<JsonObject> call=RetrofitClient.getInstance().getMyApi().getCities();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.e("aaaa", "aaaaa" + new Gson().toJson(response.body()));
                try {
                    JsonObject jsonObject1 = response.body().getAsJsonObject("data");
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<City>>() {
                    }.getType();
                    ArrayList<City> cities = gson.fromJson(jsonObject1.getAsJsonArray("list"), type);
                    if (cities != null) {
                        onGetPopularCities(cities);
                    } else {
                        onFailed("No data found");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e("onResponse", "onResponse>>>" + t.getMessage());
                onServerError("Failed");
            }
        });
    }


    /**
     * Binds views, wires click and scroll listeners, sizes the header and sets up four horizontal
     * lists and the map; must run before any data callback sets an adapter.
     */
    private void initViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        containerTop = view.findViewById(R.id.containerTop);
        scrollView.setOnScrollChangedListener(this);
        imageTop = view.findViewById(R.id.imageTop);
        tvPlaceSearch = view.findViewById(R.id.tvPlaceSearch);
        rv_search = view.findViewById(R.id.rv_search);
        Log.d("!!!", "tvPlaceSearch1: "+place+", "+country);
        tvPlaceSearch.setOnClickListener(this);
        rv_search.setOnClickListener(this);
        ViewGroup.LayoutParams params = containerTop.getLayoutParams();
        // Keeps the header at a fixed ratio of screen width with integer maths: a 1080 px wide
        // screen gives 1080 * 488 / 750 = 702 px.
        params.height = screen_width * 488 / 750;
        containerTop.setLayoutParams(params);

        Picasso.with(getActivity()).load(R.mipmap.home_bed).into(imageTop);
        // Tags the header image as showing its built-in picture.
        imageTop.setTag("default");

        RelativeLayout containerTop = view.findViewById(R.id.containerTop);

        view.findViewById(R.id.viewAllPopular).setOnClickListener(this);
        view.findViewById(R.id.viewAllPopularCities).setOnClickListener(this);
        // INSTANTIATE RECYLER VIEWS
        rvOffers = view.findViewById(R.id.rvOffers);
        rvPopular = view.findViewById(R.id.rvPopular);
        rvCheapest = view.findViewById(R.id.rvCheapest);
        rvPopularCities = view.findViewById(R.id.rvPopularCities);
        // Each RecyclerView needs its own LayoutManager instance, since a manager can be attached
        // to only one list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPopular.setLayoutManager(linearLayoutManager);
        rvCheapest.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The layout's map fragment must be a WorkaroundMapFragment, or this cast throws;
        // onMapReady later uses the same type to install its touch listener.
        mapFragment = (WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        rvPopularCities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 24 pixels of spacing between city items, the only list given a decoration.
        rvPopularCities.addItemDecoration(new HorizontalSpaceItemDecoration(24));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast if the host cannot act as the listener, since onResume, onPause and
        // showProgressIndicator call it without a null check.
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
        // Cleared so a detached fragment no longer reaches the activity; dismissProgressIndicator
        // checks for this null.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Both the search bar and its text open the same place search.
        switch (v.getId()) {
            case R.id.rv_search:
                openAutocompleteActivity();
                break;

            case R.id.tvPlaceSearch:
                openAutocompleteActivity();
                break;

            case R.id.viewAllPopular:
                // Opens the full list only after the popular fetch has filled the field; before
                // that a "please wait" toast is shown instead.
                if (popularProperties != null && popularProperties.size() > 0) {
                    Intent intent = new Intent(getActivity(), PopularPropertiesActivity.class);
                    intent.putExtra("popular_properties", popularProperties);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.please_wait_request_in_progress, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.viewAllPopularCities:
                if (popularCities != null && popularCities.size() > 0) {
                    Intent intent = new Intent(getActivity(), CitiesActivity.class);
                    // The list is cast to Serializable for the extra; the instance stored by
                    // onGetPopularCities is the one Gson built.
                    intent.putExtra("popular_cities", (Serializable) popularCities);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.please_wait_request_in_progress, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void openAutocompleteActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Request code REQUEST_CODE_AUTOCOMPLETE must match the check in onActivityResult. SearchActivity is expected
        // to return a Place in the Autocomplete intent format.
        startActivityForResult(intent, Constants.REQUEST_CODE_AUTOCOMPLETE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the search request code are handled; the super call lets nested
        // fragments get their own results.
        if (requestCode == Constants.REQUEST_CODE_AUTOCOMPLETE) {

            // On success the chosen place becomes the stored search location, and the stay-type
            // screen opens in "search" mode showing distances.
            if (resultCode == Activity.RESULT_OK) {
                isSearched=true;
                // getLatLng is read below without a null check, so the returned Place needs
                // LAT_LNG filled in.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());
                latitude = String.valueOf(place.getLatLng().latitude);
                longitude = String.valueOf(place.getLatLng().longitude);
                GlobalPreferManager.setString("geoplace_location_latitude", latitude);
                GlobalPreferManager.setString("geoplace_location_longitude", longitude);
                GlobalPreferManager.setString("geoplace_location_address", place.getAddress());
                GlobalPreferManager.setString("geoplace_location_name", place.getName());

                Log.d("!!!", "tvPlaceSearch2: "+place.getAddress());
                 // Reads back the coordinates just stored and joins them as "lat,lng", e.g.
                 // "25.2,55.3", the format EXTRA_LOCATION carries here.
                 String extraLocation = GlobalPreferManager.getString("geoplace_location_latitude", null);
                 extraLocation = extraLocation + "," + GlobalPreferManager.getString("geoplace_location_longitude", null);
                 String location_name = GlobalPreferManager.getString("geoplace_location_name", "");
                 Intent intent = new Intent(getActivity(), ChooseStayTypeActivity.class);
                 intent.putExtra(Constants.EXTRA_FROM, "search");
                 intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, true);
                 intent.putExtra(Constants.EXTRA_LOCATION, extraLocation);
                 intent.putExtra("extra_location_name", location_name);
                startActivity(intent);


                Log.e("PLACE", "" + place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
                Log.d("", "onActivityResult:cancelled ");

            }

        }
    }


    /**
     * Handles taps on items of all four lists; type names the list and position indexes the
     * matching field, so each field must still be the list its adapter shows.
     */
    @Override
    public void onClick(View view, int position, String type) {
        // CLICK ON ITEMS
        latitude = GlobalPreferManager.getString("latitude", "");
        longitude = GlobalPreferManager.getString("longitude", "");
        String location = latitude + "," + longitude;
        if (type.equals(Constants.OFFERS)) {
            OfferModel offer = offers.get(position);
            // Only offers whose link is non-null, non-empty and not "#" open a web page; other
            // offer taps do nothing.
            if (offer.link != null && !offer.link.isEmpty() && !offer.link.equalsIgnoreCase("#")) {
                startActivity(new Intent(getActivity(), OfferLinkActivity.class).putExtra("web_url", offer.link));
            }
        } else if (type.equals(Constants.CHEAPEST)) {
            // Cheapest and popular taps build the same intent, both with the popular string as
            // EXTRA_FROM; only the source list differs.
            HotelModel modelHotel = cheapestProperties.get(position);
            Intent cheapestIntent = new Intent(getActivity(), ChooseStayTypeActivity.class);
            cheapestIntent.putExtra(Constants.EXTRA_LOCATION, location);
            cheapestIntent.putExtra(Constants.EXTRA_PROPERTY_ID, modelHotel._id);
            cheapestIntent.putExtra(Constants.EXTRA_FROM, getResources().getString(R.string.popular));
            startActivity(cheapestIntent);
        } else if (type.equals(Constants.POPULAR)) {
            HotelModel modelHotel = popularProperties.get(position);
            Intent popularIntent = new Intent(getActivity(), ChooseStayTypeActivity.class);
            popularIntent.putExtra(Constants.EXTRA_LOCATION, location);
            popularIntent.putExtra(Constants.EXTRA_PROPERTY_ID, modelHotel._id);
            popularIntent.putExtra(Constants.EXTRA_FROM, getResources().getString(R.string.popular));
            startActivity(popularIntent);
        } else if (type.equals(Constants.CITIES)) {
            // A city tap passes the whole City object plus its name as the location name, and
            // shows distances like the search flow.
            Intent cityIntent = new Intent(getActivity(), ChooseStayTypeActivity.class);
            cityIntent.putExtra(Constants.EXTRA_FROM, "search city");
            cityIntent.putExtra(Constants.EXTRA_SHOW_DISTANCE, true);
            cityIntent.putExtra("extra_city", popularCities.get(position));
            cityIntent.putExtra(Constants.EXTRA_LOCATION, location);
            cityIntent.putExtra("extra_location_name", popularCities.get(position).getName());
            startActivity(cityIntent);
        }
    }

    /**
     * Called by both property adapters with the position in whichever list was tapped.
     */
    @Override
    public void onClickFavourite(View view, int position, boolean isFav) {
        // The two property lists share this listener, so the tapped list is found from the view. Each
        // request's id is queued so that its reply updates that property.
        String favouriteId = rvCheapest.findContainingItemView(view) != null ? cheapestProperties.get(position)._id
                : popularProperties.get(position)._id;
        // Queued before the request, so a reply arriving later still finds the id; replies are
        // matched to requests strictly in order.
        pendingFavouriteIds.add(favouriteId);
        // Sends the stored token with a "Bearer " prefix and the stored user id; empty strings are
        // sent when none are stored.
        discoverPresenter.addRemoveFavourite("Bearer "+GlobalPreferManager.getString("token", ""),
                GlobalPreferManager.getString("user_id", ""),
                favouriteId, isFav);

    }

    /**
     * Enables gestures, routes map touches away from the enclosing scroll view, then, only with a
     * location permission, turns on the my-location layer, centres on the argument coordinates and
     * draws any nearby markers already loaded.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;

        gmap.getUiSettings().setScrollGesturesEnabled(true);
        gmap.getUiSettings().setZoomGesturesEnabled(true);
        gmap.getUiSettings().setMapToolbarEnabled(false);

        ((WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Without this the ScrollView would take vertical drags and the map could not be
                // panned inside it.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        // The early return happens only when both fine and coarse location are denied; either one
        // is enough to continue.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without any location permission the map stays without location layer and markers
            return;
        }
        gmap.setMyLocationEnabled(true);
        gmap.getUiSettings().setMyLocationButtonEnabled(true);
        // Zoom level 10 around mLatitude/mLongitude; with no arguments this is 0.0, 0.0.
        gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 10));
        // Covers nearby results that arrived before the map was ready; later results are drawn by
        // onGetNearBy.
        if (!nearbies.isEmpty()) {
            for (HotelModel list : nearbies) {
                LocationModel location = list.location;
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
                // The first stored coordinate is used as latitude and the second as longitude.
                LatLng position = new LatLng(Double.valueOf(location.coordinates.get(0)),
                        Double.valueOf(location.coordinates.get(1)));
                gmap.addMarker(new MarkerOptions().position(position).icon(icon));
                // The listener is the same fragment each pass, so setting it inside the loop has
                // the same effect as setting it once.
                gmap.setOnMarkerClickListener(this);
            }
        }
    }

    private Bitmap createDrawableFromView(DiscoverFragment activity, View view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false lets the map run its default marker behaviour.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands this fragment to the host under the "discover" key whenever it pauses.
        mListener.saveFragmentState(this, "discover");
    }


    @Override
    public void onScrollChanged(int l, int t) {
        // Reads the scroll position from the view itself; the t argument carries the same vertical
        // offset.
        int scrollY = scrollView.getScrollY(); // For ScrollView
        // Moves the header at half the scroll speed: scrolling 200 px shifts the image 100 px,
        // which gives the parallax effect.
        imageTop.setTranslationY(scrollY * 0.5f);
    }

    @Override
    public void dismissProgressIndicator() {
        if (mListener != null)
            mListener.hideProgressIndicator();
    }

    @Override
    public void showProgressIndicator() {
        // Relies on mListener being set, i.e. the fragment being attached.
        mListener.showProgressIndicator();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Drops the last character of the checked button's label, so a label such as "6h" stores
        // "6".
        String selectedHr = ((RadioButton) group.findViewById(checkedId)).getText().toString();

        selectedHour = selectedHr.substring(0, selectedHr.length() - 1);
    }

    @Override
    public void onGetPopularCities(List<City> popularCities) {
        // Skips the update when the fragment has left its activity, since the adapter needs a
        // context and views.
        if (getActivity() == null)
            return;
        Log.e("SIZE","" +this.popularCities.size());
        // The field is replaced before the adapter is built, keeping click positions and the "view
        // all" screen in step with what is shown.
        this.popularCities = popularCities;
        popularCityAdapter = new PopularCityAdapter(activity, popularCities);
        popularCityAdapter.setOnItemClickListener(this);
        rvPopularCities.setAdapter(popularCityAdapter);
    }

    @Override
    public void onGetPopularProperties(ArrayList<HotelModel> popularPropert) {
        Log.e("onGetPopularProperties", "popularPropert  " + popularPropert.get(0).name);
        if (getActivity() == null)
            return;
        this.popularProperties = popularPropert;
        // The same adapter class serves popular and cheapest lists; popular passes 1 as the last
        // argument and cheapest passes 2.
        popularHomeAdapter = new PopularHomeAdapter(activity, popularPropert, screen_width, 1);
        popularHomeAdapter.setOnItemClickListener(this);
        rvPopular.setAdapter(popularHomeAdapter);
    }

    @Override
    public void onGetOffers(ArrayList<OfferModel> offerList) {
        if (getActivity() == null)
            return;
        this.offers = offerList;
        offerHomeAdapter = new OfferHomeAdapter(activity, offerList, screen_width, 1);
        offerHomeAdapter.setOnItemClickListener(this);
        rvOffers.setAdapter(offerHomeAdapter);
    }

    @Override
    public void onCheapestProperties(ArrayList<HotelModel> cheapestPropert) {
        Log.e("onCheapestProperties", "onCheapestProperties " + cheapestPropert.get(0).name);
        if (getActivity() == null)
            return;
        this.cheapestProperties = cheapestPropert;
        cheapestHomeAdapter = new PopularHomeAdapter(activity, cheapestPropert, screen_width, 2);
        cheapestHomeAdapter.setOnItemClickListener(this);
        rvCheapest.setAdapter(cheapestHomeAdapter);
    }

    /**
     * Nearby properties, drawn as map markers; starts empty so onMapReady can safely test it
     * before any results arrive.
     */
    private ArrayList<HotelModel> nearbies = new ArrayList<>();

    @Override
    public void onGetNearBy(ArrayList<HotelModel> response) {
        if (getActivity() == null)
            return;
        // Stores the list so onMapReady can redraw it, then adds a marker per property with the
        // same coordinate order as onMapReady.
        nearbies = response;
        for (HotelModel list : nearbies) {
            LocationModel location = list.location;
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
            LatLng position = new LatLng(Double.valueOf(location.coordinates.get(0)),
                    Double.valueOf(location.coordinates.get(1)));
            gmap.addMarker(new MarkerOptions().position(position).icon(icon));
            gmap.setOnMarkerClickListener(this);
        }

    }

    @Override
    public void failedToFetchPopularCities() {

    }

    @Override
    public void failedToFetchPopularProperties() {

    }

    @Override
    public void failedToFetchHomeData() {
        if (getActivity() == null)
            return;
        // Reports a failed home-data load with a fixed toast, only while attached.
        CommonUtils.showToast(activity, "FAILED HOME DATA");
    }

    @Override
    public void onFailed(String error) {
        // Any failure reported through this callback removes the oldest pending favourite id,
        // keeping the queue aligned with outstanding requests.
        pendingFavouriteIds.poll();
    }

    @Override
    public void onFavorited(String message, boolean isFav) {
        // Takes the id of the oldest favourite request, whose reply this is taken to be; with no
        // id queued nothing is updated.
        String favouriteId = pendingFavouriteIds.poll();
        if (getActivity() == null || favouriteId == null)
            return;
        // Mirrors the server result in the locally kept favourites: isFav true adds the id, false
        // removes it, with any exception from removal ignored.
        if (isFav){
            CommonUtils.addToFavorite(favouriteId);
        } else {
            try {
                CommonUtils.removeFromFavorite(favouriteId);
            } catch (Exception e){

            }
        }
    }

    @Override
    public void onServerError(String message) {
        // Also removes the oldest pending favourite id, as a failed request gets no onFavorited
        // reply.
        pendingFavouriteIds.poll();
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void onNoInternet(String message) {
        // Shows the shared no-internet snackbar in red while attached; the message argument is not
        // shown.
        if (getActivity() != null) {
            CommonUtils.showSnackbar(getActivity(), getString(R.string.no_internet_message),
                    Color.RED,
                    R.drawable.ic_error);
        }

    }

    @Override
    public void onGetWeatherData(String data) {

    }

    /**
     * Starts the four home-screen requests; enqueue only schedules each call, so doInBackground
     * returns at once and the data arrives later through the Retrofit callbacks.
     */
    private class LongOperation extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // The four requests run at once, so the lists may fill in any order.
            getPopularHotels();
            getCheapestHotels();
            getOffers();
            getCities();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

        }


    }
}
