/*
 * Turns a city name into coordinates with the platform Geocoder, taking the first match in the
 * default locale.
 */
package com.selnefen.stayhopper.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CityLocation {

    private static final String TAG = "CityLocation";

    /** Geocodes a city name on the calling thread; null when nothing is found. */
    public static LatLng getLocationOfCity(Context context, String cityName) {
        if (cityName == null) {
            return null;
        }
        try {
            // Blocking call that asks for at most one result. Geocoder I/O errors and invalid
            // arguments are logged, and the method then returns null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(cityName, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                return new LatLng(address.getLatitude(), address.getLongitude());
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "getLocationOfCity: " + e);
        }
        return null;
    }
}
