/*
 * Shows a dialog where the user picks a sort order, a price span on a range slider and entries in
 * five filter groups, then hands the choices back through DialogInteractionListener. setData must
 * be called before the dialog is shown; it supplies the current choices, the slider bounds and a
 * view whose tag picks filter-only or sort-and-filter mode. onCreateView builds the views and asks
 * FilterPresenter for the filter lists. The reply reaches onGetFilterResponse, which builds one
 * FilterAdapter per group over the selection maps. Done passes the sort key, the price and the
 * adapters' maps to onSubmit, while Reset clears the groups and returns the sort and price to
 * their defaults.
 */
package com.selnefen.stayhopper.dialog_fragments.filter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.FilterAdapter;
import com.selnefen.stayhopper.api.hotels.FilterModel;
import com.selnefen.stayhopper.api.hotels.FilterResponse;
import com.selnefen.stayhopper.api.single_property.Rating;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.databinding.FragmentDialogFilterBinding;
import com.selnefen.stayhopper.ui.GeneralCallBack;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, as the click handler for close, done and reset, and as the
 * slider's range listener.
 */
public class FilterDialogFragment extends DialogFragment implements FilterViewInterface, View.OnClickListener, OnRangeChangedListener {

    private static final String FILTER_TYPE = "filter_type";
    private static final String IS_PRICE_PILTER_APPLIED = "is_price_filter_applied";
    private static final String MIN_AMOUNT = "min_amount";
    private static final String MAX_AMOUNT = "max_amount";
    private static final String MIN_AMOUNT_TEMP = "min_amount_temp";
    private static final String MAX_AMOUNT_TEMP = "max_amount_temp";
    private static final String SELECTED_RATINGS = "selected_rating";
    private static final String SELECTED_SERVICES = "selected_services";

