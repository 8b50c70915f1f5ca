/*
 * Runs a four-page swipeable onboarding carousel. onCreate reads the optional "is_settings" extra,
 * records the screen width, stores true under the "onBording" preference and then builds the
 * pager. Each page is an OnBoardingFragment that is given mActivity, the screen width and its page
 * index, and each page change recolours the indicator dots. The Skip button, or showNextSlide on
 * the last page, leaves through showDashBoardScreen. That method goes back when the screen was
 * opened from settings, and otherwise opens the dashboard.
 */
package com.selnefen.stayhopper.ui.dash_board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.databinding.ActivityOnBoardingBinding;
import com.selnefen.stayhopper.ui.BaseActivity;
import com.selnefen.stayhopper.ui.dash_board.fragments.discover.OnBoardingFragment;

public class OnBoardingActivity extends BaseActivity {

    ActivityOnBoardingBinding binding;

    Context mContext;
    int screen_width;


    /**
     * Stays false unless the launching intent carries "is_settings". It decides whether leaving
     * returns to the caller or starts DashBoardActivity.
     */
    boolean is_settings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        mContext = this;
        if (getIntent().hasExtra("is_settings")) {
            is_settings = getIntent().getBooleanExtra("is_settings", false);
        }


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screen_width = displayMetrics.widthPixels;

        // The flag is written every time the screen is created, before the user has swiped or
        // skipped anything.
        GlobalPreferManager.setBoolean("onBording", true);
        initViews();
    }

    private void initViews() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // ViewPager does not call onPageSelected for the page it starts on, so page 0 is
        // highlighted here by hand.
        upadtePageIndicator(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                upadtePageIndicator(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDashBoardScreen();
            }
        });
    }


    private void showDashBoardScreen() {

        // From settings, going back resumes the screen underneath. Otherwise the dashboard is
        // started and this activity is finished, so Back from the dashboard does not return to
        // onboarding.
        if (is_settings) {
            onBackPressed();
        } else {
            Intent in = new Intent(mActivity, DashBoardActivity.class);
            startActivity(in);
            finish();
        }
    }


    private void upadtePageIndicator(int position) {
        // Walks every child of lvIndicator, and each child must be an ImageView or the cast fails.
        // The number of dots comes from the layout, not from getCount. For example, position 2
        // with four dots turns the third dot red and leaves the other three plain.
        for (int i = 0; i < binding.lvIndicator.getChildCount(); i++) {

            ImageView imageView = (ImageView) binding.lvIndicator.getChildAt(i);
            if (position == i) {
                imageView.setImageResource(R.drawable.circle_on_boarding_red);
            } else {
                imageView.setImageResource(R.drawable.circle_on_boarding);
            }

        }
    }

    /**
     * FragmentPagerAdapter keeps each created page fragment in the FragmentManager, so getItem
     * runs only when a page's fragment does not exist yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            OnBoardingFragment fragment = new OnBoardingFragment();
            fragment.setMActivity(mActivity);
            fragment.setScreenwidth(screen_width);
            fragment.setPage_index(position);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count is fixed at 4, and showNextSlide reads it to find the last page
            // (index 3).
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


    /**
     * Moves forward one page with a smooth scroll, or leaves once the last page is reached. For
     * example, current 1 goes to page 2, while current 3 is not below 4 - 1 and so calls
     * showDashBoardScreen.
     */
    public void showNextSlide() {
        int new_index;
        int currentPosition = binding.viewPager.getCurrentItem();
        int totalFragment = binding.viewPager.getAdapter().getCount();

        if (currentPosition < (totalFragment - 1)) {
            new_index = currentPosition + 1;
            binding.viewPager.setCurrentItem(new_index, true);
        } else {
            showDashBoardScreen();

        }
    }
}
