// Stand-in for the Google Places SDK (not served by any registry): reads the result of the app's place search screen (SearchActivity).
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    /** SearchActivity puts the chosen Place under this extra. */
    static final String EXTRA_PLACE = "selected_place";
    /** A RESULT_ERROR result carries its Status under this extra. */
    static final String EXTRA_STATUS = "status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }
}
