/*
 * Screen where a signed-in user rates a property, writes a comment and sends both through
 * WriteReviewPresenter. onCreate reads the property, booking and ub ids from the intent and the
 * user id from global preferences. The submit button checks the comment, adds the stored token and
 * hands everything to the presenter, which reports back through the view methods here. On success
 * the screen closes after a one-second delay with RESULT_OK.
 */
package com.selnefen.stayhopper.ui.write_review;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

public class WriteReviewActivity extends BaseActivity implements View.OnClickListener, WriteReviewViewInterface, RatingBar.OnRatingBarChangeListener {
    private Toolbar toolbar;
    private Button btSubmit;
    private EditText etComment;
    private AppCompatRatingBar rbRating;
    /**
     * This stays null when the intent has no property id extra, while book_id and ub_id fall back
     * to the empty string.
     */
    private String propertyId;
    private String userId;
    private TextView tvRatingText;
    ImageView ivBack;
    private WriteReviewPresenter writeReviewPresenter;
    private String book_id = "";
    private String ub_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);
        setUpToolbar();
        initViews();
        Intent intent = getIntent();
        // An extra counts only if it is both present and non-null, so an explicit null leaves the
        // default untouched.
        if (intent.hasExtra(Constants.EXTRA_PROPERTY_ID) && intent.getStringExtra(Constants.EXTRA_PROPERTY_ID) != null) {
            propertyId = intent.getStringExtra(Constants.EXTRA_PROPERTY_ID);
        }
        if (intent.hasExtra("extra_book_id") && intent.getStringExtra("extra_book_id") != null) {
            book_id = intent.getStringExtra("extra_book_id");
        }
        if (intent.hasExtra("extra_ub_id") && intent.getStringExtra("extra_ub_id") != null) {
            ub_id = intent.getStringExtra("extra_ub_id");
        }
        // If no user is stored this is the empty string, and it is still sent with the review.
        userId = GlobalPreferManager.getString("user_id", "");
        // The presenter is created after the views, because its callbacks touch etComment and the
        // progress helpers.
        writeReviewPresenter = new WriteReviewPresenter(this);
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.review));
        rbRating = findViewById(R.id.rbRating);
        rbRating.setOnRatingBarChangeListener(this);
        tvRatingText = findViewById(R.id.tvRatingText);
        etComment = findViewById(R.id.etComment);
        ivBack = findViewById(R.id.ivBack);
        btSubmit = findViewById(R.id.btSubmit);
        btSubmit.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The float rating becomes text such as "3.5". Validation checks only the comment, so a
        // zero rating is sent as "0.0".
        String rating = String.valueOf(rbRating.getRating());
        String comment = etComment.getText().toString();
        if (isValidMessage()) {
            // With no stored token the header is just "Bearer " followed by nothing.
            String authToken = "Bearer " + GlobalPreferManager.getString("token", "");
            writeReviewPresenter.writeReview(authToken, ub_id, book_id,userId, propertyId, rating, comment);
        } else {
            CommonUtils.showSnackbar(this, "Please enter your comment", Color.parseColor(Constants.COLOR_WARNING), R.drawable.ic_warning);
        }
    }

    private boolean isValidMessage() {
        String message = etComment.getText().toString();
        return !TextUtils.isEmpty(message);
    }

    @Override
    public void failedToSignIn() {
        CommonUtils.showToast(this, "Failed");

    }

    @Override
    public void onContactSuccess(String message) {
        CommonUtils.showSnackbar(this, getString(R.string.thank_you_for_the_review), Color.GREEN, R.drawable.ic_success);
        etComment.setText("");
        // After 1000 ms the activity finishes and its starter receives RESULT_OK with an empty
        // intent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }, 1000);

    }

    @Override
    public void onFailed(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onServerError(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void onNoInternet(String message) {
        CommonUtils.showToast(this, message);
    }

    @Override
    public void dismissProgressIndicator() {
        dismissProgress();
    }

    @Override
    public void showProgressIndicator() {
        showProgress();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating <= 0.0) {
            tvRatingText.setText("No Review");
        } else if (rating <= 2.0) {
            tvRatingText.setText("Poor");
        } else if (rating <= 4.0) {
            tvRatingText.setText("Average");
        } else if (rating <= 6.0) {
            tvRatingText.setText("Good");
        } else if (rating <= 8.0) {
            tvRatingText.setText("Very Good");
        } else {
            tvRatingText.setText("Excellent");
        }
    }
}
