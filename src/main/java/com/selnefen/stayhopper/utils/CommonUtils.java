package com.selnefen.stayhopper.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Static helpers for snackbars and toasts, favourites kept in preferences, room checks and display
 * formatting.
 */
public class CommonUtils {

    /** The favourite ids live in this preference as a JSON array of strings, e.g. ["a","b"]. */
    private static final String FAVORITES_KEY = "favorite_json_string";

    public static void showSnackbar(Activity activity, String message, int color, int icon) {
        // Nothing is shown for a null activity or view.
        if (activity == null) {
            return;
        }
        // The activity's content root anchors the snackbar.
        showSnackbar(activity.findViewById(android.R.id.content), message, color, icon);
    }

    public static void showSnackbar(View view, String message, int color, int icon) {
        if (view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            // 8 dp in pixels: at density 2.0 this is 16 px.
            textView.setCompoundDrawablePadding((int) (8 * view.getResources().getDisplayMetrics().density));
        }
        // Material's SnackbarManager holds a snackbar queued behind the one shown only weakly: the
        // target view keeps it, so that a collection while the first one hides doesn't lose it.
        view.setTag(com.google.android.material.R.id.snackbar_text, snackbar);
        snackbar.show();
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isFavorite(String propertyId) {
        // A null id is never a favourite.
        return propertyId != null && indexOfFavorite(readFavorites(), propertyId) >= 0;
    }

    public static void addToFavorite(String propertyId) {
        JsonArray favorites = readFavorites();
        // Adding an id already present changes nothing, so this never creates duplicates.
        if (indexOfFavorite(favorites, propertyId) < 0) {
            favorites.add(propertyId);
            GlobalPreferManager.setString(FAVORITES_KEY, favorites.toString());
        }
    }

    public static void removeFromFavorite(String propertyId) {
        JsonArray favorites = readFavorites();
        int index = indexOfFavorite(favorites, propertyId);
        if (index >= 0) {
            // Only the first match is removed.
            favorites.remove(index);
            GlobalPreferManager.setString(FAVORITES_KEY, favorites.toString());
        }
    }

    /** Replaces the whole favourite set with the server's list (a JSON array of ids). */
    public static void setAllFavorite(String favoritesJsonArray) {
        // Stored as given. readFavorites treats text that isn't a JSON array as an empty list.
        GlobalPreferManager.setString(FAVORITES_KEY, favoritesJsonArray);
    }

    private static JsonArray readFavorites() {
        String json = GlobalPreferManager.getString(FAVORITES_KEY, "[]");
        try {
            // Null, empty, unparsable or non-array text all give an empty array, so callers never
            // see a parse error. The next add then overwrites such text.
            JsonElement element = new JsonParser().parse(json == null || json.isEmpty() ? "[]" : json);
            return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static int indexOfFavorite(JsonArray favorites, String propertyId) {
        for (int i = 0; i < favorites.size(); i++) {
            JsonElement element = favorites.get(i);
            // Primitives compare by their string form, so the number 12 matches "12". Objects and
            // arrays never match.
            if (element.isJsonPrimitive() && element.getAsString().equals(propertyId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns exactly R.string.both_sufficient when the selected rooms hold at least the wanted
     * number of rooms and their guest capacity covers the adults; otherwise a warning to show.
     */
    public static String isRoomsAndAdultsCountSufficient(Context context, ArrayList<RoomModel> rooms, int adults, int noOfRooms) {
        // Example: one entry with roomCount 2 and 2 guests, plus one with roomCount 1 and 3
        // guests, give 3 rooms and a capacity of 2*2 + 1*3 = 7. Asking for 3 rooms and 8 adults
        // returns the adult warning.
        int roomCount = 0;
        float capacity = 0;
        if (rooms != null) {
            for (RoomModel room : rooms) {
                roomCount += room.roomCount;
                // A room without number_of_guests counts toward the rooms but adds no capacity.
                if (room.number_of_guests != null) {
                    capacity += room.number_of_guests.value * room.roomCount;
                }
            }
        }
        // Checked in this order: no rooms, then too few rooms, then too little capacity. Only the
        // first failing one is reported.
        if (roomCount == 0) {
            return "Please select a room";
        }
        if (roomCount < noOfRooms) {
            return "Please select " + noOfRooms + " room(s)";
        }
        if (capacity < adults) {
            return "The selected rooms are not sufficient for " + adults + " adult(s)";
        }
        return context.getString(R.string.both_sufficient);
    }

    /** "dd/MM/yyyy" to "MMM dd," (Constants.dateDisplayFormat_new); other text comes back as is. */
    public static String parseDateForMonthActionBar(String date) {
        return reformat(date, Constants.dateSendFormat, Constants.dateDisplayFormat_new);
    }

    /** "dd/MM/yyyy" to "MMM dd" (Constants.dateDisplayFormat); other text comes back as is. */
    public static String parseDateActionBar(String date) {
        return reformat(date, Constants.dateSendFormat, Constants.dateDisplayFormat);
    }

    /** A date from one format to another; other text comes back as is. */
    public static String reformat(String date, java.text.SimpleDateFormat from, java.text.SimpleDateFormat to) {
        // Null gives "". Text the source format can't parse comes back unchanged.
        if (date == null) {
            return "";
        }
        try {
            return to.format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** A count with its word, singular up to one: "1 Room", "3 Guests". */
    public static String count(Context context, int n, int singular, int plural) {
        // Zero and negative counts take the singular too: "0 Room".
        return n + " " + context.getString(n > 1 ? plural : singular);
    }

    /** "2 Rooms, 3 Guests". */
    public static String roomsAndGuests(Context context, int rooms, int guests) {
        return count(context, rooms, R.string.room_s, R.string.rooms_s) + ", " + count(context, guests, R.string.guest_s, R.string.guests_s);
    }

    /** An amount as the price screens show it: "AED 92.40". */
    public static String aed(float value) {
        // Uses the default locale, so the decimal separator follows it: 92.4f gives "AED 92.40" in
        // an English locale.
        return "AED " + String.format("%.2f", value);
    }

    /** WebView initial scale that fits a page of Constants.PIC_WIDTH px to the screen width. */
    public static int getScale(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The screen width as a percentage of PIC_WIDTH, truncated; a screen twice the page width
        // gives 200.
        return (int) (width * 100d / Constants.PIC_WIDTH);
    }
}
