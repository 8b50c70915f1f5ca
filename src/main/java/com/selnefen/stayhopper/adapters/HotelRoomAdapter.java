/*
 * Shows one row per room offer in a RecyclerView, filling name, image, size, guest count, bed
 * type, price and a horizontal strip of service icons from each RoomModel. Rows with a base price
 * get an enabled select checkbox, and its checked state and the row background follow the model's
 * isSelected flag. Rows without a base price hide the price and show an unavailable label on a
 * disabled checkbox. Taps are not acted on here: add, minus, room-count, row and checkbox taps are
 * passed with the position to the OnRoomItemClickListener, which updates the models and calls
 * selectedItem to redraw.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.common_interfaces.OnRoomItemClickListener;
import com.selnefen.stayhopper.item_deceration.HorizontalSpaceItemDecoration;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class HotelRoomAdapter extends RecyclerView.Adapter<HotelRoomAdapter.DataObjectHolder> {

    private OnRoomItemClickListener sClickListener;
    private List<RoomModel> roomList;
    private Context context;
    private String selectedHour;
    private NumberFormat nf = new DecimalFormat("##.###");

    /**
     * The list is kept by reference, so changes the caller makes to it appear after a notify call;
     * a null list yields zero rows through getItemCount. selectedHour is the same label for every
     * row.
     */
    public HotelRoomAdapter(Context context, List<RoomModel> roomList, String selectedHour) {
        this.roomList = roomList;
        this.context = context;
        this.selectedHour = selectedHour;
    }

    /**
     * Redraws every row so that changes made to the models, such as selection or room counts,
     * become visible; no per-item notification is used.
     */
    public void selectedItem() {
        notifyDataSetChanged();
    }

    /**
     * Must be called before the first tap, since the holder's onClick and the checkbox listener
     * call this listener without a null check.
     */
    public void setOnItemClickListener(final OnRoomItemClickListener mClickListener) {
        this.sClickListener = mClickListener;
    }

    @Override
    public HotelRoomAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_room_item, parent, false);
        return new HotelRoomAdapter.DataObjectHolder(view);
    }

    /**
     * Looks up one row's views and wires its click targets once per holder; onBindViewHolder
     * refills the content each time the holder is reused for another room.
     */
    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private ImageView ivImage, ivBedImage;
        private CheckBox cbRoomSelect;
        private TextView tvRoomName, tvNoOfGuest, tvBedType, tvRoomSize, tvHr, tvPrice, tv_room_count,
                tvRoomCount;
        private TextView tv_currencey, tvMinus, tvAdd;
        private LinearLayout lv_bg, lv_room_count;
        private RecyclerView rvServices;

        public DataObjectHolder(View itemView) {
            super(itemView);
            tvRoomName = (TextView) itemView.findViewById(R.id.tvRoomName);
            tvNoOfGuest = (TextView) itemView.findViewById(R.id.tvNoOfGuest);
            tvBedType = (TextView) itemView.findViewById(R.id.tvBedType);
            ivBedImage = (ImageView) itemView.findViewById(R.id.ivBedImage);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvRoomSize = (TextView) itemView.findViewById(R.id.tvRoomSize);
            lv_bg = (LinearLayout) itemView.findViewById(R.id.lv_bg);
            tvHr = (TextView) itemView.findViewById(R.id.tvHr);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tv_currencey = (TextView) itemView.findViewById(R.id.tv_currencey);
            tvRoomCount = (TextView) itemView.findViewById(R.id.tvRoomCount);
            rvServices = itemView.findViewById(R.id.rvServices);
            // The layout manager and spacing decoration are set once per holder here, so rebinding
            // does not stack another decoration on the services list.
            rvServices.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvServices.addItemDecoration(new HorizontalSpaceItemDecoration(40));
            tvAdd = itemView.findViewById(R.id.tvAdd);
            tvAdd.setOnClickListener(this);
            tvMinus = itemView.findViewById(R.id.tvMinus);
            tvMinus.setOnClickListener(this);
            cbRoomSelect = (CheckBox) itemView.findViewById(R.id.cbRoomSelect);

            lv_room_count = itemView.findViewById(R.id.lv_room_count);
            tv_room_count = itemView.findViewById(R.id.tv_room_count);

            itemView.setOnClickListener(this);
            lv_room_count.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Dispatches by view id: add, minus and the count selector become room-count changes
            // tagged with a Constants action, checkbox clicks are left to the listener set in
            // onBindViewHolder, and any other view, the row itself, is reported as a plain click
            // with an empty tag.
            if (v.getId() == R.id.tvAdd) {
                sClickListener.onRoomCountChange(getAdapterPosition(), Constants.ADD);
            } else if (v.getId() == R.id.tvMinus) {
                sClickListener.onRoomCountChange(getAdapterPosition(), Constants.MINUS);
            } else if (v.getId() == R.id.lv_room_count) {
                sClickListener.onRoomCountChange(getAdapterPosition(), Constants.SELECT_COUNT);
            } else if (v.getId() == R.id.cbRoomSelect) {
                // selection is handled by the listener set in onBindViewHolder
            } else {
                sClickListener.onClick(v, getAdapterPosition(), "");
            }


        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        // Each bind rewrites the views whose state depends on the room, because the holder may
        // still show a previously bound room.
        final RoomModel bean = roomList.get(position);
        // The name is only written when room_type and its name are both present; otherwise the
        // label keeps its current text.
        if (bean.room_type != null) {

            if ((bean.room_type.name != null))
                holder.tvRoomName.setText(bean.room_type.name);

        }
        // Only the first image is loaded, with the image base URL prefixed; with no images the
        // placeholder drawable is loaded directly into the view. images must not be null.
        if (!bean.images.isEmpty()) {
            Picasso.with(context)
                    .load(Constants.IMAGE_BASE_URL + bean.images.get(0))
                    .placeholder(R.drawable.ic_place_holder_room)
                    .fit()
                    .centerCrop()
                    .into(holder.ivImage);
        } else
            Picasso.with(context).load(R.drawable.ic_place_holder_room).into(holder.ivImage);
        if (bean.room_size != null)
            holder.tvRoomSize.setText(bean.room_size);
        Log.e("room_size", "room_sizeroom_size " + bean.room_size);

        Log.e("room_size", "room_sizeroom_size " + new Gson().toJson(bean));
        // A room counts as bookable only when priceSummary and its base price both exist; this one
        // test decides price visibility, whether the checkbox works, and the selected or
        // unselected look.
        if ((bean.priceSummary != null) && (bean.priceSummary.base != null)) {
            holder.tvPrice.setText(nf.format(bean.priceSummary.base.amount));
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tv_currencey.setVisibility(View.VISIBLE);
            holder.cbRoomSelect.setEnabled(true);
            holder.cbRoomSelect.setClickable(true);

            // Selected rows get the light blue background, the selected text and a checked box;
            // unselected rows reset to white, so a reused holder does not keep another room's
            // highlight.
            if (bean.isSelected) {
                holder.cbRoomSelect.setText(R.string.selected);
                holder.lv_bg.setBackgroundColor(context.getResources().getColor(R.color.appBlueLight));
                holder.cbRoomSelect.setChecked(true);
            } else {
                holder.lv_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.cbRoomSelect.setText(R.string.select);
                holder.cbRoomSelect.setChecked(false);
            }
        } else {
            // These views are hidden or disabled here and are restored in the priced branch.
            holder.tvPrice.setVisibility(View.GONE);
            holder.tv_currencey.setVisibility(View.GONE);
            holder.cbRoomSelect.setEnabled(false);
            holder.cbRoomSelect.setClickable(false);
            holder.cbRoomSelect.setText(R.string.un_available);
            holder.cbRoomSelect.setChecked(false);
        }

        if ((bean.number_of_guests != null) && (bean.number_of_guests.name != null)) {
            holder.tvNoOfGuest.setText(bean.number_of_guests.name);
        }

        // Appending to an empty string turns roomCount into text for the count label.
        holder.tv_room_count.setText(bean.roomCount + "");

        if ((bean.bed_type != null) && (bean.bed_type.name != null)) {
            holder.tvBedType.setText(bean.bed_type.name);
        }

        holder.ivBedImage.setVisibility(View.GONE);

        // The hour label is written only when a non-empty selectedHour was passed; otherwise it is
        // hidden.
        if (selectedHour != null && !selectedHour.isEmpty()) {
            holder.tvHr.setText(selectedHour);
        } else
            holder.tvHr.setVisibility(View.GONE);

        // The services adapter is attached on every bind so a recycled holder shows this room's
        // services.
        holder.rvServices.setAdapter(new ServiceIconOnlyAdapter(context, bean.services, 4));

        // A new listener is set on each bind and reports the checkbox's new checked state for this
        // position; updating the model and redrawing are left to the listener.
        holder.cbRoomSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sClickListener.setSelected(position, ((CheckBox) v).isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomList == null ? 0 : roomList.size();
    }
}
