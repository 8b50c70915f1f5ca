package com.selnefen.stayhopper.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selnefen.stayhopper.dialog_fragments.ProgressDialogFragment;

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
        mActivity = this;
        // A dialog restored with the saved state is the one to dismiss later.
        progressDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
    }

    public void showProgress() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog != null) {
            return;
        }
        progressDialog = ProgressDialogFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(progressDialog, PROGRESS_TAG).commitAllowingStateLoss();
    }

    public void dismissProgress() {
        if (isDestroyed()) {
            progressDialog = null;
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }
}
