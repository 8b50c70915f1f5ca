/*
 * Lets a user send a support message, or a booking cancellation request when opened with a booking
 * id. onCreate reads the optional booking id and subject extras before initViews, which prefills
 * name and email from saved preferences and picks the page title. A Send tap validates the fields
 * and hands them to the presenter. The presenter then calls back into the view methods at the end
 * of the file to show progress, a success snackbar or an error toast.
 */
package com.selnefen.stayhopper.ui.contact;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

public class ContactActivity extends BaseActivity implements View.OnClickListener
        , ContactViewInterface {

    /**
     * Created after initViews in onCreate. The Send listener is registered earlier, but it can
     * only fire once the activity is on screen, so the presenter exists by then.
     */
    private ContactPresenter contactPresenter;

    private EditText etName, etEmail, etMessage;
    private Button btSend;

    private Toolbar toolbar;
    /**
     * Both stay null when their extras are absent. cancelBookingId chooses the title in initViews,
     * and subject is passed to the presenter unchanged, even when null.
     */
    String cancelBookingId,subject;
    TextView page_title,page_sub_title;
    ImageView left_action_icon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);

        // Both extras are read before initViews because it branches on cancelBookingId.
        if (getIntent().hasExtra(Constants.EXTRA_CANCEL_BOOKING_ID)) {
            cancelBookingId = getIntent().getStringExtra(Constants.EXTRA_CANCEL_BOOKING_ID);
        }
        if (getIntent().hasExtra(Constants.EXTRA_CONTACT_US_SUBJECT)) {
            subject = getIntent().getStringExtra(Constants.EXTRA_CONTACT_US_SUBJECT);
        }

        initViews();

        contactPresenter = new ContactPresenter(this);
    }

    private void setUpToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


    }
    private void initViews() {

        etName = (EditText) findViewById(R.id.etName);
        // Name and email come from the preference keys user_name and user_email, with empty text
        // when nothing is stored.
        etName.setText(GlobalPreferManager.getString("user_name", ""));
        etEmail = (EditText) findViewById(R.id.etEmail);
        etEmail.setText(GlobalPreferManager.getString("user_email", ""));
        etMessage = (EditText) findViewById(R.id.etMessage);

        findViewById(R.id.btSend).setOnClickListener(this);

        page_title = (TextView)findViewById(R.id.page_title);
        page_sub_title = (TextView)findViewById(R.id.page_sub_title);
        left_action_icon = (ImageView)findViewById(R.id.left_action_icon);

        // With a booking id, the sub-title shows that id and the title switches to the
        // cancellation text. Otherwise the page reads as general support.
        if (cancelBookingId != null) {
            page_sub_title.setVisibility(View.VISIBLE);
            page_sub_title.setText(cancelBookingId);
            page_title.setText(R.string.cancel_your_booking);
        }
        else {
            page_title.setText(getResources().getString(R.string.support));
        }

        // The layout's own back icon behaves like the system back key.
        left_action_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The values are read before validation, and isValidated rereads the same views, so both
        // see identical text.
        String name = etName.getText().toString();
        String email = etEmail.getText().toString();
        String message = etMessage.getText().toString();

        if (isValidated()) {
            contactPresenter.contactUs(name, email, subject, message);
        }
    }

    /**
     * Checks run in the order name, email, message and stop at the first failure, so at most one
     * warning snackbar appears per tap. The name check shows no snackbar of its own.
     */
    private boolean isValidated() {

        if (!isValidName()) {
            return false;
        }
        if (!isValidEmail()) {
            return false;
        }
        if (!isValidMessage()) {
            CommonUtils.
                    showSnackbar(this, "Please fill mandatory fields", Color.parseColor(Constants.COLOR_WARNING)
                            , R.drawable.ic_warning);
            return false;
        }


        return true;
    }

    /**
     * Only emptiness is checked, so any non-empty text, even a single space, passes.
     */
    private boolean isValidName() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            return false;
        }
        return true;
    }

    private boolean isValidEmail() {
        String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            CommonUtils.
                    showSnackbar(this, "Please fill mandatory fields", Color.parseColor(Constants.COLOR_WARNING)
                            , R.drawable.ic_warning);
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            CommonUtils.
                    showSnackbar(this, "Please fill mandatory fields", Color.parseColor(Constants.COLOR_WARNING)
                            , R.drawable.ic_warning);
            return false;
        }
        return true;
    }


    /**
     * As with the name, any non-empty text passes.
     */
    private boolean isValidMessage() {
        if (TextUtils.isEmpty(etMessage.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * The presenter calls this when the HTTP reply is not a success code, whatever its body.
     */
    @Override
    public void failedToSignIn() {
        CommonUtils.showToast(this, "Failed");
    }

    /**
     * Only the message box is cleared, so name and email remain for a follow-up message.
     */
    @Override
    public void onContactSuccess(String message) {

        CommonUtils.showSnackbar(this, "Thank you for contacting us",
                Color.GREEN,R.drawable.ic_success);

        etMessage.setText("");
    }

    /**
     * Receives the server's message text when the reply's status field is not success.
     */
    @Override
    public void onFailed(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onServerError(String message) {
        // Receives the presenter's fixed server-error text when the request itself fails.
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onNoInternet(String message) {
        CommonUtils.showToast(this, message);
    }

    /**
     * The presenter pairs each showProgressIndicator with exactly one dismiss on every reply or
     * failure path.
     */
    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }

    @Override
    public void showProgressIndicator() {
        showProgress();
    }
}
