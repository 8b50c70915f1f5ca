package com.selnefen.stayhopper;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.selnefen.stayhopper.ui.sign_in.SignInActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import stubs.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** What the host does around the app: the API stand-in's address, and time passing on the main thread. */
public final class Hosting {

    /** Starts the API server stand-in on a free port of 127.0.0.1, unless -Dapi.url names one. */
    public static synchronized String startApiServer() throws Exception {
        if (System.getProperty("api.url") == null) {
            System.setProperty("api.url", ApiServer.start(0).getUrl());
        }
        return System.getProperty("api.url");
    }

    /** Signs in through the app's own sign-in screen, as a guest sent there by the Bookings tab. */
    public static void signIn(String email, String password) throws Exception {
        startApiServer();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
                new Intent().putExtra("is_guest", true)).setup().get();
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.signIn).performClick();
        settle();
    }

    /** Lets the main thread run what is due, while network answers arrive, for two seconds of app time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
