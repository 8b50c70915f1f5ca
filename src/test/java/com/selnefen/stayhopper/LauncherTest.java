/*
 * Checks that the manifest's launch intent names the splash screen, and that this screen, once
 * started with the providers and API address in place, shows the app name.
 */
package com.selnefen.stayhopper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnefen.stayhopper.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherActivityStartsFromTheManifestWithItsLayout() throws Exception {
        Hosting.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent is read from the manifest's launcher entry, so this fails if another activity
        // takes the launcher role.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ArrayList<View> found = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(found, splash.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText collects views whose text contains the app name; the first match must
        // also be shown, not only present in the view tree.
        assertTrue(!found.isEmpty() && found.get(0).isShown());
    }
}
