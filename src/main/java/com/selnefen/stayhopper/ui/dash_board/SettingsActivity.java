/*
 * Inflates the settings layout through data binding, puts the settings title in the shared header
 * and makes its back arrow act like the system back key.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivitySettingsBinding;
import com.selnefen.stayhopper.ui.BaseActivity;

/**
 * Settings screen opened from the Profile tab; its layout holds only the header.
 */
public class SettingsActivity extends BaseActivity {

    ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both sets the layout and returns the binding, so the header views can be
        // reached only after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.actionBarView.tvTitle.setText(R.string.settings);
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
