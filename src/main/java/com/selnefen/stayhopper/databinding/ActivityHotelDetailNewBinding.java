/*
 * Gives typed access to the views of the activity_hotel_detail_new layout, whose LinearLayout root
 * holds an app bar, toolbar, tab layout, view pager, rating bar, check box, arrow images, two
 * LinearLayouts and text views. The inflate overloads create the view tree and pass it to bind.
 * bind resolves each view by id in declaration order, stops at the first one that is absent and
 * throws a NullPointerException naming it. A binding is constructed only after every lookup
 * succeeds, so its fields are never null.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selnefen.stayhopper.R;

public final class ActivityHotelDetailNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout btBook;

    @NonNull
    public final CheckBox cbSaved;

    @NonNull
    public final LinearLayout footerInfo;

    @NonNull
    public final ImageView imgArrowEnd;

    @NonNull
    public final ImageView imgArrowStart;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCheckInDate;

    @NonNull
    public final TextView tvCustomerCount;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvHotelName;

    @NonNull
    public final TextView tvHotelStarValue;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvRatingText;

    @NonNull
    public final TextView tvRatingValue;

    /**
     * Private and called only from bind, which has already rejected null for each view, so the
     * constructor does no checks of its own.
     */
    private ActivityHotelDetailNewBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout btBook, @NonNull CheckBox cbSaved,
            @NonNull LinearLayout footerInfo, @NonNull ImageView imgArrowEnd,
            @NonNull ImageView imgArrowStart, @NonNull ViewPager pager,
            @NonNull AppCompatRatingBar rbRating, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
            @NonNull TextView tvAmount, @NonNull TextView tvCheckInDate,
            @NonNull TextView tvCustomerCount, @NonNull TextView tvDistance,
            @NonNull TextView tvHotelName, @NonNull TextView tvHotelStarValue,
            @NonNull TextView tvImageCount, @NonNull TextView tvPlace, @NonNull TextView tvRatingText,
            @NonNull TextView tvRatingValue) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btBook = btBook;
        this.cbSaved = cbSaved;
        this.footerInfo = footerInfo;
        this.imgArrowEnd = imgArrowEnd;
        this.imgArrowStart = imgArrowStart;
        this.pager = pager;
        this.rbRating = rbRating;
        this.tab = tab;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvCheckInDate = tvCheckInDate;
        this.tvCustomerCount = tvCustomerCount;
        this.tvDistance = tvDistance;
        this.tvHotelName = tvHotelName;
        this.tvHotelStarValue = tvHotelStarValue;
        this.tvImageCount = tvImageCount;
        this.tvPlace = tvPlace;
        this.tvRatingText = tvRatingText;
        this.tvRatingValue = tvRatingValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no container layout params and no attachment, so the caller
        // places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's own root instead of parent.
        // parent is only consulted for layout params. Attaching is done by hand on the next line,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hotel_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a lookup failure still leaves the new tree inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHotelDetailNewBinding bind(@NonNull View rootView) {
        // Left unassigned on the success path. Each failed check stores the absent id and breaks
        // out of the labelled block to the throw.
        int id;
        missingId: {
            // Order matters only for which id is reported when several are missing; with tab and
            // toolbar both absent, for example, the error names tab.
            AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
            if (appBar == null) {
                id = R.id.app_bar;
                break missingId;
            }
            // findViewById returns the first match anywhere under rootView, so a duplicated id
            // binds whichever view is met first.
            LinearLayout btBook = rootView.findViewById(R.id.btBook);
            if (btBook == null) {
                id = R.id.btBook;
                break missingId;
            }
            CheckBox cbSaved = rootView.findViewById(R.id.cbSaved);
            if (cbSaved == null) {
                id = R.id.cbSaved;
                break missingId;
            }
            LinearLayout footerInfo = rootView.findViewById(R.id.footer_info);
            if (footerInfo == null) {
                id = R.id.footer_info;
                break missingId;
            }
            ImageView imgArrowEnd = rootView.findViewById(R.id.img_arrow_end);
            if (imgArrowEnd == null) {
                id = R.id.img_arrow_end;
                break missingId;
            }
            ImageView imgArrowStart = rootView.findViewById(R.id.img_arrow_start);
            if (imgArrowStart == null) {
                id = R.id.img_arrow_start;
                break missingId;
            }
            ViewPager pager = rootView.findViewById(R.id.pager);
            if (pager == null) {
                id = R.id.pager;
                break missingId;
            }
            AppCompatRatingBar rbRating = rootView.findViewById(R.id.rbRating);
            if (rbRating == null) {
                id = R.id.rbRating;
                break missingId;
            }
            TabLayout tab = rootView.findViewById(R.id.tab);
            if (tab == null) {
                id = R.id.tab;
                break missingId;
            }
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // These assignments cast to TextView. A view found under one of these ids with an
            // incompatible type throws ClassCastException instead of reaching the null check.
            TextView tvAmount = rootView.findViewById(R.id.tvAmount);
            if (tvAmount == null) {
                id = R.id.tvAmount;
                break missingId;
            }
            TextView tvCheckInDate = rootView.findViewById(R.id.tvCheckInDate);
            if (tvCheckInDate == null) {
                id = R.id.tvCheckInDate;
                break missingId;
            }
            TextView tvCustomerCount = rootView.findViewById(R.id.tvCustomerCount);
            if (tvCustomerCount == null) {
                id = R.id.tvCustomerCount;
                break missingId;
            }
            TextView tvDistance = rootView.findViewById(R.id.tvDistance);
            if (tvDistance == null) {
                id = R.id.tvDistance;
                break missingId;
            }
            TextView tvHotelName = rootView.findViewById(R.id.tvHotelName);
            if (tvHotelName == null) {
                id = R.id.tvHotelName;
                break missingId;
            }
            TextView tvHotelStarValue = rootView.findViewById(R.id.tv_hotel_star_value);
            if (tvHotelStarValue == null) {
                id = R.id.tv_hotel_star_value;
                break missingId;
            }
            TextView tvImageCount = rootView.findViewById(R.id.tvImageCount);
            if (tvImageCount == null) {
                id = R.id.tvImageCount;
                break missingId;
            }
            TextView tvPlace = rootView.findViewById(R.id.tvPlace);
            if (tvPlace == null) {
                id = R.id.tvPlace;
                break missingId;
            }
            TextView tvRatingText = rootView.findViewById(R.id.tvRatingText);
            if (tvRatingText == null) {
                id = R.id.tvRatingText;
                break missingId;
            }
            TextView tvRatingValue = rootView.findViewById(R.id.tvRatingValue);
            if (tvRatingValue == null) {
                id = R.id.tvRatingValue;
                break missingId;
            }
            // The root is cast to LinearLayout only here, after every child lookup has passed, so
            // a wrong root type is the last failure reported.
            return new ActivityHotelDetailNewBinding((LinearLayout) rootView, appBar, btBook, cbSaved,
                    footerInfo, imgArrowEnd, imgArrowStart, pager, rbRating, tab, toolbar, tvAmount,
                    tvCheckInDate, tvCustomerCount, tvDistance, tvHotelName, tvHotelStarValue,
                    tvImageCount, tvPlace, tvRatingText, tvRatingValue);
        }
        // The numeric id becomes a package:type/entry resource name for the message; for example,
        // when tvRatingValue is absent the name ends in id/tvRatingValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
