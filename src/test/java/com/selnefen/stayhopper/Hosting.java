package com.selnefen.stayhopper;

import android.os.Looper;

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

    /** Lets the main thread run what is due, while network answers arrive, for two seconds of app time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
