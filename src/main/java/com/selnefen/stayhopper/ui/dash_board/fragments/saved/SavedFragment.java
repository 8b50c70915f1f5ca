/*
 * Shows the user's saved properties. It reads the favourite ids stored in preferences as a JSON
 * array, joins them with commas and posts them with default stay dates to the properties search
 * endpoint. The parsed list feeds a RecyclerView adapter. Tapping a row opens
 * ChooseStayTypeActivity with that hotel's details. Favourite toggles go through
 * FavouritePresenter: each toggle queues its hotel in pendingFavourites, and onFavorited,
 * onFailed, onServerError and onNoInternet each poll one entry, so replies must arrive in request
 * order for each one to act on its own row. Unliking removes both the row and the stored id, and
 * an empty list swaps in the empty view.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.saved;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.HotelListAdapter;
import com.selnefen.stayhopper.api.connector.ConnectorTransfer;
import com.selnefen.stayhopper.api.connector.ContentType;
import com.selnefen.stayhopper.api.connector.HTTPActionType;
import com.selnefen.stayhopper.api.connector.HTTPConnector;
import com.selnefen.stayhopper.api.connector.ServiceResponse;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.HotelResponseModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.dash_board.ChooseStayTypeActivity;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SavedFragment extends Fragment implements OnRecyclerItemClickListener, FavouriteViewInterface {

    /**
     * Captured in onCreate and used as the Context for the detail intent and for the HTTP
     * connector.
     */
    Activity mActivity;

    /**
     * Set in onAttach only when the host implements the listener interface, and cleared in
     * onDetach, so code that may run after detach has to check it for null, as
     * dismissProgressIndicator does.
     */
    private OnHotelSearchFragmentInteractionListener mListener;
    private FavouritePresenter hotelsPresenter;
    private ImageView left_action_icon;
    private TextView page_title;
    private RecyclerView rvSaved;
    /**
     * Starts empty and is replaced by the list from the search response. The adapter is built on
     * this same object, so removals made here appear once notifyDataSetChanged is called, and
     * adapter positions index straight into it.
     */
    private List<HotelModel> savedProperties;
    private HotelListAdapter hotelListAdapter;
    private LinearLayout emptyImg;
    /**
     * Hotels whose favourite requests await a reply, oldest first, so each reply acts on its own
     * hotel.
     */
    private final ArrayDeque<HotelModel> pendingFavourites = new ArrayDeque<>();

    /**
     * The list is created here so that onClick and onFavorited index into a non-null list even
     * before the search has returned.
     */
    public SavedFragment() {
        savedProperties = new ArrayList<>();
    }

    public static SavedFragment newInstance() {
        return new SavedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        getArguments();
        // onAttach runs before onCreate, so mListener is already set here whenever the host
        // implements the listener interface.
        mListener.hideToolBar(true);
    }

    /**
     * Formats the default check-in and check-out dates as day/month/year, with the English locale
     * fixing the output format.
     */
    public static final SimpleDateFormat dateSendFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    /**
     * Occupancy sent with the search; a count of zero or less is left out of the request.
     */
    private int noOfRoom, noOfAdult, noOfChildren;

    /**
     * Empty until getSearchList fills in defaults; once filled, the values are reused by any later
     * search on this instance.
     */
    String checkInDate;
    String checkInTime;
    String checkOutDate;
    String checkOutTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_saved, container, false);

        initViews(view);

        // The presenter gets this fragment as its view, so favourite results come back through
        // onFavorited, onFailed, onServerError and onNoInternet.
        hotelsPresenter = new FavouritePresenter(this);
        noOfRoom = 1;
        noOfAdult = 2;
        JsonParser jsonParser = new JsonParser();

        // The stored value is a JSON array of id strings, and the default "[]" gives an empty
        // array, which takes the warning branch below.
        String favouriteListString = GlobalPreferManager.getString("favorite_json_string", "[]");
        JsonArray favouriteList = jsonParser.parse(favouriteListString).getAsJsonArray();
        int length = favouriteList.size();
        String properties = "";
        // Builds a comma-separated id list, for example ["a1","b2"] gives "a1", then "a1,b2",
        // without a leading comma.
        if(length >0) {
            for(int i=0; i<length; i++) {
                if(properties.isEmpty()) {
                    properties = favouriteList.get(i).getAsString();
                } else {
                    properties += ","+favouriteList.get(i).getAsString();
                }
            }
            getSearchList(properties);
        }else {
            // With no saved ids no request is made, and the layout stays as it was inflated.
            CommonUtils.showSnackbar(getActivity(), "Nothing to display", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);

        }
        return view;
    }

    private void initViews(View view) {
        rvSaved=view.findViewById(R.id.rvSaved);
        left_action_icon=view.findViewById(R.id.left_action_icon);
        page_title=view.findViewById(R.id.page_title);
        page_title.setText(getResources().getString(R.string.saved_l));
        left_action_icon.setVisibility(View.GONE);
        rvSaved.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvSaved.addItemDecoration(new VerticalSpaceItemDecoration(10));
        emptyImg=view.findViewById(R.id.emptyView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHotelSearchFragmentInteractionListener) {
            mListener = (OnHotelSearchFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v, int position, String tag) {
        // The position indexes savedProperties directly, because the adapter was given this same
        // list.
        HotelModel modal=savedProperties.get(position);
        Intent intent = new Intent(mActivity, ChooseStayTypeActivity.class);
        intent.putExtra(Constants.EXTRA_HOTEL_DETAIL, modal);

        intent.putExtra(Constants.EXTRA_PROPERTY_ID, modal._id);
        intent.putExtra(Constants.EXTRA_SELECTED_HOUR, ""+modal.stayDuration);
        intent.putExtra(Constants.EXTRA_PROPERTY_NAME, modal.name);
        intent.putExtra(Constants.EXTRA_PROPERTY_IMAGE_LIST, modal.images);
        intent.putExtra(Constants.EXTRA_PROPERTY_USER_RATING, modal.userRating);
        intent.putExtra(Constants.EXTRA_PROPERTY_RATING, modal.rating.value);
        // Occupancy is fixed at 1 room, 2 adults and 0 children here, independent of the noOfRoom
        // and noOfAdult fields.
        intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, 1);
        intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 2);
        intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0);
        intent.putExtra(Constants.EXTRA_FROM, getResources().getString(R.string.saved_l));
        startActivity(intent);

    }

    @Override
    public void onClickFavourite(View v, int position, boolean like) {
        // Queued because the presenter callback carries only the result, not the row it belongs
        // to.
        pendingFavourites.add(savedProperties.get(position));
        // The token gets a "Bearer " prefix, and like is the state the row asks for.
        hotelsPresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""), savedProperties.get(position)._id, like);
    }

    /**
     * Replaces the list and builds a fresh adapter on it, then shows the list in place of the
     * empty view.
     */
    public void onGetSavedProperties(List<HotelModel> savedProperties) {
        this.savedProperties = savedProperties;
        hotelListAdapter = new HotelListAdapter(getActivity(), this.savedProperties, true);
        hotelListAdapter.setOnItemClickListener(this);
        rvSaved.setAdapter(hotelListAdapter);
        emptyImg.setVisibility(View.GONE);
        rvSaved.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFavorited(String success, boolean favorited) {
        // poll takes the oldest pending hotel, and indexOf finds where it sits now, which may have
        // shifted after earlier removals. The result is -1 when the list has since been replaced
        // or the queue was empty (poll gives null), and then nothing happens.
        int position = savedProperties.indexOf(pendingFavourites.poll());
        if (position < 0) return;
        if(favorited){
            CommonUtils.addToFavorite(savedProperties.get(position)._id);
        }else {
            // A failure to remove the stored id is ignored, so the row is still dropped from the
            // list.
            try {
                CommonUtils.removeFromFavorite(savedProperties.get(position)._id);
            }catch (Exception e){}
            savedProperties.remove(position);
            hotelListAdapter.notifyDataSetChanged();
        }
        // Once the last row is removed, the empty view replaces the list.
        if(savedProperties.isEmpty()){
            CommonUtils.showSnackbar(getActivity(), "Nothing to display", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
            emptyImg.setVisibility(View.VISIBLE);
            rvSaved.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        // Polling drops the failed request's hotel so that later replies still line up. This
        // method also handles search failures; the queue is then usually empty and poll just
        // returns null.
        pendingFavourites.poll();
        CommonUtils.showSnackbar(getActivity(), "Nothing to display", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
        emptyImg.setVisibility(View.VISIBLE);
        rvSaved.setVisibility(View.GONE);
    }

    @Override
    public void onServerError(String message) {
        // Drops the hotel of the failed request so the queue stays aligned with the replies still
        // to come.
        pendingFavourites.poll();
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void onNoInternet(String message) {
        // Same queue alignment as onServerError.
        pendingFavourites.poll();
        CommonUtils.showToast(getActivity(), message);
    }

    @Override
    public void dismissProgressIndicator() {
        if (mListener != null) mListener.hideProgressIndicator();
    }

    @Override
    public void showProgressIndicator() {
        mListener.showProgressIndicator();
    }

    private void getSearchList(String properties) {
        // The defaults are check-in today at 23:55 and check-out 172800000 ms later, which is 2 ×
        // 24 × 3600 × 1000, or two days, at 10:00.
        if (checkInDate == null || checkInDate.isEmpty()) {
            checkInDate = dateSendFormat.format(new Date(System.currentTimeMillis()));
        }
        if (checkInTime == null || checkInTime.isEmpty()) {
            checkInTime = "23:55";
        }

        if (checkOutDate == null || checkOutDate.isEmpty()) {
            checkOutDate = dateSendFormat.format(new Date(System.currentTimeMillis() + 172800000L));
        }
        if (checkOutTime == null || checkOutTime.isEmpty()) {
            checkOutTime = "10:00";
        }
        // The progress indicator is shown before the request, and both the success and error paths
        // dismiss it.
        showProgressIndicator();
        ConnectorTransfer requestTransfer = new ConnectorTransfer();
        requestTransfer.setActionType(HTTPActionType.POST);
        requestTransfer.setRequestUrl(Constants.BASE_URL_API + "properties/search");
        // The body is form-encoded from params, and the header map stays empty.
        requestTransfer.setContentType(ContentType.APPLICATION_URL_ENCODED);

        HashMap<String, String> requestHeaders = new HashMap<String, String>();
        HashMap<String, String> params = new HashMap<>();
        params.put("checkinDate", "" + checkInDate);
        params.put("checkinTime", "" + checkInTime);
        params.put("checkoutDate", "" + checkOutDate);
        params.put("checkoutTime", "" + checkOutTime);
        if (noOfRoom > 0) params.put("numberRooms", "" + noOfRoom);
        if (noOfAdult > 0) params.put("numberAdults", "" + noOfAdult);
        // The comma-joined id string built in onCreateView.
        params.put("properties", properties);
        requestTransfer.setRequestBodyMap(params);
        requestTransfer.setRequestHeaders(requestHeaders);
        HTTPConnector task = new HTTPConnector(mActivity, requestTransfer, new ServiceResponse() {
            @Override
            public void onSuccess(int responseCode, Object responseObject) {
                dismissProgressIndicator();
                Gson gson = new Gson();
                // The response string is parsed into HotelResponseModel, and a null model or an
                // empty list is treated as a failure and shows the empty view through onFailed.
                final HotelResponseModel hotelResponseModel = gson.fromJson(responseObject.toString(), new TypeToken<HotelResponseModel>() {
                }.getType());
                if (hotelResponseModel != null) {
                    if (hotelResponseModel.data.list != null && hotelResponseModel.data.list.size() > 0) {
                        onGetSavedProperties(hotelResponseModel.data.list);
                    } else {
                        onFailed("Request cannot be processed");
                    }
                } else {
                    onFailed("Request cannot be processed");
                }
            }
            @Override
            public void onError(int errorCode, String error, String apiTag) {
                // onFailed runs first, then the progress indicator is hidden.
                onFailed("Failed");
                dismissProgressIndicator();
            }

            @Override
            public void onProgressUpdate(Object object) {

            }
        });
        task.execute();
    }
}
