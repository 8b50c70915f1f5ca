/*
 * Signs a user in with email and password. Tapping sign in checks the two fields, then calls
 * loginNew asynchronously. Success is judged by a user object in the response body, not by the
 * HTTP status. storeUser copies the token and user fields into GlobalPreferManager, and onSignedIn
 * then either returns RESULT_OK to the caller or opens the dashboard, based on the isGuest flag
 * read once in onCreate. The other buttons only open the forgot-password, sign-up or welcome
 * screens.
 */
package com.selnefen.stayhopper.ui.sign_in;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ContentSignInBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.DashBoardActivity;
import com.selnefen.stayhopper.ui.forgot_password.ForgotPasswordActivity;
import com.selnefen.stayhopper.ui.sign_up.SignUpActivity;
import com.selnefen.stayhopper.ui.welcome.WelcomeActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Email and password sign-in. Opened with "is_guest" from a screen that needs a user, it returns
 * RESULT_OK there; otherwise it opens the dashboard.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The user's response keys and the preference each is stored under, as WelcomePresenter does.
     */
    private static final String[][] USER_KEYS = {{"name", "user_name"}, {"gender", "gender"},
            {"email", "user_email"}, {"mobile", "mobile"}, {"city", "city"}, {"country", "country"},
            {"last_name", "user_last_name"}, {"image", "image"}};

    ContentSignInBinding binding;
    /**
     * Read once from the intent in onCreate; onSignedIn uses it to choose between returning a
     * result and opening the dashboard.
     */
    private boolean isGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isGuest = getIntent().getBooleanExtra("is_guest", false);
        binding.signIn.setOnClickListener(this);
        binding.forgotPassword.setOnClickListener(this);
        binding.signUp.setOnClickListener(this);
        binding.facebookSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signIn:
                // The email is trimmed but the password is not, so spaces typed into the password
                // are sent as they are.
                String email = binding.etEmail.getText().toString().trim();
                String password = binding.etPassword.getText().toString();
                // A non-empty password alone is not enough: the email must also match the
                // platform's email pattern, and one warning covers both failures.
                if (TextUtils.isEmpty(password) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    CommonUtils.showSnackbar(this, "Please fill mandatory fields",
                            Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                } else {
                    signIn(email, password);
                }
                break;
            case R.id.forgotPassword:
                startActivity(new Intent(mActivity, ForgotPasswordActivity.class));
                break;
            case R.id.signUp:
                startActivity(new Intent(mActivity, SignUpActivity.class));
                break;
            case R.id.facebookSignUp:
                // Facebook login lives on the welcome screen, with WelcomePresenter.
                startActivity(new Intent(mActivity, WelcomeActivity.class));
                break;
        }
    }

    private void signIn(String email, String password) {
        // Each callback dismisses the progress first, so it is hidden on every outcome.
        showProgress();
        // Retrofit on Android runs the request off the main thread and delivers both callbacks on
        // it, so they can touch views directly.
        ApiClient.getClient().create(ApiInterface.class).loginNew(email, password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgress();
                // A refused login may come as an error status; its body still has the message.
                JsonObject body = bodyOf(response);
                try {
                    // Any response without the user key, including a null body, ends at the error
                    // snackbar below with the body's message.
                    if (body.has(Constants.USER)) {
                        storeUser(body);
                        onSignedIn();
                        return;
                    }
                } catch (Exception e) {
                }
                CommonUtils.showSnackbar(mActivity, messageOf(body), Color.RED, R.drawable.ic_error);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                // Reached on transport failures such as no connection; a fixed server message is
                // shown, since there is no body.
                CommonUtils.showSnackbar(mActivity, Constants.ERROR_MESSAGE_SERVER, Color.RED, R.drawable.ic_error);
            }
        });
    }

    private void storeUser(JsonObject body) {
        // The token is written only when it is present and non-null; otherwise the stored token is
        // left as it was.
        if (body.has(Constants.TOKEN) && !body.get(Constants.TOKEN).isJsonNull()) {
            GlobalPreferManager.setString("token", body.get(Constants.TOKEN).getAsString());
        }
        JsonObject user = body.getAsJsonObject(Constants.USER);
        if (user.has("favourites")) {
            GlobalPreferManager.setString("favorite_json_string", user.get("favourites").getAsJsonArray().toString());
            // The same array string becomes the favourite set that CommonUtils.isFavorite reads.
            CommonUtils.setAllFavorite(user.get("favourites").getAsJsonArray().toString());
        }
        // "_id" is required: when it is missing, get returns null and getAsString throws, which
        // onResponse turns into the error snackbar.
        GlobalPreferManager.setString("user_id", user.get("_id").getAsString());
        // Each pair maps a response key to a preference key; missing or null fields are skipped
        // and keep their earlier stored value.
        for (String[] key : USER_KEYS) {
            if (user.has(key[0]) && !user.get(key[0]).isJsonNull()) {
                GlobalPreferManager.setString(key[1], user.get(key[0]).getAsString());
            }
        }
        if (user.has("status") && !user.get("status").isJsonNull()) {
            // getAsInt throws if status is not a number, which again ends at the error snackbar.
            GlobalPreferManager.setInt("status", user.get("status").getAsInt());
        }
        // Set last, so it is only reached once every earlier write has succeeded.
        GlobalPreferManager.setBoolean("is_login", true);
    }

    private void onSignedIn() {
        if (isGuest) {
            // The caller gets RESULT_OK with no data intent; it must read the user from
            // preferences.
            setResult(RESULT_OK);
        } else {
            // Replaces a dashboard left below (after logout) instead of stacking a second one.
            startActivity(new Intent(mActivity, DashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Runs in both branches, so the sign-in screen never stays on the back stack after
        // success.
        finish();
    }
}
