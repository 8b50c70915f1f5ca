/*
 * Runs a version check against the update API on launch, then either blocks on a forced-update
 * dialog or hands off to the dashboard or onboarding screen. The Retrofit reply arrives in
 * getAppVersion's callback, which passes usable Android data to versionCHeck. versionCHeck
 * compares the server version with the installed versionName through compareVersions, and only a
 * newer server version reaches updateDialog. An error reply, a network failure, missing data,
 * missing package info or a non-forced update all lead to gotoDashBoard, so the user still gets
 * into the app.
 */
package com.selnefen.stayhopper.ui.splash;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.pojo.UpdateHolder;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.OnBoardingActivity;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private static int SPLASH_TIME_OUT = 2000;
    private ApiInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Built here because getAppVersion, called next, sends its request through this service.
        apiService = ApiClient.getClientUpdateCheck().create(ApiInterface.class);
        getAppVersion();

    }

    /**
     * The stored "onBording" flag decides the target: false or unset opens onboarding, true opens
     * the dashboard.
     */
    private void gotoDashBoard() {
        if (GlobalPreferManager.getBoolean("onBording", false)) {
            Intent intent = new Intent(this, DashBoardActivity.class);
            // A book_id extra on the launching intent is the only thing that causes type, book_id
            // and notification_id to be forwarded to the dashboard.
            if (getIntent().getStringExtra("book_id") != null) {
                // The push's own type picks the tab; a push without one is taken as a review.
                String type = getIntent().getStringExtra(Constants.NOTIFY_TYPE);
                intent.putExtra("type", type != null ? type : Constants.NOTIFY_REVIEW).putExtra("book_id", getIntent().getStringExtra("book_id"))
                        .putExtra("notification_id", getIntent().getStringExtra("notification_id"));
            }

            startActivity(intent);
        } else {
            startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));
        }
        // Both branches end here, so Back from the next screen leaves the app instead of returning
        // to the splash.
        finish();
    }

    private void getAppVersion() {
        apiService.getAppVersion().enqueue(new Callback<UpdateHolder>() {
            @Override
            public void onResponse(Call<UpdateHolder> call, Response<UpdateHolder> response) {
                // An error status skips the version check entirely, the same way onFailure does.
                if (response.isSuccessful()) {
                    Log.e("onResponse", "getAppVersion" + response.body());
                    UpdateHolder updateobj =  response.body();
                    if (updateobj.getData() != null) {
                        Log.e("onResponse", "getAppVersionupdateobj " + new Gson().toJson( updateobj));
                        if (updateobj.getData().getAndroid() != null) {
                            versionCHeck(updateobj);
                        } else {
                            gotoDashBoard();
                        }
                    } else {
                        gotoDashBoard();
                    }

                } else {
                    Log.e("onResponse", "getAppVersionelse" + response.body());
                    gotoDashBoard();
                }
            }

            @Override
            public void onFailure(Call<UpdateHolder> call, Throwable t) {
                Log.e("onFailure", "getAppVersionelse" + t.getLocalizedMessage());
                gotoDashBoard();
            }
        });

    }

    private void versionCHeck(UpdateHolder updateobj) {
        try {
            String  appVersion = getPackageManager()
                    .getPackageInfo(getPackageName(),
                            0).versionName;
            Log.e("onResponse", "versionversion " + appVersion);

            String updateV = updateobj.getData().getAndroid().getAppVersion();

            Log.e("onResponse", "appV "+appVersion);
            Log.e("onResponse", "updateV "+updateV);

            // Only a strictly newer server version shows the dialog: "1.10" against an installed
            // "1.9" gives 10 > 9, so it returns 1; an equal or older version goes straight on.
            if (compareVersions(updateV, appVersion) > 0) {

                Log.e("onResponse", "appV1111 "+appVersion);
                updateDialog(updateobj);
            } else {
                Log.e("onResponse", "appV22222 "+appVersion);
              gotoDashBoard();

            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed version can't be read, the launch continues without the check.
            e.printStackTrace();
            gotoDashBoard();
        }

    }

    /**
     * Compares dot-separated parts numerically from the left, so "1.10" ranks above "1.9", unlike
     * a plain string compare. A missing part counts as 0, so "2" and "2.0" compare equal.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long va = i < pa.length ? versionPart(pa[i]) : 0;
            long vb = i < pb.length ? versionPart(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Keeps only the leading digits of a part, so "3-beta" gives 3 and "beta" or "" gives 0. The
     * cap of 18 digits keeps Long.parseLong within the range of a long.
     */
    private static long versionPart(String s) {
        String digits = s.trim().replaceAll("^(\\d{0,18}).*$", "$1");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * The dialog can't be cancelled and has no other button, so a forced update leaves no path
     * onward.
     */
    private void updateDialog(UpdateHolder updateobj) {
        if (updateobj.getData().getAndroid().getForceUpdate()) {

            new AlertDialog.Builder(this)
                    .setTitle("Update Available")
                    .setMessage("Please update to latest version")
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                            try {
                                // Tries the Play Store app first; if no app handles the market
                                // URI, the same details page opens in a browser.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    }).setCancelable(false)
                    .setIcon(R.mipmap.ic_launcher)
                    .show();
        } else {
            gotoDashBoard();
        }

    }


}
