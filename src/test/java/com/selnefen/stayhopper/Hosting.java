package com.selnefen.stayhopper;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.EditText;

import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import stubs.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** What the host does around the app: the API stand-in's address, and time passing on the main thread. */
public final class Hosting {

    /** Starts the API server stand-in on a free port of 127.0.0.1, unless -Dapi.url names one. */
    public static synchronized String startApiServer() throws Exception {
        // Port 0 lets the system pick a free port. Once the property is set, later calls return
        // that same address, so one server serves the whole run. The method is synchronized so two
        // first calls cannot start two servers.
        if (System.getProperty("api.url") == null) {
            System.setProperty("api.url", ApiServer.start(0).getUrl());
        }
        return System.getProperty("api.url");
    }

    /**
     * The app's start as Android makes it: the API stand-in's address set first, then the manifest's
     * content providers (Joda's time zones, the Facebook SDK), which Robolectric leaves until queried.
     */
    public static void start() throws Exception {
        // This must come first, so the address is in place before any provider or app code starts.
        startApiServer();
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider is created under its manifest authority. Its class must be on the test
            // classpath, or Class.forName throws.
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }

    /** Signs in through the app's own sign-in screen, as a guest sent there by the Bookings tab. */
    public static void signIn(String email, String password) throws Exception {
        // The is_guest extra makes this the same screen the Bookings tab opens for a guest.
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
                new Intent().putExtra("is_guest", true)).setup().get();
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.signIn).performClick();
        settle();
    }

    /**
     * Lets the main thread run what network answers bring, waiting in real time until no API call is
     * open and none has come for 0.4 s, and lets two seconds of app time pass, in two rounds.
     */
    public static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // A second round catches calls started by delayed work that the first round's clock
        // advance ran.
        for (int round = 0; round < 2; round++) {
            // 16 quiet checks of 25 ms make the 0.4 s. The i counter stops the wait after 400
            // checks, about 10 s, even if a call never ends, and it does so without failing.
            for (int quiet = 0, i = 0; quiet < 16 && i < 400; i++) {
                Thread.sleep(25);
                if (main.isIdle() && !apiCallsOpen()) {
                    quiet++;
                } else {
                    // Any busy check runs the queued main-thread work and starts the quiet count
                    // again.
                    main.idle();
                    quiet = 0;
                }
            }
            // Ten steps of 100 ms move the looper clock by 1 s per round, so work posted with
            // delays up to that runs.
            for (int i = 0; i < 10; i++) main.idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean apiCallsOpen() {
        // Only calls on these three clients are seen. Each must be built on an OkHttpClient for
        // the cast to hold.
        for (Retrofit retrofit : new Retrofit[]{ApiClient.getClient(), ApiClient.getClientNew(), ApiClient.getClientUpdateCheck()}) {
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            // Queued calls count too, so a call waiting for a dispatcher slot still keeps the wait
            // going.
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return true;
        }
        return false;
    }
}
