/*
 * Static helpers over one private SharedPreferences file; every getter and setter goes through the
 * preferences field, so all calls must follow init.
 */
package com.selnefen.stayhopper.app_prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store over one SharedPreferences file. StayHopperApp calls init before any
 * screen reads it. The signed-in state is the boolean "is_login".
 */
public class GlobalPreferManager {

    private static final String PREF_NAME = "stayhopper_prefs";

    /**
     * Null until init runs; any getter or setter before then throws NullPointerException.
     */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context keeps the static field from holding an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
