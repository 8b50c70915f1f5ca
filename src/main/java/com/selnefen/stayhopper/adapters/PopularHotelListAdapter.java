/*
 * Binds a full list of Hotel entries to search-style rows. Each row shows the location, the first
 * image or a placeholder, the name, the smallest timeslot in hours, the first room's price with an
 * optional discount block, a star rating and a text review grade. onBindViewHolder compares the
 * first room's price with its custom price to pick which price views to fill, and it maps
 * getUserRating into a band label. Row taps carry a null tag, and user-pressed saved-checkbox
 * changes go to onClickFavourite; both use the listener from setOnItemClickListener.
 */
package com.selnefen.stayhopper.adapters;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.Hotel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class PopularHotelListAdapter extends RecyclerView.Adapter<PopularHotelListAdapter.DataObjectHolder> {

    /**
     * "##.###" keeps up to three decimals and drops trailing zeros, so 150.0 shows as "150".
     */
    private NumberFormat nf = new DecimalFormat("##.###");
    private List<Hotel> savedList;
    private Context context;
    private OnRecyclerItemClickListener sClickListener;

    public PopularHotelListAdapter(Context context, List<Hotel> properties) {
        this.savedList = properties;
        this.context = context;
    }


    public void selectedItem() {
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnRecyclerItemClickListener clickListener) {
        sClickListener = clickListener;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_search_hotel, parent, false);

        return new DataObjectHolder(view);
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {
        final Hotel savedModel = savedList.get(position);

        holder.tvLocation.setText(savedModel.getContactinfo().getLocation());


        // An empty image list loads the placeholder drawable directly, so a reused row does not
        // keep the previous hotel's picture.
        if (!savedModel.getImages().isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + savedModel.getImages().get(0)).
                    placeholder(R.drawable.ic_place_holder_property_rectangle).fit().
                    centerCrop().
                    into(holder.ivImage);
        } else {
            Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle).into(holder.ivImage);
        }

        holder.tvName.setText(savedModel.getName());

        // The featured badge is hidden for every row in this list.
        holder.tvFeatured.setVisibility(View.GONE);
        holder.tvHr.setText(savedModel.getSmallestTimeslot() + " " + context.getResources().getString(R.string.hours));
        // Prices come only from the first room, so each hotel needs at least one room.
        Float oldPrice = savedModel.getRooms().get(0).getPrice();
        Float newPrice = savedModel.getRooms().get(0).getCustomPrice();

        Log.e("PRICE", oldPrice + " " + newPrice);

        // Without a custom price, the regular price goes into tvDiscountPrice, which serves as the
        // main price view, and the discount block is hidden.
        if (newPrice == null) {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(oldPrice));
        } else if (newPrice < oldPrice) {
            holder.containerDiscount.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(nf.format(oldPrice));
            holder.tvDiscountPrice.setText(nf.format(newPrice));
        } else if (newPrice == oldPrice) {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(oldPrice));
        } else {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(nf.format(newPrice));
        }

        // The user rating drives the numeric value and the text grade, while
        // getRating().getValue() drives the stars, so the two can differ.
        Double rating = savedModel.getUserRating();
        Float rating1 = savedModel.getRating().getValue();

        if (rating1 == null) {
            holder.rbRating.setRating(0);
        } else {
            holder.rbRating.setRating(rating1);
        }


        // A null user rating shows "No Review" and hides the numeric value.
        if (rating == null) {
            holder.tvRatingText.setText("No Review");
            holder.tvRatingValue.setVisibility(View.GONE);
        } else {
            holder.tvRatingValue.setVisibility(View.VISIBLE);
            holder.tvRatingValue.setText(rating + "");
            // The bands are: up to 0 "No Review", up to 2 "Poor", up to 4 "Average", up to 6
            // "Good", up to 8 "Very Good", above 8 "Excellent". For example, 7.5 shows "7.5" and
            // "Very Good".
            if (rating <= 0) {
                holder.tvRatingText.setText("No Review");
            } else if (rating <= 2) {
                holder.tvRatingText.setText("Poor");
            } else if (rating <= 4) {
                holder.tvRatingText.setText("Average");
            } else if (rating <= 6) {
                holder.tvRatingText.setText("Good");
            } else if (rating <= 8) {
                holder.tvRatingText.setText("Very Good");
            } else {
                holder.tvRatingText.setText("Excellent");
            }
        }

        // The favourite state is reset on every bind. These programmatic changes are not pressed,
        // so onCheckedChanged does not report them.
        if (CommonUtils.isFavorite(savedModel.getId())) {
            holder.cbSaved.setChecked(true);
        } else {
            holder.cbSaved.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; there is no cap on the number of rows.
        return savedList == null ? 0 : savedList.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private ImageView ivImage;
        private CheckBox cbSaved;
        private AppCompatRatingBar rbRating;
        private TextView tvName, tvLocation, tvPrice, tvDiscountPrice, tvHr, tvRatingValue, tvFeatured, tvRatingText;
        private LinearLayout containerDiscount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            ivImage = itemView.findViewById(R.id.ivImage);

            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);

            // When the is_login preference is false, the saved checkbox is disabled and removed
            // from the layout.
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
        }

        @Override
        public void onClick(View v) {
            // Taps report a null type tag, so the listener must accept a null third argument.
            sClickListener.onClick(v, getAdapterPosition(), null);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // isPressed limits the callback to user taps, which excludes the setChecked calls made
            // in onBindViewHolder.
            if (compoundButton.isPressed()) {
                sClickListener.onClickFavourite(compoundButton, getAdapterPosition(), b);
            }

        }
    }
}
