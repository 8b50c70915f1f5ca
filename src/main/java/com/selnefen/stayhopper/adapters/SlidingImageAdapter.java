/*
 * Pages a list of image paths through a ViewPager two at a time, with each page showing a pair of
 * image views side by side. The page count is the image count halved and rounded up. Page n uses
 * images 2n and 2n+1, and the second view is hidden when an odd count leaves it without an image.
 * Empty paths load the placeholder drawable given to the constructor. Saving and restoring state
 * do nothing, so pages are always rebuilt from the list.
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

public class SlidingImageAdapter extends PagerAdapter {


    private List<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private int holderImage;


    public SlidingImageAdapter(Context context, List<String> IMAGES, int holderImage) {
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
        // Each page shows two images side by side
        return IMAGES == null || IMAGES.size() == 0 ? 0 : (IMAGES.size() % 2 == 0) ? IMAGES.size() / 2 : IMAGES.size() / 2 + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.item_image, view, false);

        ImageView imageOne = (ImageView) imageLayout.findViewById(R.id.ivHotelImageOne);
        ImageView imageTwo = (ImageView) imageLayout.findViewById(R.id.ivHotelImageTwo);
        // The second slot is filled only when the list reaches index 2n+1. On page 2 of 5 images,
        // 5 < 6, so imageTwo turns INVISIBLE; it keeps its space, so the first image stays in
        // place.
        if (IMAGES.size() >= (position + 1) * 2) {
            imageTwo.setVisibility(View.VISIBLE);
            if (!IMAGES.get(position * 2 + 1).isEmpty()) {
                Picasso.with(context).load(Constants.IMAGE_BASE_URL + IMAGES.get(position * 2 + 1)).placeholder(holderImage).fit().centerCrop().into(imageTwo);
            } else {
                // For an empty path the placeholder itself is loaded, shrunk to at most 600 by 400
                // pixels if it is larger.
                Picasso.with(context).load(holderImage).resize(600, 400).onlyScaleDown().into(imageTwo);
            }
        } else
            imageTwo.setVisibility(View.INVISIBLE);

        if (!IMAGES.get(position * 2).isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + IMAGES.get(position * 2)).placeholder(holderImage).fit().centerCrop().into(imageOne);
        } else {
            Picasso.with(context).load(holderImage).resize(600, 400).onlyScaleDown().into(imageOne);
        }

        // The page is added to the container before it is returned. The returned view is the key
        // that isViewFromObject matches and destroyItem removes.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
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
