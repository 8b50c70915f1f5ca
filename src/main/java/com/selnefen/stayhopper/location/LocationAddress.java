package com.selnefen.stayhopper.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddress {

    private static final String TAG = "LocationAddress";

    /**
     * Reverse-geocodes on a background thread, then always sends one Message to the handler.
     * On success what is 1 and the data holds "address" = "place-country" (place is the locality,
     * or the admin area when there is none); otherwise what is 0 and there is no address.
     */
    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        // The application context keeps the worker thread from holding the activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    // Only the best match is asked for.
                    List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        // A locality of "Dubai" with country "United Arab Emirates" gives
                        // "Dubai-United Arab Emirates". If place or country is missing, no address
                        // is sent.
                        String place = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                        if (place != null && address.getCountryName() != null) {
                            result = place + "-" + address.getCountryName();
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    Log.e(TAG, "getAddressFromLocation: " + e);
                }
                // Obtained with the handler as target, so sendToTarget delivers it on the
                // handler's thread.
                Message message = Message.obtain(handler);
                if (result != null) {
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("address", result);
                    message.setData(bundle);
                } else {
                    // Also reached when geocoding throws, so the handler always hears back exactly
                    // once.
                    message.what = 0;
                }
                message.sendToTarget();
            }
        }, "LocationAddress").start();
    }
}
