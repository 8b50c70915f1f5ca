/*
 * Shows four welcome slides with a dot indicator and offers Facebook login, sign in, sign up or
 * continuing as a guest. In the Facebook path, fbConnect clicks the SDK login button, the SDK's
 * result returns through onActivityResult into callbackManager, onSuccess asks the Graph "me"
 * endpoint for name and email, and WelcomePresenter.signIn receives the token, name and email. The
 * presenter answers through the WelcomeViewInterface methods at the bottom, which map to
 * snackbars, toasts, progress or opening the dashboard.
 */
package com.selnefen.stayhopper.ui.welcome;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.WelcomePagerAdapter;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ContentWelcomeBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.sign_in.SignInActivity;
import com.selnefen.stayhopper.ui.sign_up.SignUpActivity;
import com.selnefen.stayhopper.utils.CommonUtils;

import org.json.JSONObject;

/**
 * Welcome slides with Facebook login (through WelcomePresenter), sign in, sign up, or going on as
 * a guest.
 */
public class WelcomeActivity extends BaseActivity implements WelcomeViewInterface, View.OnClickListener {

    /**
     * The array length also sets how many dots addBottomDots draws.
     */
    private static final int[] SLIDES = {R.layout.welcome_slider1, R.layout.welcome_slider2,
            R.layout.welcome_slider3, R.layout.welcome_slider4};

    ContentWelcomeBinding binding;
    private WelcomePresenter welcomePresenter;
    /**
     * Must be created before registerCallback and fed every activity result, or the Facebook
     * callback never fires.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        welcomePresenter = new WelcomePresenter(this);

        binding.viewPager.setAdapter(new WelcomePagerAdapter(this, SLIDES));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
            }
        });
        // The page listener fires only on changes, so the first page's dot is drawn here.
        addBottomDots(0);

        binding.fbConnect.setOnClickListener(this);
        binding.signIn.setOnClickListener(this);
        binding.signUp.setOnClickListener(this);
        binding.tvGuest.setOnClickListener(this);

        callbackManager = CallbackManager.Factory.create();
        binding.loginButton.setPermissions("email", "public_profile");
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                // The name and email come from the Graph "me" request, then go to the app's server.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // A null object means the Graph request failed, so the generic
                                // "Failed" snackbar is shown.
                                if (object == null) {
                                    failedToSignIn();
                                    return;
                                }
                                // optString gives "" for a missing field, so a user who withholds
                                // email is sent with an empty email.
                                welcomePresenter.signIn(loginResult.getAccessToken().getToken(),
                                        object.optString("name"), object.optString("email"));
                            }
                        });
                Bundle parameters = new Bundle();
                // Limits the Graph response to the two fields read above.
                parameters.putString("fields", "name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                onFailed(error.getMessage());
            }
        });
    }

    private void addBottomDots(int current) {
        // Removing all dots and re-adding them keeps exactly SLIDES.length dots; for position 2
        // the third dot is white and the rest gray.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < SLIDES.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(35);
            dot.setTextColor(i == current ? Color.WHITE : Color.GRAY);
            binding.layoutDots.addView(dot);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbConnect:
                // Runs the SDK button's own login, so the result reaches the callback registered
                // in onCreate.
                binding.loginButton.performClick();
                break;
            case R.id.signIn:
                startActivity(new Intent(mActivity, SignInActivity.class));
                break;
            case R.id.signUp:
                startActivity(new Intent(mActivity, SignUpActivity.class));
                break;
            case R.id.tvGuest:
                // A guest reaches the dashboard without is_login being set.
                startActivity(new Intent(mActivity, DashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed on first so the Facebook SDK can handle its own login result before the base
        // class sees it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSighInSuccess(String name) {
        // The name argument is not used here; only the login flag is set before the dashboard
        // opens and this screen closes.
        GlobalPreferManager.setBoolean("is_login", true);
        startActivity(new Intent(mActivity, DashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void failedToSignIn() {
        CommonUtils.showSnackbar(this, "Failed", Color.RED, R.drawable.ic_error);
    }

    @Override
    public void onFailed(String message) {
        CommonUtils.showSnackbar(this, message, Color.RED, R.drawable.ic_error);
    }

    @Override
    public void onServerError(String message) {
        // Server and connectivity errors use a toast, while sign-in failures above use a snackbar.
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onNoInternet(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void showProgressIndicator() {
        // Maps the presenter's progress calls onto BaseActivity's own progress display.
        showProgress();
    }

    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }
}
