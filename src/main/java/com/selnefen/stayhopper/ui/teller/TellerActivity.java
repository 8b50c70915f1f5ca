/*
 * Shows a payment page in a WebView and ends with a result code once the page reaches a success or
 * failure URL. The link comes from the launching intent, and MyWebViewClient inspects each
 * finished page's URL. A success URL returns RESULT_CODE_TELR_SUCCESS, and a failure URL returns
 * RESULT_CODE_TELR_FAIED with a message under KEY_MESSAGE. Any other URL leaves the activity open.
 */
package com.selnefen.stayhopper.ui.teller;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;

import java.util.regex.Pattern;

public class TellerActivity extends AppCompatActivity {

    private WebView webView;
    private String paymentLink;
    private String name;
    private String bookingNumber;
    private String bookingId;

    public static final int REQUEST_FAILED_CALLBACK = 100;
    /**
     * Extra key for the failure message that is put on the result intent.
     */
    public static final String KEY_MESSAGE = "key_message";
    private Toolbar toolbar;
    Pattern p = Pattern.compile("success?booking_id=");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teller);
        webView = findViewById(R.id.webView);
        Intent intent = getIntent();
        paymentLink = intent.getStringExtra(Constants.EXTRA_EXTRA_PAYMENT_LINK);
        name = intent.getStringExtra(Constants.EXTRA_PROPERTY_NAME);
        bookingNumber = intent.getStringExtra(Constants.EXTRA_BOOKING_NUMBER);
        bookingId = intent.getStringExtra(Constants.EXTRA_ID);
        initWebVIew();
    }

    private void initWebVIew() {
        WebSettings webSettings = webView.getSettings();
        webView.loadUrl(paymentLink);
        webSettings.setJavaScriptEnabled(true);
        webView.setPadding(0, 0, 0, 0);
        webView.setInitialScale(CommonUtils.getScale(this));
        // Swallow move gestures so the payment page cannot be scrolled
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes only ACTION_MOVE; taps and other events return false and
                // still reach the page.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new MyWebViewClient());

        // For links containing "noheader", the WebView is moved up by a 300 px negative top margin
        // and given wrap-content sizing.
        if (paymentLink.contains("noheader")) {
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT) ;
            layoutParams.setMargins(0, -300, 0, 0);
            webView.setLayoutParams(layoutParams);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("URL onPageFinished ", url);
            // Matched with contains, so the marker can appear anywhere in the URL. Success is
            // checked first, so a URL holding both markers counts as success.
            if (url.contains("success?booking_id=")) {
                Intent intent = getIntent();
                // The launching intent itself is returned, so the caller gets back the extras it
                // sent.
                setResult(Constants.RESULT_CODE_TELR_SUCCESS, intent);
                finish();
            }else if(url.contains("failed?booking_id=")){
                Intent intent = getIntent();

                // Only the failure path adds a message, taken from a string resource.
                intent.putExtra (KEY_MESSAGE, getString(R.string.booking_operation_failed));
                setResult(Constants.RESULT_CODE_TELR_FAIED, intent);
                finish();
            }
        }
    }
}
