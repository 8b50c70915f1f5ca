/*
 * Shows a given hotel list in a vertical RecyclerView and lets the user open or favourite each
 * entry. The list must be supplied through newInstance or setHotelList before the view is created,
 * because initViews hands it straight to the adapter. Row clicks are forwarded by position to the
 * host attached in onAttach. Favourite clicks go to a FavouritePresenter, whose replies return
 * through the FavouriteViewInterface callbacks. A FIFO queue of hotel ids links each reply to its
 * request: every favourite click adds one id, and each of the four result callbacks removes one.
 */
package com.selnefen.stayhopper.ui.hotel_list.fragments.hotel_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.HotelListAdapter;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.hotel_list.OnSearchResultFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class HotelListFragment extends Fragment implements OnRecyclerItemClickListener, FavouriteViewInterface {

    private OnSearchResultFragmentInteractionListener mListener;
    /**
     * Row positions index into this list; it stays null if neither newInstance nor setHotelList
     * was called.
     */
    private ArrayList<HotelModel> hotelArrayList;
    private RecyclerView rvHotelList;
    private HotelListAdapter hotelListAdapter;
    private FavouritePresenter hotelsPresenter;
    /**
     * Ids of favourite requests still awaiting a reply, oldest first.
     */
    private final ArrayDeque<String> pendingFavouriteIds = new ArrayDeque<>();

    public HotelListFragment() {
        // Required empty public constructor
    }

    public void setHotelList(ArrayList<HotelModel> hotelArrayList) {
        this.hotelArrayList = hotelArrayList;
    }

    /**
     * The list is kept only in a field, not in the arguments bundle.
     */
    public static HotelListFragment newInstance(ArrayList<HotelModel> hotelArrayList) {
        HotelListFragment fragment = new HotelListFragment();
        fragment.setHotelList(hotelArrayList);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
        }
        // Created here so it exists before any favourite click from the views built in
        // onCreateView.
        hotelsPresenter = new FavouritePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hotel_list, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        rvHotelList = view.findViewById(R.id.rvHotelList);
        rvHotelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvHotelList.addItemDecoration(new VerticalSpaceItemDecoration(10));
        hotelListAdapter = new HotelListAdapter(getActivity(), hotelArrayList, false);
        hotelListAdapter.setOnItemClickListener(this);
        rvHotelList.setAdapter(hotelListAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, mListener stays null and row clicks and
        // progress calls do nothing.
        if (context instanceof OnSearchResultFragmentInteractionListener) {
            mListener = (OnSearchResultFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches an activity the fragment has left.
        mListener = null;
    }

    @Override
    public void onClick(View view, int pos, String id) {
        if (mListener != null) {
            // Only the position is forwarded; the id argument is not used.
            mListener.showHotelDetail(pos);
        }
    }

    @Override
    public void onClickFavourite(View view, int pos, boolean fav) {
        // Each request's hotel id is queued so that its reply updates that hotel.
        String token = "Bearer " + GlobalPreferManager.getString("token", "");
        String userId = GlobalPreferManager.getString("user_id", "");
        // pos must be a valid index into hotelArrayList.
        String id = hotelArrayList.get(pos)._id;
        // The id is queued before the request is sent, so it is already present when the reply
        // arrives.
        pendingFavouriteIds.add(id);
        hotelsPresenter.addRemoveFavourite(token, userId, id, fav);
    }

    @Override
    public void onFavorited(String msg, boolean fav) {
        // Takes the oldest pending id, which matches replies to requests in send order. For
        // example, clicks on hotels A then B queue [A, B], and the first reply updates A.
        String id = pendingFavouriteIds.poll();
        if (id == null) {
            // With no pending request the reply is ignored.
            return;
        }
        // The fav flag from the reply decides whether the id is added to or removed from the local
        // favourites.
        if (fav) {
            CommonUtils.addToFavorite(id);
        } else {
            try {
                CommonUtils.removeFromFavorite(id);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failure still consumes the oldest id, so later replies stay aligned with their
        // requests.
        pendingFavouriteIds.poll();
        CommonUtils.showToast(getActivity(),msg);
    }

    @Override
    public void onServerError(String msg) {
        // Consumes one pending id, as onFailed does.
        pendingFavouriteIds.poll();
        CommonUtils.showToast(getActivity(),msg);
    }

    @Override
    public void onNoInternet(String msg) {
        // Consumes one pending id, as onFailed does.
        pendingFavouriteIds.poll();
        CommonUtils.showToast(getActivity(),msg);
    }

    @Override
    public void dismissProgressIndicator() {
        // Progress display is delegated to the host and is skipped while the fragment is detached.
        if (mListener != null) {
            mListener.hideProgressIndicator();
        }
    }

    @Override
    public void showProgressIndicator() {
        if (mListener != null) {
            mListener.showProgressIndicator();
        }
    }
}
