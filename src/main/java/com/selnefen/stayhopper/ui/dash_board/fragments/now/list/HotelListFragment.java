/*
 * Shows a fixed list of hotels, passed in through the fragment arguments, as a vertical
 * RecyclerView. A tap on a row opens that hotel's detail through the host listener. A tap on the
 * favourite control sends an add or remove request through FavouritePresenter. Replies are matched
 * to hotels through a queue of pending ids, and the local favourite store in CommonUtils is
 * updated only when a success reply is matched. The host must implement
 * OnHotelSearchFragmentInteractionListener, which also shows and hides the progress indicator for
 * the presenter.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.now.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.NowListAdapter;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.dash_board.OnHotelSearchFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class HotelListFragment extends Fragment implements OnRecyclerItemClickListener, FavouriteViewInterface {

    private ArrayList<Hotel> hotelArrayList;
    private OnHotelSearchFragmentInteractionListener mListener;

    private RecyclerView rvHotelList;
    private NowListAdapter hotelListAdapter;
    private FavouritePresenter hotelsPresenter;
    /**
     * Hotel ids of favourite requests still awaiting a reply, oldest first; each reply or failure
     * removes the head, so replies are assumed to come back in the order the requests were sent.
     */
    private final ArrayDeque<String> pendingFavouriteIds = new ArrayDeque<>();

    public HotelListFragment() {
    }

    /**
     * Stores the hotel list as a parcelable list in the arguments, so the list is restored when
     * the system recreates the fragment.
     */
    public static HotelListFragment newInstance(ArrayList<Hotel> hotelArrayList) {
        HotelListFragment fragment = new HotelListFragment();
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

        hotelsPresenter = new FavouritePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_hotel_list, container, false);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        rvHotelList = (RecyclerView) v.findViewById(R.id.rvHotelList);
        rvHotelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvHotelList.addItemDecoration(new VerticalSpaceItemDecoration(10));
        hotelListAdapter = new NowListAdapter(getActivity(), hotelArrayList);
        hotelListAdapter.setOnItemClickListener(this);
        rvHotelList.setAdapter(hotelListAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, so later calls through mListener can rely on the host implementing
        // the listener.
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
    public void onClick(View view, int position, String data) {
        // position indexes the same list the adapter was built with, so a row maps directly to its
        // hotel.
        mListener.showHotelDetail(hotelArrayList.get(position));
    }

    @Override
    public void onClickFavourite(View view, int position, boolean favorite) {
        // Each request's hotel id is queued so that its reply updates that hotel.
        pendingFavouriteIds.add(hotelArrayList.get(position).getId());
        // The bearer token and user id come from stored preferences, with empty strings when
        // absent; favorite is the requested new state.
        hotelsPresenter.addRemoveFavourite("Bearer " + GlobalPreferManager.getString("token", ""), GlobalPreferManager.getString("user_id", ""), hotelArrayList.get(position).getId(), favorite);
    }

    @Override
    public void onFavorited(String message, boolean isFavourite) {
        String id = pendingFavouriteIds.poll();
        // A reply with no queued id is ignored, for example one arriving after failures emptied
        // the queue.
        if (id == null) {
            return;
        }
        if (isFavourite) {
            CommonUtils.addToFavorite(id);
        } else {
            // Any exception thrown while removing the id locally is caught and ignored.
            try {
                CommonUtils.removeFromFavorite(id);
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
        // Drops the id of the failed request so the next reply lines up with its own hotel.
        pendingFavouriteIds.poll();

    }

    @Override
    public void onServerError(String message) {
        // A server error ends the head request the same way, keeping the queue aligned.
        pendingFavouriteIds.poll();

    }
}
