/*
 * Validates the trimmed email against Android's email pattern. Only when it matches is the
 * recovery request sent, with progress shown; an empty or malformed address gets a warning
 * snackbar instead. The enqueued call's response goes to the callback that the base activity's
 * finishOnSuccess() returns.
 */
package com.selnefen.stayhopper.ui.forgot_password;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.ApiClient;
import com.selnefen.stayhopper.api.ApiInterface;
import com.selnefen.stayhopper.databinding.ActivityForgotPasswordBinding;
import com.selnefen.stayhopper.databinding.ContentForgotPasswordBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

/**
 * Asks the server to recover the password of the given email; on success it goes back to sign in.
 */
public class ForgotPasswordActivity extends BaseActivity {

    ContentForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The outer binding is not kept; only its root becomes the content view.
        setContentView(ActivityForgotPasswordBinding.inflate(getLayoutInflater()).getRoot());
        // The included content has no id; send sits directly in its root.
        binding = ContentForgotPasswordBinding.bind((View) findViewById(R.id.send).getParent());
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that stray spaces around a typed or pasted address don't fail the
                // pattern.
                String email = binding.etEmail.getText().toString().trim();
                // An empty field also fails the match, which is why the warning speaks of
                // mandatory fields.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    forgotPassword(email);
                } else {
                    CommonUtils.showSnackbar(mActivity, "Please fill mandatory fields",
                            Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
                }
            }
        });
    }

    private void forgotPassword(String email) {
        // This class does not dismiss the progress itself; the callback from finishOnSuccess()
        // receives the response.
        showProgress();
        ApiClient.getClient().create(ApiInterface.class).forgotPassword(email).enqueue(finishOnSuccess());
    }
}
