package com.selnefen.stayhopper.ui.terms_and_condition;

import android.os.Bundle;

import com.selnefen.stayhopper.R;

/**
 * Shows the page of an offer, given as "web_url", as the terms screen shows its page.
 */
public class OfferLinkActivity extends TermsAndConditionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after the base onCreate, so it replaces the terms title; the page still loads
        // from "web_url".
        binding.actionBarView.tvTitle.setText(R.string.lbl_offers);
    }
}
