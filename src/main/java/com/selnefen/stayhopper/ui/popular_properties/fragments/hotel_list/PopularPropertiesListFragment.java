/*
 * Shows a vertical list of hotels passed in as fragment arguments and relays taps to the host
 * activity. The list is read from the arguments bundle once in onCreate, before onCreateView hands
 * the same list object to the adapter, so adapter positions index straight into searchList.
 * Favourite toggles go through a FavouritePresenter, which reports back through the
 * FavouriteViewInterface callbacks. Each request's hotel id is queued so that replies can be
 * matched to requests in arrival order.
 */
package com.selnefen.stayhopper.ui.popular_properties.fragments.hotel_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.PopularHotelListAdapter;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.item_deceration.VerticalSpaceItemDecoration;
import com.selnefen.stayhopper.ui.FavouritePresenter;
import com.selnefen.stayhopper.ui.FavouriteViewInterface;
import com.selnefen.stayhopper.ui.popular_properties.OnPopularPropertiesFragmentInteractionListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class PopularPropertiesListFragment extends Fragment implements OnRecyclerItemClickListener, FavouriteViewInterface {

  /**
   * Starts empty so the adapter always gets a list, even when no arguments were set; onCreate
   * replaces it with the argument list.
   */
  private ArrayList<Hotel> searchList = new ArrayList<>();
  private RecyclerView rvHotelList;
  private PopularHotelListAdapter hotelListAdapter;

  private OnPopularPropertiesFragmentInteractionListener mListener;
  private FavouritePresenter favouritePresenter;
  /**
   * Hotel ids of favourite requests still awaiting a reply, oldest first. Each tap adds one id,
   * and onFavorited, onFailed and onServerError each remove the oldest.
   */
  private final ArrayDeque<String> pendingFavouriteIds = new ArrayDeque<>();

  /**
   * Puts the list in the arguments bundle rather than a field, so it comes back when the fragment
   * is recreated; Hotel items must be Parcelable for this.
   */
  public static PopularPropertiesListFragment newInstance(ArrayList<Hotel> list) {
    PopularPropertiesListFragment fragment = new PopularPropertiesListFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(Constants.EXTRA_PROPERTY_LIST, list);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getArguments() != null) {
      searchList  = getArguments().getParcelableArrayList(Constants.EXTRA_PROPERTY_LIST);
    }
    favouritePresenter = new FavouritePresenter(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_hotel_list, container, false);
    initViews(view);
    return view;
  }

  private void initViews(View view) {
    rvHotelList = (RecyclerView) view.findViewById(R.id.rvHotelList);
    rvHotelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    rvHotelList.addItemDecoration(new VerticalSpaceItemDecoration(16));
    hotelListAdapter = new PopularHotelListAdapter(getActivity(), searchList);
    hotelListAdapter.setOnItemClickListener(this);
    rvHotelList.setAdapter(hotelListAdapter);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the map fragment, a host without the interface is accepted and mListener stays null;
    // dismissProgressIndicator checks for that.
    if (context instanceof OnPopularPropertiesFragmentInteractionListener) {
      mListener = (OnPopularPropertiesFragmentInteractionListener) context;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public void onClick(View view, int position, String type) {
    mListener.showHotelDetail(searchList.get(position));
  }

  @Override
  public void onClickFavourite(View view, int position, boolean isSaved) {
    // Credentials are read on every tap rather than cached when the fragment is created.
    final String finalAuthTokenBearer = "Bearer " + GlobalPreferManager.getString("token", "");
    String uid = GlobalPreferManager.getString("user_id", "");
    String hid = searchList.get(position).getId();
    // Queued before the call so the id is in place even if the presenter answers at once; for
    // example, taps on hotels A then B queue [A, B], and the first reply resolves A.
    pendingFavouriteIds.add(hid);
    favouritePresenter.addRemoveFavourite(finalAuthTokenBearer, uid, hid, isSaved);
  }

  @Override
  public void onFailed(String message) {
    // Drops the oldest pending id so later replies stay lined up with their own requests.
    pendingFavouriteIds.poll();
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void onServerError(String message) {
    pendingFavouriteIds.poll();
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void onNoInternet(String message) {
    CommonUtils.showToast(getActivity(), message);
  }

  @Override
  public void dismissProgressIndicator() {
    if(mListener != null) {
      mListener.hideProgressIndicator();
    }
  }

  @Override
  public void showProgressIndicator() {
    mListener.showProgressIndicator();
  }

  @Override
  public void onFavorited(String message, boolean isFav) {
    // Takes the oldest pending id, which relies on replies arriving in request order; a reply with
    // no pending id is ignored.
    String favouriteId = pendingFavouriteIds.poll();
    if (favouriteId == null) {
      return;
    }
    // The server's isFav decides whether the id is added to or removed from the favourite set kept
    // by CommonUtils.
    if (isFav) {
      CommonUtils.addToFavorite(favouriteId);
    } else {
      CommonUtils.removeFromFavorite(favouriteId);
    }
  }
}
