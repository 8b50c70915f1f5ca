/*
 * Supplies ViewPager pages, one for each layout resource id in the given array, in array order. A
 * page is inflated when the pager asks for it and removed when it is destroyed. The inflated view
 * itself serves as the page key.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Simple Pager adapter that inflates one layout per page
 */
public class WelcomePagerAdapter  extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    private int[] layouts;

    public WelcomePagerAdapter(final Context context, final int[] layouts) {
        this.context = context;
        this.layouts = layouts;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching to the container, so that the addView call below adds it
        // exactly once.
        View view = layoutInflater.inflate(layouts[position], container, false);
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public void destroyItem(final ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object obj) {
        // The key returned by instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == obj;
    }
}
