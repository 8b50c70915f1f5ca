/*
 * Feeds a RecyclerView with offer cards built from an OfferModel list, showing at most the first
 * four entries. getItemCount caps the count and stores it in item_count, and onBindViewHolder then
 * reads it to give the last shown card a trailing margin. Each card shows a title, a subtitle and
 * an image that Picasso loads from Constants.IMAGE_BASE_URL plus the offer's image path, and
 * tapping its container opens OfferLinkActivity with the offer link. Row taps and user-pressed
 * saved-checkbox changes go to the listener set through setOnItemClickListener. The holder calls
 * that listener without a null check, so it must be set before rows can be touched.
 */
package com.selnefen.stayhopper.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.OfferModel;
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.ui.terms_and_condition.OfferLinkActivity;
import com.selnefen.stayhopper.utils.CommonUtils;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class OfferHomeAdapter extends RecyclerView.Adapter<OfferHomeAdapter.DataObjectHolder> {

    private NumberFormat nf = new DecimalFormat("##.###");
    private ArrayList<OfferModel> popularPropertiesList;
    private Context context;
    private OnRecyclerItemClickListener sClickListener;
    private int screen_width, which;
    /**
     * margin_start_first holds the margin_normal dimension in pixels; item_count holds whatever
     * getItemCount last returned.
     */
    int margin_start_first, margin_start_other, item_count;

    /**
     * The list is kept by reference, so later changes to it show up after the next notify call.
     */
    public OfferHomeAdapter(Context context, ArrayList<OfferModel> properties, int screen_width, int which) {
        this.popularPropertiesList = properties;
        this.screen_width = screen_width;
        this.context = context;
        this.which = which;

        margin_start_first = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
        margin_start_other = context.getResources().getDimensionPixelSize(R.dimen.margin_very_small);
    }


    /**
     * Rebinds every row, which re-reads each offer's favourite state from CommonUtils.isFavorite.
     */
    public void selectedItem() {
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnRecyclerItemClickListener clickListener) {
        sClickListener = clickListener;
    }

    @NonNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer, parent, false);
        return new DataObjectHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rv_item.getLayoutParams();
        // item_count is refreshed by getItemCount, which RecyclerView calls before binding. With
        // four offers shown, position 3 gets margin_normal on its end side, and this method sets
        // no margin on any other position.
        if (position == item_count - 1) {
            layoutParams.setMargins(0, 0, margin_start_first, 0);
        }
        holder.rv_item.setLayoutParams(layoutParams);
        final OfferModel offerModel = popularPropertiesList.get(position);

        holder.tv_title.setText(offerModel.title);
        holder.tv_subtitle.setText(offerModel.subtitle);

        Picasso.with(context).load(Constants.IMAGE_BASE_URL + offerModel.image).
                placeholder(R.drawable.ic_place_holder_property_rectangle).fit().
                centerCrop().
                into(holder.ivImage);

        holder.rv_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("linklink", "linklink" + new Gson().toJson(offerModel));
                // A link that is null, empty or a bare "#" opens nothing; any other link is passed
                // to OfferLinkActivity as the "web_url" extra.
                if (offerModel.link != null && !offerModel.link.isEmpty() && !offerModel.link.equalsIgnoreCase("#"))
                    context.startActivity(new Intent(context, OfferLinkActivity.class).putExtra("web_url", offerModel.link));
            }
        });

        // The checkbox is set on every bind because holders are reused. These programmatic
        // setChecked calls are not pressed, so onCheckedChanged does not report them.
        if (CommonUtils.isFavorite(offerModel._id)) {
            holder.cbSaved.setChecked(true);
        } else {
            holder.cbSaved.setChecked(false);
        }

    }

    // At most four offers are shown on the home screen
    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, seven offers give item_count 4 and two offers
        // give 2.
        if (popularPropertiesList == null) {
            item_count = 0;
        } else {
            if (popularPropertiesList.size() > 4) {
                item_count = 4;
            } else {
                item_count = popularPropertiesList.size();
            }
        }
        return item_count;
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private CheckBox cbSaved;
        private ImageView ivImage;
        private RelativeLayout rv_container, rv_item;
        private TextView tv_title, tv_subtitle;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            ivImage = itemView.findViewById(R.id.ivImage);

            cbSaved = itemView.findViewById(R.id.cbSaved);
            cbSaved.setOnCheckedChangeListener(this);

            // When the is_login preference is false, the saved checkbox is disabled and removed
            // from the layout, so it cannot be toggled.
            if (!GlobalPreferManager.getBoolean("is_login", false)) {
                cbSaved.setEnabled(false);
                cbSaved.setVisibility(View.GONE);
            }

            rv_container = itemView.findViewById(R.id.rv_container);
            rv_item = itemView.findViewById(R.id.rv_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
        }

        @Override
        public void onClick(View v) {
            // Reports the row position tagged Constants.OFFERS. getAdapterPosition returns
            // NO_POSITION (-1) while a row is being removed.
            sClickListener.onClick(v, getAdapterPosition(), Constants.OFFERS);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // isPressed screens out the setChecked calls made in onBindViewHolder, so only a user
            // tap reaches onClickFavourite, carrying the new checked state.
            if (compoundButton.isPressed()) {
                sClickListener.onClickFavourite(compoundButton, getAdapterPosition(), b);
            }
        }


    }
}
