// Stand-in for the raygun4android crash-reporting library (not served by any registry): keeps what it is given and sends nothing.
package main.java.com.mindscapehq.android.raygun4android;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import main.java.com.mindscapehq.android.raygun4android.messages.RaygunUserInfo;

public final class RaygunClient {
    private static Context context;
    private static WeakReference<Activity> pulseActivity;
    private static RaygunUserInfo user;

    private RaygunClient() {
    }

    /**
     * This stub only keeps the context. The library also reads its API key from the manifest here.
     */
    public static void init(Context context) {
        RaygunClient.context = context;
    }

    public static void attachPulse(Activity activity) {
        pulseActivity = new WeakReference<>(activity);
    }

    public static void setUser(RaygunUserInfo userInfo) {
        user = userInfo;
    }
}
