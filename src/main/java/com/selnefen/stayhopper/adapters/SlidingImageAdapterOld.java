/*
 * Pages a list of image paths through a ViewPager with one image per page. Each image loads from
 * the image base URL and is scaled down to at most 600 by 400 pixels. Empty paths show the
 * constructor's placeholder drawable, and no pager state is saved.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SlidingImageAdapterOld extends PagerAdapter {


    private List<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private int holderImage;


    public SlidingImageAdapterOld(Context context, List<String> IMAGES, int holderImage) {
        this.context = context;
        this.IMAGES = IMAGES;
        this.holderImage = holderImage;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per image; a null list gives no pages.
        return IMAGES == null ? 0 : IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.item_image, view, false);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.ivHotelImage);
        if (!IMAGES.get(position).isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + IMAGES.get(position)).placeholder(holderImage).resize(600, 400).onlyScaleDown().into(imageView);
        } else {
            Picasso.with(context).load(holderImage).resize(600, 400).onlyScaleDown().into(imageView);
        }

        // The page is added to the container, and the returned view is the key that
        // isViewFromObject compares and destroyItem removes.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact object returned from instantiateItem.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
