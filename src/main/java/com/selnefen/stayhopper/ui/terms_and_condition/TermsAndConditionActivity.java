/*
 * Shows a web page whose URL arrives as the "web_url" intent extra. The WebView runs JavaScript
 * and keeps navigation inside itself, and the action-bar back arrow behaves like the system back
 * button. OfferLinkActivity reuses this whole setup and only replaces the title after
 * super.onCreate.
 */
package com.selnefen.stayhopper.ui.terms_and_condition;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivityTermsAndConditionBinding;
import com.selnefen.stayhopper.databinding.ContentTermsAndConditionBinding;
import com.selnefen.stayhopper.ui.BaseActivity;

/**
 * Shows the terms page given as "web_url".
 */
public class TermsAndConditionActivity extends BaseActivity {

    /**
     * Package-visible so that OfferLinkActivity can change the title after this onCreate has run.
     */
    ActivityTermsAndConditionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsAndConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBarView.tvTitle.setText(R.string.lbl_terms_and_conditions);
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The WebView is reached by binding the content layout from the view with the webView id.
        WebView webView = ContentTermsAndConditionBinding.bind(findViewById(R.id.webView)).webView;
        // Without JavaScript, pages that build their content with scripts would show blank or
        // broken.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
