package com.selnefen.stayhopper.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: the server seen over HTTP, a fresh account, and a dashboard whose location request is answered. */
final class Home {


    /** GET (no form) or POST form pairs to the stand-in's path, as JSON. */
    static JsonObject call(String path, String token, String... form) throws Exception {
        // The path is appended as is, so any query string goes in path.
        HttpURLConnection c = (HttpURLConnection) new URL(Hosting.startApiServer() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // A non-empty form makes this a POST; form holds name, value pairs, so an odd length
        // throws ArrayIndexOutOfBoundsException.
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                // Only values are URL-encoded; names such as rooms[p-downtown-r1] are sent raw.
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // The \A delimiter makes next() return the whole body as one token; an empty body throws
        // NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            String text = s.next();
            // A body that isn't a JSON object gives null, so a chained get() fails.
            return text.trim().startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : null;
        }
    }

    /** The text of a page. */
    static String page(String url) throws Exception {
        try (Scanner s = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Registers a new account and signs in with it through the app; returns the session's token. */
    static String newUserSignedIn() throws Exception {
        // nanoTime keeps each registration's email unique across tests.
        String email = "home" + System.nanoTime() + "@example.com";
        String token = call("api/users", null, "name", "Hana", "email", email).get("token").getAsString();
        // The password comes from the mail the server sent; if the phrase is absent, replaceAll
        // leaves the whole page unchanged.
        String password = page(Hosting.startApiServer() + "mail?to=" + email).replaceAll("(?s).*Your password is (\\w+).*", "$1");
        Hosting.signIn(email, password);
        // The token returned is the one registration issued.
        return token;
    }

    /** The dashboard as started by intent, with its location request answered (granted or denied). */
    static DashBoardActivity dashboard(Intent intent, boolean grantLocation) throws Exception {
        // Granted before the activity is built, so it sees the permission from its first check.
        if (grantLocation) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        if (!grantLocation) {
            // Otherwise the pending request is answered with a denial.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            // Drops whatever the denial started, so tests read only the intents of their own
            // steps.
            shadowOf(activity).clearNextStartedActivities();
        }
        Hosting.settle();
        return activity;
    }
}
