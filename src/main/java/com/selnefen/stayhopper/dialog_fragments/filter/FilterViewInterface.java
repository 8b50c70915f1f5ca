package com.selnefen.stayhopper.dialog_fragments.filter;

import com.selnefen.stayhopper.api.hotels.FilterResponse;
import com.selnefen.stayhopper.api.single_property.Rating;
import com.selnefen.stayhopper.api.single_property.Service;

import java.util.ArrayList;

/**
 * View callbacks of the filter dialog; it has no onFailed, so a failed load only hides progress.
 */
public interface FilterViewInterface {
    /**
     * Paired with dismissProgressIndicator around each load.
     */
    void showProgressIndicator();

    void dismissProgressIndicator();

    void onGetFilterResponse(FilterResponse response);

    /**
     * Ratings and services arrive together in one call, as two lists.
     */
    void onGetRatingsAndFacilitiesSuccess(ArrayList<Rating> ratings, ArrayList<Service> services);
}
