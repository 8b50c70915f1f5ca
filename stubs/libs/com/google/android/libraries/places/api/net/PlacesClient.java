// Stand-in for the Google Places SDK (not served by any registry): the client answers predictions and
// place details from the small gazetteer below, since Google's Places service can't be reached here.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Google's PlacesClient is an interface whose calls go to the network service; this class answers
 * from the fixed list below, and every task it returns is already complete.
 */
public class PlacesClient {
    private static final Place[] GAZETTEER = {
            place("p-dxb", "Dubai", "Dubai - United Arab Emirates", 25.2048, 55.2708),
            place("p-marina", "Dubai Marina", "Dubai - United Arab Emirates", 25.0805, 55.1403),
            place("p-deira", "Deira", "Dubai - United Arab Emirates", 25.2711, 55.3075),
            place("p-barsha", "Al Barsha", "Dubai - United Arab Emirates", 25.1136, 55.1960),
            place("p-auh", "Abu Dhabi", "Abu Dhabi - United Arab Emirates", 24.4539, 54.3773),
            place("p-yas", "Yas Island", "Abu Dhabi - United Arab Emirates", 24.4884, 54.6089),
            place("p-shj", "Sharjah", "Sharjah - United Arab Emirates", 25.3463, 55.4209),
            place("p-ajm", "Ajman", "Ajman - United Arab Emirates", 25.4052, 55.5136),
    };

    private static Place place(String id, String name, String address, double lat, double lng) {
        return Place.builder().setId(id).setName(name).setAddress(address).setLatLng(new LatLng(lat, lng)).build();
    }

    /** Places whose name or address contains the query, names that start with it first. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> starts = new ArrayList<>(), contains = new ArrayList<>();
        for (Place place : GAZETTEER) {
            String name = place.getName().toLowerCase(Locale.ROOT);
            if (query.isEmpty()) continue;
            if (name.startsWith(query)) starts.add(new AutocompletePrediction(place));
            else if (name.contains(query) || place.getAddress().toLowerCase(Locale.ROOT).contains(query)) contains.add(new AutocompletePrediction(place));
        }
        starts.addAll(contains);
        return Tasks.forResult(new FindAutocompletePredictionsResponse(starts));
    }

    /**
     * The whole stored Place is returned whatever fields the request named, while the real SDK
     * fills only the requested fields.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : GAZETTEER) {
            if (place.getId().equals(request.getPlaceId())) return Tasks.forResult(new FetchPlaceResponse(place));
        }
        return Tasks.forException(new IllegalArgumentException("Unknown place id " + request.getPlaceId()));
    }
}
