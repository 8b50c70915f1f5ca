/*
 * Shows a property's description, facilities and policies as pages of one ViewPager. The pager
 * opens at the page index passed in EXTRA_ITEM_POSITION. The adapter receives all three extras at
 * once, and its page titles drive the action bar text, both at start and on every page change.
 */
package com.selnefen.stayhopper.ui.about_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.adapters.AboutPagerAdapter;
import com.selnefen.stayhopper.api.single_property.Policy;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.databinding.ActivityAboutDetailNewBinding;
import com.selnefen.stayhopper.databinding.ContentAboutDetailBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.utils.Constants;

import java.util.ArrayList;

/**
 * Full description, facilities and policies of a property, one page each, opened at the page of
 * the "read all" link that was tapped. The title names the page shown.
 */
public class AboutDetailActivity extends BaseActivity {

    private ActivityAboutDetailNewBinding binding;
    private AboutPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_detail_new);
        Intent intent = getIntent();
        // The service and policy lists arrive as Serializable extras and are cast back to
        // ArrayList. Each is null when its extra is missing.
        adapter = new AboutPagerAdapter(this, getSupportFragmentManager(),
                intent.getStringExtra(Constants.EXTRA_DESCRIPTION),
                (ArrayList<Service>) intent.getSerializableExtra(Constants.EXTRA_SERVICE),
                (ArrayList<Policy>) intent.getSerializableExtra(Constants.EXTRA_POLICY));
        // The content layout is inflated straight into the frame layout (attached), and only its
        // pager is kept.
        ViewPager pager = ContentAboutDetailBinding.inflate(getLayoutInflater(), binding.framelayout, true).pagerCheckAvailability;
        pager.setAdapter(adapter);
        // Registered before setCurrentItem, so a jump to a later page also updates the title
        // through this listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.actionBarView.pageTitle.setText(adapter.getPageTitle(position));
            }
        });
        // Defaults to 0, the first page, when the link did not pass a position.
        int position = intent.getIntExtra(Constants.EXTRA_ITEM_POSITION, 0);
        pager.setCurrentItem(position);
        // Set directly as well, because onPageSelected is not reported when the requested page is
        // already the current one, for example position 0.
        binding.actionBarView.pageTitle.setText(adapter.getPageTitle(position));
        binding.actionBarView.leftActionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
