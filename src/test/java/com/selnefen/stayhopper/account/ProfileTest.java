/*
 * Drives the dashboard's Profile tab against the API server that Hosting starts before each test.
 * A helper builds the dashboard, gives it a location fix so it builds its tabs, and switches to
 * Profile. Each test then taps through the screens, follows the started activities with
 * Screens.next, and checks the screen, GlobalPreferManager or the server itself. One test creates
 * an account, signs in with the mailed password, edits the profile and password, and logs out. The
 * others open the settings, help, terms, property, FAQ and contact pages.
 */
package com.selnefen.stayhopper.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.WebviewActivity;
import com.selnefen.stayhopper.ui.contact.ContactActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.dash_board.GetHelpActivity;
import com.selnefen.stayhopper.ui.dash_board.SettingsActivity;
import com.selnefen.stayhopper.ui.edit_profile.EditProfileActivity;
import com.selnefen.stayhopper.ui.faq.FaqActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.ui.terms_and_condition.TermsAndConditionActivity;
import com.selnefen.stayhopper.utils.Constants;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static com.selnefen.stayhopper.account.Screens.next;
import static com.selnefen.stayhopper.account.Screens.snackbar;
import static com.selnefen.stayhopper.account.Screens.text;
import static com.selnefen.stayhopper.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab: edit profile, password, log out, and the settings, help, FAQ, terms and contact pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so api.url and the manifest's content providers are set before
        // any activity is built.
        Hosting.start();
    }

    /** The dashboard once the location service has a fix (which builds its tabs), on its Profile tab. */
    private static DashBoardActivity profileTab() throws Exception {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Location fix = new Location("fused");
        fix.setLatitude(25.2);
        fix.setLongitude(55.27);
        // The activity's task callback is called directly with a finished Task holding the fix, so
        // no location provider is needed to build the tabs.
        dash.onComplete(Tasks.forResult(fix));
        // Lets the work started by the fix finish before the tab bar is tapped.
        Hosting.settle();
        dash.findViewById(R.id.nav_profile).performClick();
        Hosting.settle();
        return dash;
    }

    @Test
    public void editProfileChangePasswordAndLogOut() throws Exception {
        // The account is made through the app's Retrofit interface, not through the sign-up
        // screen.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // nanoTime gives a new address on each run, because the server refuses an email that is
        // already registered, as SignInTest shows.
        String email = "rana" + System.nanoTime() + "@example.com";
        api.registerUser("Rana", email, "+971-501234567", "", "Oman", "female", "android").execute();
        // Registration returns no password, so it is read from the server's mail page for this
        // address.
        Hosting.signIn(email, Screens.mailedPassword(email));
        DashBoardActivity dash = profileTab();
        // Name and email shown on the tab are the ones that sign-in stored.
        assertEquals("Rana", text(dash.getWindow().getDecorView(), R.id.tvName));
        assertEquals(email, text(dash.getWindow().getDecorView(), R.id.tvEmail));

        dash.findViewById(R.id.ivEdit).performClick();
        EditProfileActivity edit = next(dash, EditProfileActivity.class);
        Hosting.settle();
        // The number was registered as a code and number joined by a dash, and the edit screen
        // shows only the part after the dash: 501234567.
        assertEquals("501234567", text(edit.getWindow().getDecorView(), R.id.etMobileNumber));
        type(edit, R.id.etFirstName, "Rana Q");
        edit.findViewById(R.id.etCountry).performClick();
        Hosting.settle();
        DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("country_picker_dialog");
        // Picks row 1 of the country list; the stored mobile checked below, +966-512345678, shows
        // the dialling code that row carries.
        Screens.row((RecyclerView) picker.requireView().findViewById(R.id.rvCalender), 1).performClick();
        type(edit, R.id.etMobileNumber, "512345678");
        // Granted before the tap so that the next activity started for result is the image chooser
        // read on the following line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.ivProfileImage).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(edit.getCacheDir(), "photo.png");
        // Copies an image from the server into the cache dir, so the chooser's result points at a
        // real file for the upload.
        try (InputStream in = new URL(System.getProperty("api.url") + "photo.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        edit.findViewById(R.id.btUpdateProfile).performClick();
        Hosting.settle();
        assertEquals("Your Profile Has Been Updated!", snackbar(edit));
        assertEquals("Rana Q", GlobalPreferManager.getString("user_name", ""));
        assertEquals("+966-512345678", GlobalPreferManager.getString("mobile", ""));
        // The stored image path comes from the server's answer to the upload, so this prefix shows
        // that the upload went through.
        assertTrue(GlobalPreferManager.getString("image", "").startsWith("uploads/users/"));

        type(edit, R.id.etNewPassword, "secret77");
        type(edit, R.id.etConfirmPassword, "secret77");
        edit.findViewById(R.id.btUpdatePassword).performClick();
        Hosting.settle();
        assertEquals("Your Password Has Been Updated!", snackbar(edit));
        // A direct login with the new password confirms that the server saved it and also got the
        // name change.
        JsonObject login = api.loginNew(email, "secret77").execute().body();
        assertEquals("Rana Q", login.getAsJsonObject("user").get("name").getAsString());

        dash.findViewById(R.id.tvLogout).performClick();
        // Picks up the confirmation dialog that the logout tap showed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btYes).performClick();
        Hosting.settle();
        // The defaults are the opposite of the expected values, so a missing key fails the check
        // instead of passing it.
        assertFalse(GlobalPreferManager.getBoolean("is_login", true));
        assertEquals("", GlobalPreferManager.getString("user_email", "?"));
        assertFalse(confirm.isShowing());
        SignInActivity signIn = next(dash, SignInActivity.class);
        // After logout, sign-in opens without the guest extra, unlike the Bookings route used by
        // Hosting.signIn.
        assertFalse(signIn.getIntent().hasExtra("is_guest"));
    }

    @Test
    public void settingsHelpTermsAndListYourPropertyOpenFromTheProfileTab() throws Exception {
        // Nobody is signed in here; these pages open for a guest too.
        DashBoardActivity dash = profileTab();

        dash.findViewById(R.id.lv_settings).performClick();
        SettingsActivity settings = next(dash, SettingsActivity.class);
        assertEquals(settings.getString(R.string.settings), text(settings.getWindow().getDecorView(), R.id.tv_title));
        settings.findViewById(R.id.ivBack).performClick();
        // The back arrow finishes the settings screen and returns to the tab.
        assertTrue(settings.isFinishing());

        dash.findViewById(R.id.lv_get_help).performClick();
        GetHelpActivity help = next(dash, GetHelpActivity.class);
        help.findViewById(R.id.lv_whatsapp).performClick();
        // The chat entry starts an outside intent, so only the host of its data URI is checked and
        // nothing is built.
        assertEquals("api.whatsapp.com", shadowOf(help).getNextStartedActivity().getData().getHost());
        help.findViewById(R.id.lv_faq).performClick();
        next(help, FaqActivity.class);
        help.findViewById(R.id.lv_support_email).performClick();
        // The support email entry opens the contact form with a subject extra already set.
        assertTrue(next(help, ContactActivity.class).getIntent().hasExtra(Constants.EXTRA_CONTACT_US_SUBJECT));

        dash.findViewById(R.id.cvTerms).performClick();
        TermsAndConditionActivity terms = next(dash, TermsAndConditionActivity.class);
        // The shadow WebView only records the URL it was told to load, so the page's path under
        // api.url is fetched again with Screens.page to check its content.
        String url = shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(Screens.page(url.substring(System.getProperty("api.url").length())).contains("valid ID at check-in"));

        dash.findViewById(R.id.lv_list_your_properties).performClick();
        WebviewActivity property = next(dash, WebviewActivity.class);
        url = shadowOf((WebView) property.findViewById(R.id.webView)).getLastLoadedUrl();
        // Same check for the property listing page, which opens in the general WebviewActivity.
        assertTrue(Screens.page(url.substring(System.getProperty("api.url").length())).contains("List your property"));
    }

    @Test
    public void faqShowsTheServersAnswersOneOpenAtATime() throws Exception {
        DashBoardActivity dash = profileTab();
        dash.findViewById(R.id.cvFaq).performClick();
        FaqActivity faq = next(dash, FaqActivity.class);
        Hosting.settle();
        RecyclerView rv = faq.findViewById(R.id.rvFaq);
        // The server's FAQ list holds four entries.
        assertEquals(4, rv.getAdapter().getItemCount());
        View first = Screens.row(rv, 0), second = Screens.row(rv, 1);
        // The first answer starts expanded.
        assertTrue(((ExpandableLayout) first.findViewById(R.id.expandable_layout)).isExpanded());
        assertEquals("Can I extend my stay?", text(second, R.id.tvTitle));
        second.findViewById(R.id.rv_header).performClick();
        Hosting.settle();
        assertTrue(((ExpandableLayout) second.findViewById(R.id.expandable_layout)).isExpanded());
        assertTrue(second.findViewById(R.id.tvDesc).isShown());
        // Expanding the second answer collapses the first, so only one answer is open at a time.
        assertFalse(((ExpandableLayout) first.findViewById(R.id.expandable_layout)).isExpanded());
        assertEquals("FAQ", text(faq.getWindow().getDecorView(), R.id.tv_title));
        faq.findViewById(R.id.ivBack).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void contactUsSendsTheMessage() throws Exception {
        DashBoardActivity dash = profileTab();
        dash.findViewById(R.id.cvContact).performClick();
        ContactActivity contact = next(dash, ContactActivity.class);
        type(contact, R.id.etName, "Guest");
        type(contact, R.id.etEmail, "guest@example.com");
        contact.findViewById(R.id.btSend).performClick();
        // Only the main looper is run here, not settle, because the missing-field message is
        // expected without any network call.
        shadowOf(Looper.getMainLooper()).idle();
        // The message field is still empty, so the send is refused.
        assertEquals("Please fill mandatory fields", snackbar(contact));
        type(contact, R.id.etMessage, "Is parking free?");
        contact.findViewById(R.id.btSend).performClick();
        Hosting.settle();
        assertEquals("Thank you for contacting us", snackbar(contact));
        // The message field is emptied once the server accepts the message.
        assertEquals("", text(contact.getWindow().getDecorView(), R.id.etMessage));
    }
}
