/*
 * Shows one web page inside the app under a fixed "List your property" title. The address comes
 * from the "web_url" intent extra, and the back arrow acts as system back.
 */
package com.selnefen.stayhopper.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivityWebviewLayoutBinding;
import com.selnefen.stayhopper.databinding.ContentTermsAndConditionBinding;

/**
 * Shows the web page given as "web_url" (List your property).
 */
public class WebviewActivity extends BaseActivity {

    ActivityWebviewLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBarView.tvTitle.setText(R.string.lbl_list_your_property);
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The included content layout is found by its root id and bound, which reaches its
        // WebView.
        WebView webView = ContentTermsAndConditionBinding.bind(findViewById(R.id.webView)).webView;
        // Scripts on the loaded page are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The extra is read once in onCreate; a new intent delivered later is not loaded.
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
