/*
 * Shows up to four HotelModel entries as home-screen cards with a name, an address, the first
 * image, a stay-duration label, a formatted base price and a star rating. getItemCount caps the
 * count and caches it in popular_item_count, and onBindViewHolder reads that value to choose the
 * margins for the last card. The which value given to the constructor decides the tag on row taps:
 * 1 reports Constants.POPULAR, 2 reports Constants.CHEAPEST, and any other value reports nothing.
 * Saved-checkbox changes made by the user go to onClickFavourite on the same listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class PopularHomeAdapter extends RecyclerView.Adapter<PopularHomeAdapter.DataObjectHolder> {

    /**
     * "##.###" prints at most three decimals and drops trailing zeros: 120.5f becomes "120.5" and
     * 99.0f becomes "99".
     */
    private NumberFormat nf = new DecimalFormat("##.###");
    private ArrayList<HotelModel> popularPropertiesList;
    private Context context;
    private OnRecyclerItemClickListener sClickListener;
    private int screen_width, which;
    /**
     * popular_item_count holds whatever getItemCount last returned, and the margin choice in
     * onBindViewHolder depends on it.
     */
    int margin_start_first, margin_start_other, popular_item_count;

    public PopularHomeAdapter(Context context, ArrayList<HotelModel> properties, int screen_width, int which) {
        this.popularPropertiesList = properties;
        this.screen_width = screen_width;
        this.context = context;
        // which selects the click tag in DataObjectHolder.onClick and is not read anywhere else.
        this.which = which;

        margin_start_first = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        margin_start_other = context.getResources().getDimensionPixelSize(R.dimen.margin_very_small);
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_popular, parent, false);
        return new DataObjectHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {

        // The bind reads location, images.get(0), priceSummary.base and rating without checks, so
        // each model needs these fields and at least one image.
        HotelModel popular = popularPropertiesList.get(position);
        holder.tvName.setText(popular.name);
        holder.tvLocation.setText(popular.location.address);

        Picasso.with(context).load(Constants.IMAGE_BASE_URL + popular.images.get(0)).
                placeholder(R.drawable.ic_place_holder_property_rectangle).fit().
                centerCrop().
                into(holder.ivImage);

        // With four cards: position 0 gets margin_normal at its start; positions 1 and 2 get
        // margin_very_small at their start; position 3 gets margin_very_small at its start and
        // margin_normal at its end. Every card gets margin_very_small at the bottom.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rv_item.getLayoutParams();

        // First item gets the wider leading margin, last item the wider trailing margin
        if (position == 0) {
            layoutParams.setMargins(margin_start_first, 0, 0, margin_start_other);
        } else if (position == popular_item_count - 1) {
            layoutParams.setMargins(margin_start_other, 0, margin_start_first, margin_start_other);
        } else {
            layoutParams.setMargins(margin_start_other, 0, 0, margin_start_other);
        }

        // The params are set back on the view so the new margins take effect on a reused holder.
        holder.rv_item.setLayoutParams(layoutParams);


        // The duration label is written when it is present and non-empty, and cleared otherwise.
        if (popular.stayDuration!=null && popular.stayDuration.label!=null && !popular.stayDuration.label.isEmpty())
            holder.tvHr.setText(popular.stayDuration.label);
        else
            holder.tvHr.setText("");

        Float baseAmount = popular.priceSummary.base.amount;

        // The base amount is shown through nf, so for example 85.50 appears as "85.5".
        holder.tvPrice.setText(nf.format(baseAmount));

        Float rating = popular.rating.value;

        Log.e("popular.userRating", "popular.userRating" + new Gson().toJson(popular));
        Log.e("popular.userRating", "popular.userRating" + popular.userRating);

        // A missing rating shows zero stars instead of keeping the stars from the hotel the reused
        // holder showed before.
        if (rating == null) {
            holder.rbRating.setRating(0);
        } else {
            holder.rbRating.setRating(rating);
        }

        // The checkbox is reset on every bind. Because these calls are not pressed,
        // onCheckedChanged does not report them to the listener.
        if (CommonUtils.isFavorite(popular._id)) {
            holder.cbSaved.setChecked(true);
        } else {
            holder.cbSaved.setChecked(false);
        }

    }

    // At most four properties are shown on the home screen
    @Override
    public int getItemCount() {

        // A null list counts as empty; ten properties give 4 and three give 3.
        if (popularPropertiesList == null) {
            popular_item_count = 0;
        } else {
            if (popularPropertiesList.size() > 4) {
                popular_item_count = 4;
            } else {
                popular_item_count = popularPropertiesList.size();
            }
        }
        return popular_item_count;
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private ImageView ivImage;
        private CheckBox cbSaved;
        private AppCompatRatingBar rbRating;
        private TextView tvName, tvLocation, tvHr, tvPrice;
        private RelativeLayout rv_container, rv_item;
        private CardView cv_item;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            ivImage = itemView.findViewById(R.id.ivImage);

            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);

            // When the is_login preference is false, the saved checkbox is disabled and hidden.
            if (!GlobalPreferManager.getBoolean("is_login", false)) {
                cbSaved.setEnabled(false);
                cbSaved.setVisibility(View.GONE);
            }

            rbRating = itemView.findViewById(R.id.rbRating);
            tvHr = itemView.findViewById(R.id.tvHr);

            rv_container = itemView.findViewById(R.id.rv_container);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvName = itemView.findViewById(R.id.tvName);
            tvLocation = itemView.findViewById(R.id.tvLocation);

            cv_item = itemView.findViewById(R.id.cv_item);
            rv_item = itemView.findViewById(R.id.rv_item);
        }

        @Override
        public void onClick(View v) {
            // which comes from the constructor. The listener receives the POPULAR tag for 1 and
            // CHEAPEST for 2; any other value leaves the tap unreported.
            if (which == 1) {
                sClickListener.onClick(v, getAdapterPosition(), Constants.POPULAR);
            } else if (which == 2) {
                sClickListener.onClick(v, getAdapterPosition(), Constants.CHEAPEST);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // Only user presses are reported, so the resets made during binding do not trigger
            // onClickFavourite.
            if (compoundButton.isPressed()) {
                sClickListener.onClickFavourite(compoundButton, getAdapterPosition(), b);
            }
        }


    }
}
