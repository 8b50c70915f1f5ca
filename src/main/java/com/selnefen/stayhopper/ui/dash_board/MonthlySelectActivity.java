/*
 * Hosts the monthly stay picker: it sets up the toolbar with its title and back icon, and places a
 * single MonthlySelectFragment in the frame layout. It passes the Intent that launched this
 * activity to that fragment.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.databinding.ActivityMonthlySelectBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.discover.MonthlySelectFragment;

public class MonthlySelectActivity extends BaseActivity {

    ActivityMonthlySelectBinding binding;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_select);
        mContext = this;
        setUpToolbar();
        initViews();
        registerEvenListeners();
    }

    private void initViews() {
        binding.actionBarView.tvTitle.setText(getResources().getString(R.string.when_do_you_want_to_stay));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MonthlySelectFragment fragment = new MonthlySelectFragment();
        // The fragment receives the launching Intent before the transaction is committed.
        fragment.setIntentExtra(getIntent());
        // replace swaps out whatever the frame holds, and it runs on every onCreate, recreation
        // included.
        ft.replace(R.id.framelayout, fragment, "fragment");
        ft.commit();
    }

    private void registerEvenListeners() {
        binding.actionBarView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom back icon just performs the normal back action.
                onBackPressed();
            }
        });
    }
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is enabled only if setting the toolbar produced an action bar.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


}
