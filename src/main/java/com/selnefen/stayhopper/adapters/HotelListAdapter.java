/*
 * Binds a list of hotels to search-result rows, showing the name, stay-length label, cheapest room
 * price with any savings, star and user ratings, address, first image and favourite state. Row
 * taps and favourite toggles go to the OnRecyclerItemClickListener given through
 * setOnItemClickListener, which must be set before the user can tap. Tapping the savings strip
 * opens a one-button dialog with the saved amount. When each row holder is created, the login flag
 * in preferences decides whether the favourite checkbox is shown, and is_saved_list decides
 * whether it is tinted.
 */
package com.selnefen.stayhopper.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.HotelModel;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.DataObjectHolder> {

    /**
     * The caller's list is kept by reference, so changes to it show after selectedItem or another
     * notify call.
     */
    private List<HotelModel> savedList;
    private OnRecyclerItemClickListener sClickListener;
    /**
     * Prints at most three decimals and drops trailing zeros; for example, 120.5 gives "120.5" and
     * 99.0 gives "99".
     */
    private NumberFormat nf = new DecimalFormat("##.###");
    private Context context;
     /**
      * Holds the most recently shown alert so that its buttons can cancel it.
      */
     Dialog dialog;
    boolean is_saved_list;

    public HotelListAdapter(Context context, List<HotelModel> savedList, boolean is_saved_list) {

        this.savedList = savedList;
        this.context = context;
        this.is_saved_list = is_saved_list;
    }

    /**
     * Rebinds every row, which also refreshes favourite states read through CommonUtils.
     */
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
        HotelModel hotel = savedList.get(position);
        holder.tvName.setText(hotel.name);

        holder.tvFeatured.setVisibility(View.GONE);
        // Rows are recycled, so tvHr visibility is set on every bind.
        if (hotel.stayDuration != null) {
            if (hotel.stayDuration.label != null && !hotel.stayDuration.label.isEmpty()) {
                holder.tvHr.setVisibility(View.VISIBLE);
                holder.tvHr.setText(hotel.stayDuration.label);
            }else{
                holder.tvHr.setVisibility(View.GONE);
            }
        }else {
            holder.tvHr.setVisibility(View.GONE);
        }
        // Show the cheapest room's price
        ArrayList<RoomModel> roomlist = hotel.rooms;
        // rooms must be non-null and non-empty, because get(0) throws on an empty list.
        RoomModel roomModel = roomlist.get(0);
        // A linear scan keeps the room with the lowest base amount, and on a tie the earlier room
        // stays. For example, amounts 300, 250, 250 pick the second room.
        if (roomlist.size() > 1) {
            for (int i = 1; i < roomlist.size(); i++) {
                if (roomlist.get(i).priceSummary.base.amount < roomModel.priceSummary.base.amount) {
                    roomModel = roomlist.get(i);
                }
            }
        }

        // The amount and the savings both come from the chosen cheapest room.
        final float finalAmount = roomModel.priceSummary.base.amount;
        final float savings =roomModel.priceSummary.base.savings;

        holder.tvDiscountPrice.setText(nf.format(finalAmount));
        // Zero or negative savings hide both discount views. Otherwise tvPrice shows the price
        // before savings, for example 250 + 50 gives "300".
        if (savings <=0 ) {
            holder.containerDiscount.setVisibility(View.GONE);
            holder.lv_savings.setVisibility(View.GONE);
        } else {

            holder.containerDiscount.setVisibility(View.VISIBLE);
            holder.lv_savings.setVisibility(View.VISIBLE);
            holder.tv_savings.setText(context.getResources().getString(R.string.savings_aed)+" "+savings);
            holder.tvPrice.setText(nf.format(finalAmount + savings));
        }

        // The listener is reattached on every bind so that it captures this row's savings; savings
        // is final so the anonymous class can read it.
        holder.lv_savings.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String message = context.getResources().getString(R.string.you_are_saving)+" AED "+savings+" "+context.getResources().getString(R.string.from_market_price);
                                showAlert(message);
                            }
                        });



        // Read on every bind; with the empty default, the distance branch is never taken.
        String locationName = GlobalPreferManager.getString("geoplace_location_name", "");
        // tvDistance is hidden in both branches. When a distance and a place name exist, its text
        // is still formatted to two decimals, for example 3.456 gives "3.46".
        if (hotel.distance!=null && !TextUtils.isEmpty(locationName)) {
            holder.tvDistance.setVisibility(View.GONE);
            holder.tvDistance.setText(String.format(context.getString(R.string.x_km_from_x_place), String.valueOf(new DecimalFormat("##.##").format(hotel.distance)), locationName.toUpperCase()));
        }
        else {
            holder.tvDistance.setVisibility(View.GONE);
        }

        float ratingWithUsers = hotel.userRating;
        // hotel.rating itself must be non-null; only its value may be null, which is shown as zero
        // stars.
        Float ratingStars = hotel.rating.value;
        if (ratingStars == null) {
            holder.rbRating.setRating(0.0f);
        } else {
            holder.rbRating.setRating(ratingStars);
        }
        Log.e("HOTELLIST>","userRatinguserRating"+ratingWithUsers);
        // A user rating at or below zero hides the number. Above zero the label bands are: up to 2
        // Poor, up to 4 Average, up to 6 Good, up to 8 Very Good, and otherwise Excellent; for
        // example, 7.5 gives "Very Good".
        if (ratingWithUsers <= 0) {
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

        holder.tvLocation.setText(hotel.location.address);

        // images must be non-null. The first image loads from the base URL, fitted and
        // centre-cropped, with the placeholder shown while it loads.
        if (!hotel.images.isEmpty()) {
            Picasso.with(context).load(Constants.IMAGE_BASE_URL + hotel.images.get(0))
                    .placeholder(R.drawable.ic_place_holder_property_rectangle)
                    .fit().centerCrop()
                    .into(holder.ivImage);
        } else {
            Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle)
                    .into(holder.ivImage);
        }
        // The checkbox is set on every bind because views are recycled. This setChecked does not
        // report a favourite change, since onCheckedChanged acts only on a pressed button.
        if (CommonUtils.isFavorite(hotel._id)) {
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
     * Reuses the logout dialog layout as a one-button message box with the No button hidden.
     * Because it is not cancelable, the back key and outside touches leave it open and only OK
     * closes it. Each call replaces the dialog field.
     */
    private void showAlert(String message) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_logout);
        Button yes_bt = (Button) dialog.findViewById(R.id.btYes);
        Button no_bt = (Button) dialog.findViewById(R.id.btNo);
        TextView tv_names = (TextView) dialog.findViewById(R.id.tv_alaert_title);
        TextView mesage = (TextView) dialog.findViewById(R.id.tv_message);
        yes_bt.setText(R.string.ok);
        no_bt.setVisibility(View.GONE);
        tv_names.setText(R.string.app_name);
        mesage.setText(message);
        yes_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        no_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * Finds each row view once and registers itself as the listener for both row taps and checkbox
     * changes.
     */
    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            CompoundButton.OnCheckedChangeListener {

        private TextView tvFeatured, tvRatingValue, tvRatingText, tvHr, tvPrice, tvDiscountPrice, tvName, tvLocation,tvDistance;
        private ImageView ivImage;
        private CheckBox cbSaved;
        private AppCompatRatingBar rbRating;
        private LinearLayout containerDiscount,lv_savings;
        private TextView tv_savings;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ivImage = itemView.findViewById(R.id.ivImage);
            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);
            // The login flag is read only when the holder is created, so an existing holder keeps
            // its checkbox visibility after the login state changes.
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
            lv_savings = itemView.findViewById(R.id.lv_savings);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tv_savings = itemView.findViewById(R.id.tv_savings);
            tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice);
            tvName = itemView.findViewById(R.id.tvName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvDistance = itemView.findViewById(R.id.tvDistance);

            // The tint is applied only on API 21 and up, because setBackgroundTintList does not
            // exist before that.
            if (is_saved_list) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cbSaved.setBackgroundTintList(context.getResources().getColorStateList(R.color.appRed));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and it is passed on unchanged.
            sClickListener.onClick(v, getAdapterPosition(), null);
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed separates a user tap from setChecked calls during binding, so only real
            // taps are reported as favourite changes.
            if (buttonView.isPressed()) {
                sClickListener.onClickFavourite(buttonView, getAdapterPosition(), isChecked);
            }
        }
    }
}
