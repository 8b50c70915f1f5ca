/*
 * Shows hotel search results, one row per Hotel, with name, the cheapest room's price, star
 * rating, a user rating with a word label, location, first image and a favourite checkbox. The
 * cheapest room is chosen by current price, then its base and custom prices decide whether the
 * two-price discount layout shows. Favourite toggles reach the OnRecyclerItemClickListener only
 * when the user pressed the box, so the checked state set during bind does not fire it. Row taps
 * pass the position and a null tag.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.api.hotels.Room;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * This adapter is used to show the hotel list.
 *
 */
public class NowListAdapter extends RecyclerView.Adapter<NowListAdapter.DataObjectHolder> {
    private OnRecyclerItemClickListener sClickListener;
    private ArrayList<Hotel> savedList;
    private Context context;
    /**
     * Same pattern as elsewhere: no grouping, up to three fraction digits, trailing zeros dropped,
     * so 150.0 prints as "150".
     */
    private NumberFormat nf = new DecimalFormat("##.###");

    public NowListAdapter(Context context, ArrayList<Hotel> savedList) {
        this.savedList = savedList;
        this.context = context;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnRecyclerItemClickListener mClickListener) {
        this.sClickListener = mClickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_hotel, parent, false);
        return new DataObjectHolder(view);
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private AppCompatRatingBar rbRating;
        private ImageView ivImage;
        private CheckBox cbSaved;
        private TextView tvLocation, tvPrice, tvName, tvRatingValue, tvFeatured, tvDiscountPrice;
        private TextView tvDistance, tvRatingText, tvHr;
        private LinearLayout containerDiscount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivImage = itemView.findViewById(R.id.ivImage);
            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);
            // Login state is read once, when the holder is created; onBindViewHolder never changes
            // the checkbox's visibility or enabled state.
            if (!GlobalPreferManager.getBoolean("is_login", false)) {
                cbSaved.setEnabled(false);
                cbSaved.setVisibility(View.GONE);
            }
            rbRating = itemView.findViewById(R.id.rbRating);
            tvFeatured = itemView.findViewById(R.id.tvFeatured);
            tvRatingValue = itemView.findViewById(R.id.tvRatingValue);
            tvRatingText = itemView.findViewById(R.id.tvRatingText);
            tvHr = itemView.findViewById(R.id.tvHr);
            containerDiscount = itemView.findViewById(R.id.containerDiscount);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice);
            tvName = itemView.findViewById(R.id.tvName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvDistance = itemView.findViewById(R.id.tvDistance);
        }

        @Override
        public void onClick(View v) {
            sClickListener.onClick(v, getAdapterPosition(), null);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed separates a user tap from the setChecked calls in onBindViewHolder, which
            // would otherwise report a favourite change each time a row is bound.
            if (buttonView.isPressed()) {
                sClickListener.onClickFavourite(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final Hotel bean = savedList.get(position);
        holder.tvName.setText(bean.getName());

        holder.tvFeatured.setVisibility(View.GONE);
        // Every row shows the fixed text "3 " followed by the localized hours string.
        holder.tvHr.setText("3 " + context.getResources().getString(R.string.hours));

        // A linear scan keeps the room with the lowest current price; rooms must be non-empty
        // because get(0) runs first. With current prices 90, 75, 80 the second room wins, and on a
        // tie the earlier room is kept since the test is strict.
        ArrayList<Room> roomldFilterList = bean.getRooms();
        Room priceRoom = roomldFilterList.get(0);
        if (roomldFilterList.size() > 1) {
            for (int i = 1; i < roomldFilterList.size(); i++) {
                if (roomldFilterList.get(i).getCurrentPrice() < priceRoom.getCurrentPrice()) {
                    priceRoom = roomldFilterList.get(i);
                }
            }
        }

        // The shown prices come from the chosen room's price and custom price, not from the
        // current price used to choose it.
        Float originalPrice = priceRoom.getPrice();
        Float discountedPrice = priceRoom.getCustomPrice();

        if (discountedPrice == null) {
            // The discount container is hidden here and shown again in the lower-price branch, so
            // a recycled holder does not keep it hidden.
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(originalPrice));
        } else if (discountedPrice < originalPrice) {
            // When the custom price is lower, both are shown: the original in tvPrice inside the
            // discount container and the custom one in tvDiscountPrice, so 120 and 99.5 display as
            // "120" and "99.5".
            holder.containerDiscount.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(nf.format(originalPrice));
            holder.tvDiscountPrice.setText(nf.format(discountedPrice));
        } else if (discountedPrice == originalPrice) {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(originalPrice));
        } else {
            // In the remaining case only the custom price is shown, with the discount container
            // hidden.
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(discountedPrice));
        }

        // The distance text joins the distance formatted to at most two decimals with the
        // upper-cased area name stored in preferences; it is only built when both are present.
        String area = GlobalPreferManager.getString("geoplace_location_name", "");
        if (bean.getDistance() != null && !TextUtils.isEmpty(area)) {
            holder.tvDistance.setVisibility(View.GONE);
            holder.tvDistance.setText(String.format(context.getString(R.string.x_km_from_x_place), String.valueOf(
                    new DecimalFormat("##.##").format(bean.getDistance())), area.toUpperCase()
            ));
        } else
            holder.tvDistance.setVisibility(View.GONE);

        Double userRating = bean.getUserRating();
        // TODO need to check value of rating;
        Float rating = bean.getRating().getValue();
        // A null rating value sets the bar to 0 instead of leaving the stars of a previously bound
        // hotel; getRating itself must not be null.
        if (rating == null) {
            holder.rbRating.setRating(0);
        } else {
            holder.rbRating.setRating(rating);
        }
        if (userRating == null) {
            holder.tvRatingText.setText("");
            holder.tvRatingValue.setVisibility(View.GONE);
        } else {
            holder.tvRatingValue.setVisibility(View.VISIBLE);
            holder.tvRatingValue.setText("" + userRating);
            // Labels go by upper bounds: 0 or below blank, up to 2 Poor, up to 4 Average, up to 6
            // Good, up to 8 Very Good, above that Excellent. For example 7.3 gives "Very Good" and
            // 4.0 gives "Average".
            if (userRating <= 0) {
                holder.tvRatingText.setText("");
            } else if (userRating <= 2) {
                holder.tvRatingText.setText("Poor");
            } else if (userRating <= 4) {
                holder.tvRatingText.setText("Average");
            } else if (userRating <= 6) {
                holder.tvRatingText.setText("Good");
            } else if (userRating <= 8) {
                holder.tvRatingText.setText("Very Good");
            } else {
                holder.tvRatingText.setText("Excellent");
            }
        }

        // Contact info must be present, because its location is read without a null check.
        holder.tvLocation.setText(bean.getContactinfo().getLocation());

        // Only the first image is loaded, with the image base URL prefixed; with none, the
        // placeholder drawable is loaded directly.
        if (!bean.getImages().isEmpty()) {
            Picasso.with(context)
                    .load(Constants.IMAGE_BASE_URL + bean.getImages().get(0))
                    .placeholder(R.drawable.ic_place_holder_property_rectangle)
                    .fit()
                    .centerCrop()
                    .into(holder.ivImage);
        } else
            Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle).into(holder.ivImage);

        // Favourite state is looked up by hotel id through CommonUtils and set on every bind, so a
        // reused holder shows the state of its current hotel.
        if (CommonUtils.isFavorite(bean.getId())) {
            holder.cbSaved.setChecked(true);
        } else {
            holder.cbSaved.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return savedList == null ? 0 : savedList.size();
    }
}
