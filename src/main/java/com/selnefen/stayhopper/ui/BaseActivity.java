package com.selnefen.stayhopper.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.dialog_fragments.ProgressDialogFragment;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's screens: mActivity is this activity, and one full-screen progress dialog is
 * shown or dismissed however often either call is made, also after the state has been saved.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String PROGRESS_TAG = "progress_dialog";

    protected AppCompatActivity mActivity;
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that anonymous callbacks in subclasses can pass this activity wherever a Context
        // is needed.
        mActivity = this;
        // A dialog restored with the saved state is the one to dismiss later.
        progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
    }

    public void showProgress() {
        // Nothing is shown once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only one dialog exists at a time: repeated calls do nothing while one is up, and a
        // single dismiss hides it.
        if (progressDialog != null) {
            return;
        }
        progressDialog = ProgressDialogFragment.newInstance();
        // Allowing state loss lets a late network callback add the dialog after
        // onSaveInstanceState without throwing.
        getSupportFragmentManager().beginTransaction().add(progressDialog, PROGRESS_TAG).commitAllowingStateLoss();
    }

    public void dismissProgress() {
        // After destruction only the reference is cleared, so the next showProgress can add a
        // fresh dialog.
        if (isDestroyed()) {
            progressDialog = null;
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    /** The answer's body; for an error status, its error body, which still carries the message; else null. */
    protected static JsonObject bodyOf(Response<JsonObject> response) {
        try {
            JsonObject body = response.body();
            // The error body can be read only once. A missing or non-JSON error body ends in the
            // catch and yields null.
            return body != null ? body : new Gson().fromJson(response.errorBody().charStream(), JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The server's message in an answer's body, or "Failed" without one. */
    protected static String messageOf(JsonObject body) {
        return body != null && body.has(Constants.MESSAGE) ? body.get(Constants.MESSAGE).getAsString() : "Failed";
    }

    /**
     * Answers a form whose success closes it: the server's message as a toast, then finish; else its
     * message (also from an error status's body) in a snackbar.
     */
    protected Callback<JsonObject> finishOnSuccess() {
        return new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed first so the dialog is gone whichever branch follows, including
                // finish.
                dismissProgress();
                JsonObject body = bodyOf(response);
                String message = messageOf(body);
                // Success needs both a 2xx status and a body status equal to SUCCESS. Otherwise
                // the body's message, even one from an error status, goes to the snackbar.
                if (response.isSuccessful() && body != null && body.has(Constants.STATUS)
                        && body.get(Constants.STATUS).getAsString().equals(Constants.SUCCESS)) {
                    CommonUtils.showToast(mActivity, message);
                    finish();
                } else {
                    CommonUtils.showSnackbar(mActivity, message, Color.RED, R.drawable.ic_error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgress();
                CommonUtils.showSnackbar(mActivity, Constants.ERROR_MESSAGE_SERVER, Color.RED, R.drawable.ic_error);
            }
        };
    }
}
