/*
 * Shows the user's saved hotels as cards with an image, name, location, shortest timeslot, star
 * rating, user score label and prices. A tap on a row or on the saved checkbox goes to an
 * OnRecyclerItemClickListener. The holder calls that listener without a null check, so it must be
 * set before the user can interact. Prices come from the first room of each hotel, so every hotel
 * needs at least one room.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.util.Log;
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
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.DataObjectHolder> {

    private List<Hotel> savedList;
    private Context context;
    private OnRecyclerItemClickListener sClickListener;
    /**
     * Formats prices with at most three decimals; e.g. 120.5 shows as "120.5" and 99.0 as "99".
     */
    private NumberFormat nf = new DecimalFormat("##.###");

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private ImageView ivImage;
        private CheckBox cbSaved;
        private AppCompatRatingBar rbRating;
        private TextView tvFeatured, tvRatingValue, tvRatingText, tvHr, tvPrice, tvDiscountPrice, tvName, tvLocation;
        private LinearLayout containerDiscount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            cbSaved = (CheckBox) itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);
            // Login state is read only when the holder is created. A holder made while the user is
            // logged out keeps its checkbox disabled each time it is reused.
            if (!GlobalPreferManager.getBoolean("is_login", false)) {
                cbSaved.setEnabled(false);
            }
            rbRating = (AppCompatRatingBar) itemView.findViewById(R.id.rbRating);
            tvFeatured = (TextView) itemView.findViewById(R.id.tvFeatured);
            tvRatingValue = (TextView) itemView.findViewById(R.id.tvRatingValue);
            tvRatingText = (TextView) itemView.findViewById(R.id.tvRatingText);
            tvHr = (TextView) itemView.findViewById(R.id.tvHr);
            containerDiscount = (LinearLayout) itemView.findViewById(R.id.containerDiscount);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvDiscountPrice = (TextView) itemView.findViewById(R.id.tvDiscountPrice);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvLocation = (TextView) itemView.findViewById(R.id.tvLocation);
        }

        @Override
        public void onClick(View v) {
            // Sends a null third argument; the listener must already be set.
            sClickListener.onClick(v, getAdapterPosition(), null);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only react to user taps, not to programmatic setChecked calls during binding
            if (buttonView.isPressed()) {
                // Sends the box's new checked state together with the row position.
                sClickListener.onClickFavourite(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }

    public SavedAdapter(Context context, List<Hotel> savedList) {
        this.savedList = savedList;
        // The size is read here, so savedList must be non-null when it is passed in, even though
        // getItemCount accepts null.
        Log.e("SIZE", savedList.size() + "");
        this.context = context;
    }

    /**
     * Rebinds all rows; the adapter keeps no selection state.
     */
    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
        this.sClickListener = listener;
    }

    @Override
    public SavedAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_hotel, parent, false);

        return new SavedAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedAdapter.DataObjectHolder holder, final int position) {
        Hotel hotel = savedList.get(position);
        holder.tvName.setText(hotel.getName());
        // Saved rows hide the featured badge.
        holder.tvFeatured.setVisibility(View.GONE);
        // Every item in this list is saved, so the box is shown checked. The isPressed guard in
        // onCheckedChanged keeps this call from reaching the listener.
        holder.cbSaved.setChecked(true);
        // Shows the shortest timeslot followed by the localized "hours" string.
        holder.tvHr.setText(hotel.getSmallestTimeslot() + " " + context.getResources().getString(R.string.hours));
        // Pricing reads only the first room; an empty room list would throw here.
        Float oldPrice = hotel.getRooms().get(0).getPrice();
        Float customPrice = hotel.getRooms().get(0).getCustomPrice();

        // Without a custom price, only the base price shows. A lower custom price shows both
        // values; e.g. base 150 and custom 120 put 150 in the discount container and 120 as the
        // price. A higher custom price shows only the custom value.
        if (customPrice == null) {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(oldPrice));
        } else {
            if (customPrice < oldPrice) {
                holder.containerDiscount.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(nf.format(oldPrice));
                holder.tvDiscountPrice.setText(nf.format(customPrice));
            } else if (customPrice == oldPrice) {
                holder.containerDiscount.setVisibility(View.GONE);
                holder.tvDiscountPrice.setText(nf.format(oldPrice));
            } else {
                holder.containerDiscount.setVisibility(View.GONE);
                holder.tvDiscountPrice.setText(nf.format(customPrice));
            }
        }

        Double userRating = hotel.getUserRating();
        Float rating = hotel.getRating().getValue();
        // A missing hotel rating shows zero stars.
        if (rating == null)
            holder.rbRating.setRating(0.0f);
        else
            holder.rbRating.setRating(rating);

        // Bands match the review list, with inclusive upper bounds: e.g. 6.0 is "Good" and 6.1 is
        // "Very Good". A null score hides the number and reads "No Review".
        if (userRating == null) {
            holder.tvRatingText.setText("No Review");
            holder.tvRatingValue.setVisibility(View.GONE);
        } else {
            holder.tvRatingValue.setVisibility(View.VISIBLE);
            // String concatenation prints the raw double, e.g. "7.0", unlike the formatted prices
            // above.
            holder.tvRatingValue.setText(userRating + "");
            if (userRating <= 0) {
                holder.tvRatingText.setText("No Review");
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
        holder.tvLocation.setText(hotel.getContactinfo().getLocation());
        // The first image is used as the cover; if there are none, the placeholder drawable is
        // loaded directly.
        if (!hotel.getImages().isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + hotel.getImages().get(0)).placeholder(R.drawable.ic_place_holder_other_square).into(holder.ivImage);
        } else {
            Picasso.with(context).load(R.drawable.ic_place_holder_other_square).into(holder.ivImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return savedList == null ? 0 : savedList.size();
    }
}
