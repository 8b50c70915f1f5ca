package com.selnefen.stayhopper.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: the next screen, the snackbar's text, the user's mailbox. */
final class Screens {


    /** Builds the activity that `from` started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Each started intent is handed out once, so two calls for one start make the second fail.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the snackbar the activity shows, or null. */
    static String snackbar(Activity activity) {
        // The snackbar's text view comes from the Material library. The result is null when no
        // snackbar is in the window.
        View v = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row `pos` of a list, laid out so that its rows exist. */
    static View row(RecyclerView rv, int pos) {
        // Rows exist only after measure and layout. At 480 × 1600 px, a position beyond what fits
        // has no holder, and reading its itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The stand-in's page at `path` (under the API address). */
    static String page(String path) throws Exception {
        // api.url ends with a slash, so a path is appended directly.
        try (InputStream in = new URL(System.getProperty("api.url") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The password in the last mail the stand-in sent to this address. */
    static String mailedPassword(String email) throws Exception {
        // The first match on the page wins, and \w+ stops at the first non-word character. The
        // result is null when no mail matches.
        Matcher m = Pattern.compile("password is (\\w+)").matcher(page("mail?to=" + email));
        return m.find() ? m.group(1) : null;
    }
}