    /**
     * Filter lists from the server. This stays null until onGetFilterResponse stores a reply, and
     * the "more" buttons do nothing while it is null.
     */
    FilterModel filterModel;
    FragmentDialogFilterBinding binding;
    Activity mActivity;
    /**
     * Each populateData call builds these anew. They are null until the first filter reply
     * arrives, and sendResult checks for that through the amenities adapter.
     */
    FilterAdapter filterAdapter_property_type, filterAdapter_star_rating, filterAdapter_room_type, filterAdapter_bed_types, filterAdapter_ameninities;
    /**
     * Selected entries per group, handed to the adapters as their selection maps. setData replaces
     * these with the caller's own map objects, so Reset's clear() empties the caller's maps as
     * well.
     */
    HashMap<Integer, String> map_seleced_property_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_star_rating = new HashMap<>();
    HashMap<Integer, String> map_seleced_room_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_bed_types = new HashMap<>();
    HashMap<Integer, String> map_seleced_amenities = new HashMap<>();
    /**
     * The sort key is one of "price", "distance" or "userRating", matched without regard to case
     * to pick a radio button. Any other value leaves all three unchecked by the code.
     */
    private String sortRating = "price";
    /**
     * minAmount and maxAmount are the chosen price, rewritten on each slider change. minAmountTemp
     * and maxAmountTemp are the slider's outer bounds, and Reset returns the price to them.
     */
    int minAmount = 0, minAmountTemp = 0, maxAmount = 0, maxAmountTemp = 0;
    private FilterPresenterInterface mPresenter;
    private DialogInteractionListener mDialogInteractionListener;
    /**
     * Only its tag is read. It also shows whether setData ran, because onCreateView closes the
     * dialog while it is null.
     */
    private ImageView ivBack_;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        mActivity = getActivity();
        // The presenter keeps this fragment as its view and calls back into it when the filter
        // request ends.
        mPresenter = new FilterPresenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A dialog that the system recreates, e.g. after a rotation, never had setData called, so
        // it closes instead of showing without its data and listener.
        if (ivBack_ == null) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_filter, container, false);
        View view = binding.getRoot();
        initViews(view);
        TextView filter_txt = view.findViewById(R.id.filter_txt);
        // The view passed to setData must carry a tag. A tag of "1" means filter only, so the sort
        // radio group is hidden and the title drops "Sort".
        if (ivBack_.getTag().toString().equalsIgnoreCase("1")) {
            binding.sortViews.setVisibility(View.GONE);
            filter_txt.setText("Filter");
        } else {
            filter_txt.setText("Sort & Filter");
        }

        return view;

    }

    private void initViews(View view) {
        binding.ivClose.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        // Bounds of 0 and 0 mean none were given, so the slider spans 0 to 10000.
        if (minAmountTemp == 0 && maxAmountTemp == 0) {
            maxAmountTemp = 10000;
        }
        // Equal bounds widen to start at 0, e.g. 300 and 300 become 0 to 300, so the slider has a
        // span.
        if (minAmountTemp == maxAmountTemp) {
            minAmountTemp = 0;
        }
        // The preview starts from the chosen price, not from the bounds. Later slider changes
        // rewrite it in updateUi's "X AED - Y AED" form.
        binding.tvPricePreview.setText(" AED " + minAmount + " - AED " + maxAmount);
        binding.rsbPrice.setOnRangeChangedListener(this);
        if (sortRating.equalsIgnoreCase("price")) {
            binding.radioPrice.setChecked(true);
        } else if (sortRating.equalsIgnoreCase("distance")) {
            binding.radioDistance.setChecked(true);
        } else if (sortRating.equalsIgnoreCase("userRating")) {
            binding.radioRelevance.setChecked(true);
        }
        // If the slider rejects these bounds or values, the catch logs all four numbers and picks
        // a fallback range.
        try {
            binding.rsbPrice.setRange(minAmountTemp, maxAmountTemp);
            // With no price chosen, both thumbs go to the outer bounds, e.g. 0 and 10000.
            if (minAmount == 0 && maxAmount == 0) {
                binding.rsbPrice.setValue(minAmountTemp, maxAmountTemp);
            } else {
                binding.rsbPrice.setValue(minAmount, maxAmount);
            }
        } catch (Exception e) {
            Log.e("FILTER", minAmount + " - " + minAmountTemp + " - " + maxAmount + " - " + maxAmountTemp);

            if (minAmount == 0 && maxAmount == 0) {
                // With no price chosen, the fallback is a plain 0 to 100 span, and the thumbs are
                // not set.
                binding.rsbPrice.setRange(0, 100);
            } else {
                // An empty or inverted chosen range becomes the slider span from 0 up to
                // minAmount. For example, 800 and 800 give a range of 0 to 800. Any other chosen
                // range gets a span from 0 up to maxAmount, so that it fits.
                if (minAmount >= maxAmount) {
                    binding.rsbPrice.setRange(0, minAmount);
                } else {
                    binding.rsbPrice.setRange(0, maxAmount);
                    binding.rsbPrice.setValue(minAmount, maxAmount);
                }
            }
        }

        // Starts the asynchronous filter request. The groups stay empty until onGetFilterResponse
        // calls populateData.
        mPresenter.getFilters();


        // Each "more" button opens FilterDialogMoreItems on one group's full list, passing that
        // adapter's current selection map. The sub-dialog's Done swaps in the map it returns and
        // redraws the list. A non-null filterModel implies populateData has already built the
        // adapters.
        binding.tvMorePropertyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterModel != null && filterModel.propertyTypes != null) {
                    FilterDialogMoreItems dialogFragment = new FilterDialogMoreItems();
                    dialogFragment.setDataAndListener(filterModel.propertyTypes, getResources().getString(R.string.property_type), filterAdapter_property_type.map_seleced_positions, new GeneralCallBack() {
                        @Override
                        public void onCallback(Object... data) {
                            // The returned map becomes the adapter's own, so sendResult reads it
                            // from the adapter and not from map_seleced_property_types.
                            filterAdapter_property_type.map_seleced_positions = (HashMap<Integer, String>) data[0];
                            filterAdapter_property_type.notifyDataSetChanged();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), null);
                }
            }
        });
        binding.tvMoreStarRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterModel != null && filterModel.propertyRatings != null) {
                    FilterDialogMoreItems dialogFragment = new FilterDialogMoreItems();
                    dialogFragment.setDataAndListener(filterModel.propertyRatings, getResources().getString(R.string.star_rating), filterAdapter_star_rating.map_seleced_positions, new GeneralCallBack() {
                        @Override
                        public void onCallback(Object... data) {
                            filterAdapter_star_rating.map_seleced_positions = (HashMap<Integer, String>) data[0];
                            filterAdapter_star_rating.notifyDataSetChanged();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), null);
                }
            }
        });

        binding.tvMoreRoomTypes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterModel != null && filterModel.roomTypes != null) {
                    FilterDialogMoreItems dialogFragment = new FilterDialogMoreItems();
                    dialogFragment.setDataAndListener(filterModel.roomTypes, getResources().getString(R.string.room_types), filterAdapter_room_type.map_seleced_positions, new GeneralCallBack() {
                        @Override
                        public void onCallback(Object... data) {
                            filterAdapter_room_type.map_seleced_positions = (HashMap<Integer, String>) data[0];
                            filterAdapter_room_type.notifyDataSetChanged();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), null);
                }
            }
        });

        binding.tvMoreBedTypes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterModel != null && filterModel.bedTypes != null) {
                    FilterDialogMoreItems dialogFragment = new FilterDialogMoreItems();
                    dialogFragment.setDataAndListener(filterModel.bedTypes, getResources().getString(R.string.bed_types), filterAdapter_bed_types.map_seleced_positions, new GeneralCallBack() {
                        @Override
                        public void onCallback(Object... data) {
                            filterAdapter_bed_types.map_seleced_positions = (HashMap<Integer, String>) data[0];
                            filterAdapter_bed_types.notifyDataSetChanged();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), null);
                }
            }
        });

        // Amenities use filterModel.services as their list and the aminities string as their
        // title.
        binding.tvMoreAmenities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterModel != null && filterModel.services != null) {
                    FilterDialogMoreItems dialogFragment = new FilterDialogMoreItems();
                    dialogFragment.setDataAndListener(filterModel.services, getResources().getString(R.string.aminities), filterAdapter_ameninities.map_seleced_positions, new GeneralCallBack() {
                        @Override
                        public void onCallback(Object... data) {
                            filterAdapter_ameninities.map_seleced_positions = (HashMap<Integer, String>) data[0];
                            filterAdapter_ameninities.notifyDataSetChanged();
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), null);
                }
            }
        });
    }

    /**
     * The touch start and stop callbacks need no action, because the price is tracked only in
     * onRangeChanged.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }


    /**
     * Manages active state of a List of Wrapper objects.
     *
     * @param <T> The type managed by this manager
     */
    private static class RowInteractionManager<T> implements RowInteractionListener {
        /**
         * Holds one wrapper per choice, in the same order, so a row index maps straight to its
         * choice. Every wrapper starts unchecked.
         */
        private List<Wrapper> wrappers;

        RowInteractionManager(List<T> choices) {
            wrappers = new ArrayList<>(choices.size());
            for (T current : choices) {
                wrappers.add(new Wrapper<>(current));
            }
        }

        @Override
        public void onRowSelected(int row, boolean newSelectionState) {
            // row must be a valid index into the choices, or get throws IndexOutOfBoundsException.
            wrappers.get(row).setChecked(newSelectionState);
        }

        /**
         * Returns the checked objects in the order the choices were given, or an empty list when
         * none is checked.
         */
        ArrayList<T> getSelectedItems() {
            ArrayList<T> selectedItems = new ArrayList<>();
            for (Wrapper<T> wrapper : wrappers) {
                if (wrapper.isChecked()) {
                    selectedItems.add(wrapper.getObject());
                }
            }
            return selectedItems;
        }

        /**
         * Wrapper class for generic objects that tracks whether each item is selected/checked
         * or not.
         *
         * @param <T> Type of the object held by this wrapper.
         */
        private static class Wrapper<T> {
            private boolean mIsChecked;
            private T mObject;

            Wrapper(T object) {
                mObject = object;
            }

            T getObject() {
                return mObject;
            }

            boolean isChecked() {
                return mIsChecked;
            }

            void setChecked(boolean checked) {
                mIsChecked = checked;
            }
        }
    }

    /**
     * Carries a row index and its new checked state, which RowInteractionManager applies to the
     * matching wrapper.
     */
    private interface RowInteractionListener {
        void onRowSelected(int row, boolean newSelectionState);
    }

    @Override
    public void onClick(View view) {
        // Routes the three buttons wired in initViews, and ignores any other view id.
        switch (view.getId()) {
            // Close dismisses without calling the listener, while Done reports the choices first
            // and then dismisses.
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvDone:
                sendResult();
                dismiss();
                break;
            case R.id.tvReset:
                map_seleced_property_types.clear();
                map_seleced_star_rating.clear();
                map_seleced_room_types.clear();
                map_seleced_bed_types.clear();
                map_seleced_amenities.clear();
                sortRating = "price";
                // populateData rebinds the adapters to the cleared maps, so the lists redraw with
                // nothing selected. Before the filters load there is nothing to redraw.
                if (filterModel != null)
                    populateData();
                // The chosen price goes back to the slider bounds, e.g. bounds of 0 and 10000 give
                // both a range and a value of 0 to 10000.
                minAmount = minAmountTemp;
                maxAmount = maxAmountTemp;
                // Equal or inverted bounds make the slider start at 0, e.g. 500 and 500 give 0 to
                // 500, so it still has a span.
                binding.rsbPrice.setRange(minAmount >= maxAmount ? 0 : minAmount, maxAmount);
                binding.rsbPrice.setValue(minAmount >= maxAmount ? 0 : minAmount, maxAmount);
                binding.radioPrice.setChecked(true);
                // Reset notifies the listener at once and leaves the dialog open.
                if (mDialogInteractionListener != null)
                    mDialogInteractionListener.onResetFilter();
                break;
        }
    }

    /**
     * Every listener call checks for null, so without a listener Done only dismisses.
     */
    public void setDialogInteractionListener(DialogInteractionListener listener) {
        mDialogInteractionListener = listener;
    }


    @Override
    public void onGetRatingsAndFacilitiesSuccess(ArrayList<Rating> ratings, ArrayList<Service> services) {
        // Ignores both lists and rebuilds the groups from the stored filterModel, which must
        // already be loaded.
        populateData();
    }

    @Override
    public void onGetFilterResponse(FilterResponse response) {
        // A reply that arrives after the dialog was closed has no screen to fill.
        if (!isAdded()) {
            return;
        }
        // A null reply, such as a successful response with no body, or a reply without data shows
        // a warning snackbar and leaves the groups empty.
        if (response != null && response.data != null) {
            filterModel = response.data;
            populateData();
        } else {
            CommonUtils.showSnackbar(binding.getRoot(), getResources().getString(R.string.no_data_found), Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
        }

    }

    /**
     * Builds a new vertical list and adapter for each of the five groups, handing each adapter its
     * group's selection map so earlier picks show as selected. Every list in filterModel must be
     * non-null, because each size is read.
     */
    private void populateData() {
        binding.rcvPropertyType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        filterAdapter_property_type = new FilterAdapter(mActivity, filterModel.propertyTypes, getResources().getString(R.string.property_type), true);
        filterAdapter_property_type.map_seleced_positions = map_seleced_property_types;
        binding.rcvPropertyType.setAdapter(filterAdapter_property_type);
        // The label counts entries beyond three, e.g. 7 property types give the more string
        // followed by "(4)". With three or fewer the label is hidden, and nothing here makes it
        // visible again on later calls.
        if (filterModel.propertyTypes.size() > 3) {
            binding.tvMorePropertyType.setText(getResources().getString(R.string.more) + "(" + (filterModel.propertyTypes.size() - 3) + ")");
        } else {
            binding.tvMorePropertyType.setVisibility(View.GONE);
        }
        binding.rcvStarRating.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        filterAdapter_star_rating = new FilterAdapter(mActivity, filterModel.propertyRatings, getResources().getString(R.string.star_rating), true);
        filterAdapter_star_rating.map_seleced_positions = map_seleced_star_rating;
        binding.rcvStarRating.setAdapter(filterAdapter_star_rating);
        if (filterModel.propertyRatings.size() > 3) {
            binding.tvMoreStarRating.setText(getResources().getString(R.string.more) + "(" + (filterModel.propertyRatings.size() - 3) + ")");
        } else {
            binding.tvMoreStarRating.setVisibility(View.GONE);
        }


        binding.rcvRoomTypes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        filterAdapter_room_type = new FilterAdapter(mActivity, filterModel.roomTypes, getResources().getString(R.string.room_types), true);
        filterAdapter_room_type.map_seleced_positions = map_seleced_room_types;
        binding.rcvRoomTypes.setAdapter(filterAdapter_room_type);
        if (filterModel.roomTypes.size() > 3) {
            binding.tvMoreRoomTypes.setText(getResources().getString(R.string.more) + "(" + (filterModel.roomTypes.size() - 3) + ")");
        } else {
            binding.tvMoreRoomTypes.setVisibility(View.GONE);
        }


        binding.rcvBedTypes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        filterAdapter_bed_types = new FilterAdapter(mActivity, filterModel.bedTypes, getResources().getString(R.string.bed_types), true);
        filterAdapter_bed_types.map_seleced_positions = map_seleced_bed_types;
        binding.rcvBedTypes.setAdapter(filterAdapter_bed_types);
        if (filterModel.bedTypes.size() > 3) {
            binding.tvMoreBedTypes.setText(getResources().getString(R.string.more) + "(" + (filterModel.bedTypes.size() - 3) + ")");
        } else {
            binding.tvMoreBedTypes.setVisibility(View.GONE);
        }

        binding.rcvAmenities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        filterAdapter_ameninities = new FilterAdapter(mActivity, filterModel.services, getResources().getString(R.string.aminities), true);
        filterAdapter_ameninities.map_seleced_positions = map_seleced_amenities;
        binding.rcvAmenities.setAdapter(filterAdapter_ameninities);
        if (filterModel.services.size() > 3) {
            binding.tvMoreAmenities.setText(getResources().getString(R.string.more) + "(" + (filterModel.services.size() - 3) + ")");
        } else {
            binding.tvMoreAmenities.setVisibility(View.GONE);
        }

    }


    @Override
    public void dismissProgressIndicator() {
        // Showing progress is left to the listener, so with no listener nothing shows.
        if (mDialogInteractionListener != null)
            mDialogInteractionListener.onHideProgress();
    }

    @Override
    public void showProgressIndicator() {
        if (mDialogInteractionListener != null)
            mDialogInteractionListener.onShowProgress();
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The slider's float values are cut to whole numbers, e.g. 249.7 becomes 249.
        minAmount = (int) leftValue;
        maxAmount = (int) rightValue;
        updateUi(leftValue, rightValue);
    }

    private void sendResult() {
        // Defaults to "price" when no known radio button is checked. The three ids map to the same
        // keys that initViews reads.
        String sort_by_rating = "price";
        switch (binding.radioSortBy.getCheckedRadioButtonId()) {
            case R.id.radio_relevance:
                sort_by_rating = "userRating";
                break;
            case R.id.radio_price:
                sort_by_rating = "price";
                break;
            case R.id.radio_distance:
                sort_by_rating = "distance";
                break;
        }
        Log.e("PRICE", minAmount + "," + maxAmount);
        // The maps passed here are the adapters' current maps. These may be new map objects
        // returned from a "more" sub-dialog, not the ones passed to setData. Before the filters
        // load there are no adapters, and the maps given to setData stand.
        if (mDialogInteractionListener != null && filterAdapter_ameninities == null)
            mDialogInteractionListener.onSubmit(sort_by_rating, minAmount, maxAmount, map_seleced_property_types, map_seleced_star_rating, map_seleced_room_types, map_seleced_bed_types, map_seleced_amenities);
        else if (mDialogInteractionListener != null)
            mDialogInteractionListener.onSubmit(sort_by_rating, minAmount, maxAmount, filterAdapter_property_type.map_seleced_positions, filterAdapter_star_rating.map_seleced_positions, filterAdapter_room_type.map_seleced_positions, filterAdapter_bed_types.map_seleced_positions, filterAdapter_ameninities.map_seleced_positions);
    }

    private void updateUi(float minAmount, float maxAmount) {
        // The parameters shadow the fields, and the preview shows the values passed in, cut to
        // whole numbers.
        binding.tvPricePreview.setText((int) minAmount + " AED" + " - " + (int) maxAmount + " AED");
    }


    /**
     * Implemented by the host to show progress, react to Reset and receive the submitted choices.
     * onSubmit takes floats, and the int prices widen into them.
     */
    public interface DialogInteractionListener {
        void onHideProgress();

        void onShowProgress();

        void onResetFilter();

        void onSubmit(String sort_by_rating, float min_amount, float max_amount, HashMap<Integer, String> map_seleced_property_types, HashMap<Integer, String> map_seleced_star_rating, HashMap<Integer, String> map_seleced_room_types, HashMap<Integer, String> map_seleced_bed_types, HashMap<Integer, String> map_seleced_amenities);
    }

    /**
     * Must run before the dialog is shown, or onCreateView closes it. The maps are kept as passed,
     * so changes made here reach the caller's objects. min_amount and max_amount are the chosen
     * price, and the _temp values are the slider bounds, where 0 and 0 mean none.
     */
    public void setData(String sortRating, int min_amount, int max_amount, int min_amount_temp, int max_amount_temp, HashMap<Integer, String> map_seleced_property_types, HashMap<Integer, String> map_seleced_star_rating, HashMap<Integer, String> map_seleced_room_types, HashMap<Integer, String> map_seleced_bed_types, HashMap<Integer, String> map_seleced_amenities, ImageView ivBack_) {
        this.minAmount = min_amount;
        this.maxAmount = max_amount;
        this.minAmountTemp = min_amount_temp;
        this.maxAmountTemp = max_amount_temp;
        this.map_seleced_property_types = map_seleced_property_types;
        this.map_seleced_star_rating = map_seleced_star_rating;
        this.map_seleced_room_types = map_seleced_room_types;
        this.map_seleced_bed_types = map_seleced_bed_types;
        this.map_seleced_amenities = map_seleced_amenities;
        this.sortRating = sortRating;
        this.ivBack_ = ivBack_;
    }

}
