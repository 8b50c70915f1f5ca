/*
 * Binds a list of popular hotels to the same row layout as the search results. The shown price
 * comes from the first popular room only: the shortest stay among 3, 6, 12 and 24 hours that has a
 * price. This adapter hides the discount block and shows no savings. Ratings, address, image and
 * favourite state are bound much like the search list, and taps are forwarded to the listener set
 * through setOnItemClickListener.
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
import com.selnefen.stayhopper.api.home_data.PopularRoom;
import com.selnefen.stayhopper.api.home_data.Price;
import com.selnefen.stayhopper.api.popular.PopularItem;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class HotelListPopularAdapter extends RecyclerView.Adapter<HotelListPopularAdapter.DataObjectHolder> {

    private List<PopularItem> savedList;
    private OnRecyclerItemClickListener sClickListener;
    private NumberFormat nf = new DecimalFormat("##.###");
    private Context context;

    public HotelListPopularAdapter(Context context, List<PopularItem> savedList) {

        this.savedList = savedList;
        // savedList must be non-null here because size() is called on it, even though getItemCount
        // allows null.
        Log.e("SIZE",""+savedList.size());
        this.context = context;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener clickListener) {
        sClickListener = clickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_hotel, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        PopularItem hotel = savedList.get(position);
        holder.tvName.setText(hotel.getName());

        // The hour and price fields are cleared first so that a recycled row with no rooms or no
        // price shows them blank.
        holder.tvFeatured.setVisibility(View.GONE);
        holder.containerDiscount.setVisibility(View.GONE);

        holder.tvHr.setText("");
        holder.tvDiscountPrice.setText("");
        List<PopularRoom> roomlist = hotel.getPopularRooms();
        // Only the first popular room is looked at.
        if (roomlist.size() > 0) {
            Price price = roomlist.get(0).getPrice();

            // Show the shortest stay that has a price (-1 means unavailable)
            if (price != null) {
                // Each price getter must return non-null because intValue is called on it. For
                // example, H3 = -1 and H6 = 180 give "6 hours" and "180".
                if (price.getH3().intValue() != -1) {
                    holder.tvHr.setText("3 "+context.getResources().getString(R.string.hours));
                    holder.tvDiscountPrice.setText(nf.format(price.getH3()));
                } else if (price.getH6().intValue() != -1) {
                    holder.tvHr.setText("6 "+context.getResources().getString(R.string.hours));
                    holder.tvDiscountPrice.setText(nf.format(price.getH6()));
                } else if (price.getH12().intValue() != -1) {
                    holder.tvHr.setText("12 "+context.getResources().getString(R.string.hours));
                    holder.tvDiscountPrice.setText(nf.format(price.getH12()));
                } else {
                    holder.tvHr.setText("24 "+context.getResources().getString(R.string.hours));
                    holder.tvDiscountPrice.setText(nf.format(price.getH24()));
                }
            }
        }

        // A null user rating hides the number. Unlike the search list, a rating of exactly zero
        // still shows the number, with an empty label. The bands are otherwise the same; for
        // example, 9.2 gives "Excellent".
        Double ratingWithUsers = hotel.getUserRating();
        // getRating() must be non-null; only its value may be null, which is shown as zero stars.
        Float ratingStars = hotel.getRating().getValue();
        if (ratingStars == null) {
            holder.rbRating.setRating(0.0f);
        } else {
            holder.rbRating.setRating(ratingStars);
        }

        if (ratingWithUsers == null) {
            holder.tvRatingText.setText("");
            holder.tvRatingValue.setVisibility(View.GONE);
        } else {
            holder.tvRatingValue.setVisibility(View.VISIBLE);


            holder.tvRatingValue.setText(ratingWithUsers + "");
            if (ratingWithUsers <= 0.0) {
                holder.tvRatingText.setText("");
            } else if (ratingWithUsers <= 2.0) {
                holder.tvRatingText.setText("Poor");
            } else if (ratingWithUsers <= 4.0) {
                holder.tvRatingText.setText("Average");
            } else if (ratingWithUsers <= 6.0) {
                holder.tvRatingText.setText("Good");
            } else if (ratingWithUsers <= 8.0) {
                holder.tvRatingText.setText("Very Good");
            } else {
                holder.tvRatingText.setText("Excellent");
            }
        }

        // getContactinfo() must be non-null.
        holder.tvLocation.setText(hotel.getContactinfo().getLocation());

        if (!hotel.getImages().isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + hotel.getImages().get(0))
                    .placeholder(R.drawable.ic_place_holder_property_rectangle)
                    .fit().centerCrop()
                    .into(holder.ivImage);
        } else {
            Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle)
                    .into(holder.ivImage);
        }
        // The checkbox is set on every bind because views are recycled; the isPressed check in the
        // holder keeps this from counting as a user toggle.
        if (CommonUtils.isFavorite(hotel.getId())) {
            holder.cbSaved.setChecked(true);
        } else {
            holder.cbSaved.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows.
        return savedList == null ? 0 : savedList.size();
    }

    /**
     * Finds only the views this adapter fills, so the savings strip and distance views in the
     * layout are never looked up.
     */
    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        private TextView tvFeatured, tvRatingValue, tvRatingText, tvHr, tvPrice, tvDiscountPrice, tvName, tvLocation;
        private ImageView ivImage;
        private CheckBox cbSaved;
        private AppCompatRatingBar rbRating;
        private LinearLayout containerDiscount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivImage = itemView.findViewById(R.id.ivImage);
            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);
            // The login flag is read only when the holder is created; while logged out the
            // favourite checkbox is hidden and disabled.
            boolean is_login = GlobalPreferManager.getBoolean("is_login", false);
            if (!is_login) {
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
            // sClickListener must be set before rows can be tapped. The position may be
            // RecyclerView.NO_POSITION while a row is being removed.
            sClickListener.onClick(v, getAdapterPosition(), null);
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a pressed checkbox reports a change, so the setChecked calls made while binding
            // never reach the listener.
            if (buttonView.isPressed()) {
                sClickListener.onClickFavourite(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }
}
