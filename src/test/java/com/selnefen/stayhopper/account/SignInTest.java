/*
 * Tests the ways into an account against the API server: signing in from a guest's Bookings tab,
 * the Facebook route through the welcome screen, sign-up, and password reset. Each test builds a
 * screen, types into it, taps, waits with Hosting.settle, then reads the snackbar or toast, the
 * values GlobalPreferManager stored, and the next activity started. Emails are made unique with
 * System.nanoTime, and passwords are read back from the server's mail page, so sign-up and reset
 * can be followed by a real sign-in.
 */
package com.selnefen.stayhopper.account;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.selnefen.stayhopper.Hosting;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.forgot_password.ForgotPasswordActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.ui.sign_up.SignUpActivity;
import com.selnefen.stayhopper.ui.welcome.WelcomeActivity;
import com.selnefen.stayhopper.ui.welcome.WelcomePresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.selnefen.stayhopper.account.Screens.next;
import static com.selnefen.stayhopper.account.Screens.snackbar;
import static com.selnefen.stayhopper.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in (from a guest's tab), Facebook login on the welcome screen, sign up and forgot password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        Hosting.start();
    }

    /**
     * Works on any screen that has the etEmail, etPassword and signIn views, and waits for the
     * server's answer before returning.
     */
    private static void signIn(Activity screen, String email, String password) throws Exception {
        type(screen, R.id.etEmail, email);
        type(screen, R.id.etPassword, password);
        screen.findViewById(R.id.signIn).performClick();
        Hosting.settle();
    }

    @Test
    public void guestBookingsTabOpensSignInWhichStoresTheUser() throws Exception {
        // Built with no location fix and no stored login, so the dashboard treats the user as a
        // guest.
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Hosting.settle();
        // A guest who taps Bookings is sent to sign-in instead of a bookings list.
        dash.findViewById(R.id.nav_bookings).performClick();
        SignInActivity screen = next(dash, SignInActivity.class);

        // A wrong password stores nothing and keeps the screen open, so the same screen can be
        // used for the second attempt.
        signIn(screen, "demo@example.com", "not-the-password");
        assertEquals("Invalid email or password", snackbar(screen));
        assertFalse(GlobalPreferManager.getBoolean("is_login", false));
        assertFalse(screen.isFinishing());

        signIn(screen, "demo@example.com", "demo1234");
        assertTrue(GlobalPreferManager.getBoolean("is_login", false));
        assertEquals("demo@example.com", GlobalPreferManager.getString("user_email", ""));
        assertFalse(GlobalPreferManager.getString("token", "").isEmpty());
        assertFalse(GlobalPreferManager.getString("user_id", "").isEmpty());
        // Started from the dashboard, the screen hands back RESULT_OK and finishes. The plain
        // sign-in at the end of the sign-up test starts a new dashboard instead.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void facebookLoginOnTheWelcomeScreenSignsTheGraphUserIn() throws Exception {
        // Built with no extras, as a plain sign-in rather than the guest route.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.facebookSignUp).performClick();
        WelcomeActivity welcome = next(signIn, WelcomeActivity.class);

        // The button hands over to the Facebook SDK's login screen, which needs Facebook's service.
        welcome.findViewById(R.id.fbConnect).performClick();
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // What the Graph "me" answer then hands to the presenter; a Graph user without email is refused.
        WelcomePresenter presenter = new WelcomePresenter(welcome);
        // The presenter is called directly with what the Graph answer would carry. An empty email
        // is refused before anything is stored.
        presenter.signIn("fb-access-token", "Nora Fb", "");
        Hosting.settle();
        assertEquals("A valid email is required", snackbar(welcome));
        // No progress dialog is left open after the refusal.
        assertNull(welcome.getSupportFragmentManager().findFragmentByTag("progress_dialog"));

        String email = "nora" + System.nanoTime() + "@example.com";
        presenter.signIn("fb-access-token", "Nora Fb", email);
        Hosting.settle();
        assertTrue(GlobalPreferManager.getBoolean("is_login", false));
        assertEquals("Nora Fb", GlobalPreferManager.getString("user_name", ""));
        assertEquals(email, GlobalPreferManager.getString("user_email", ""));
        // A successful Facebook sign-in starts the dashboard and closes the welcome screen.
        next(welcome, DashBoardActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void signUpMailsAPasswordAndForgotPasswordMailsANewOne() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.signUp).performClick();
        SignUpActivity signUp = next(signIn, SignUpActivity.class);
        assertEquals("Sign up", ((Toolbar) signUp.findViewById(R.id.toolbar)).getTitle().toString());
        String email = "sam" + System.nanoTime() + "@example.com";
        type(signUp, R.id.et_first_name, "Sam");
        type(signUp, R.id.et_last_name, "Lee");
        type(signUp, R.id.etEmail, email);
        // Typed without a dialling code. The mobile checked at the end is +971-501234567, so 971
        // is added even though a different nationality is picked.
        type(signUp, R.id.etPhone, "501234567");
        ((RadioButton) signUp.findViewById(R.id.radio_female)).setChecked(true);
        signUp.findViewById(R.id.tvNationality).performClick();
        Hosting.settle();
        DialogFragment picker = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("country_picker_dialog");
        // Row 1 of the country list is the country the next assertion expects.
        Screens.row((RecyclerView) picker.requireView().findViewById(R.id.rvCalender), 1).performClick();
        Hosting.settle();
        assertEquals("Saudi Arabia", Screens.text(signUp.getWindow().getDecorView(), R.id.tvNationality));

        signUp.findViewById(R.id.btSignUp).performClick();
        Hosting.settle();
        // Checked as a toast, because the screen finishes right after a successful sign-up.
        assertEquals("Registration successful. Your password has been sent to " + email, ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.isFinishing());
        // The password exists only in the server's mail, read back here.
        String password = Screens.mailedPassword(email);
        assertNotNull(password);
        signIn.findViewById(R.id.signUp).performClick();
        // The second sign-up uses the same email and leaves out the last name and nationality. It
        // is refused with a snackbar and the form stays open.
        SignUpActivity again = next(signIn, SignUpActivity.class);
        type(again, R.id.et_first_name, "Sam");
        type(again, R.id.etEmail, email);
        type(again, R.id.etPhone, "501234567");
        again.findViewById(R.id.btSignUp).performClick();
        Hosting.settle();
        assertEquals("This email is already registered", snackbar(again));
        assertFalse(again.isFinishing());

        signIn.findViewById(R.id.forgotPassword).performClick();
        ForgotPasswordActivity forgot = next(signIn, ForgotPasswordActivity.class);
        assertEquals("Forgot password?", ((Toolbar) forgot.findViewById(R.id.toolbar)).getTitle().toString());
        type(forgot, R.id.etEmail, email);
        forgot.findViewById(R.id.send).performClick();
        Hosting.settle();
        assertEquals("A new password has been sent to " + email, ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
        String newPassword = Screens.mailedPassword(email);
        // mailedPassword reads the latest mail, so a different value shows the reset replaced the
        // first password.
        assertNotEquals(password, newPassword);

        // The old password no longer works after the reset.
        signIn(signIn, email, password);
        assertEquals("Invalid email or password", snackbar(signIn));
        signIn(signIn, email, newPassword);
        assertTrue(GlobalPreferManager.getBoolean("is_login", false));
        // First and last name are stored joined by a space.
        assertEquals("Sam Lee", GlobalPreferManager.getString("user_name", ""));
        assertEquals("+971-501234567", GlobalPreferManager.getString("mobile", ""));
        assertEquals("Saudi Arabia", GlobalPreferManager.getString("country", ""));
        // A sign-in that did not start from the guest route goes on to the dashboard.
        next(signIn, DashBoardActivity.class);
    }
}
