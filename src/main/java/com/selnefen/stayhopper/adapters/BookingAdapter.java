/*
 * Shows booking rows in a RecyclerView, one per BookDetails entry, with formatted dates, guest and
 * room counts and the property's first image. The type string given at construction picks which
 * shape of booking data is read. "CURRENT" reads the property and room fields, and any other value
 * reads propertyInfo and roomsInfo. Each click goes to the listener with the row position and that
 * same type, so one listener can serve several lists. The listener must be set before any row is
 * tapped.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.bookings.BookDetails;
import com.selnefen.stayhopper.api.bookings.PropertyModel;
import com.selnefen.stayhopper.api.bookings.RoomInfo;
import com.selnefen.stayhopper.api.hotels.RoomModel;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.DataObjectHolder> {

    private OnRecyclerItemClickListener sClickListener;
    /**
     * Display format for dates: an abbreviated month name and a two-digit day. Locale.ENGLISH
     * keeps the month names in English whatever the device locale.
     */
    private final SimpleDateFormat displaydate = new SimpleDateFormat("MMM dd", Locale.ENGLISH);

    private Context context;
    private List<BookDetails> bookingList;
    /**
     * Compared case-insensitively against "CURRENT". It decides which fields onBindViewHolder
     * reads and is passed back with each click.
     */
    private String type;

    public BookingAdapter(Context context, List<BookDetails> bookingList, String type) {
        this.context = context;
        this.bookingList = bookingList;
        this.type = type;
    }

    /**
     * Rebinds every row. No selection state is changed, because this adapter keeps none.
     */
    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener clickListener) {
        this.sClickListener = clickListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booking, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // The whole bind is wrapped in a catch-all. A missing field, such as a null property or
        // images list, leaves the row partly filled and prints a stack trace instead of stopping
        // the list.
        BookDetails data = bookingList.get(position);
        try {

            holder.tv_booking_id.setText(data.book_id);
            int guest = data.no_of_adults;
            // Singular or plural label: one adult or fewer uses guest_s, two or more use guests_s.
            // For example, 3 adults gives "3 " followed by the guests_s text.
            String guestsText = guest + " " + (context.getResources().getString(R.string.guest_s));
            if (guest > 1) {
                guestsText = guest + " " + (context.getResources().getString(R.string.guests_s));
            }
            String o_date = data.checkout_date;
            // If the stored date does not match Constants.dtae_yy_mm_dd, the raw string is shown
            // unchanged. The check-in date below works the same way.
            try {
                Date mDate = Constants.dtae_yy_mm_dd.parse(o_date);
                o_date = displaydate.format(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String i_date = data.checkin_date;
            try {
                Date mDate = Constants.dtae_yy_mm_dd.parse(i_date);
                i_date = displaydate.format(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Daily bookings read "checkin - checkout, currency amount". When bookingType equals
            // "hourly" in any letter case, the check-in and check-out times are also inserted
            // after their dates.
            String date_str = i_date + " - " + o_date + ", " + data.currencyCode + " " + data.total_amt;
            if (data.bookingType.equalsIgnoreCase("hourly")) {
                date_str = i_date + " " + data.checkin_time + " - " + o_date + " " + data.checkout_time + ", " + data.currencyCode + " " + data.total_amt;
            }
            holder.tv_time_price.setText(date_str);

            // Current bookings carry a full property model with a nested location object. Other
            // lists use propertyInfo, whose location is already a plain string.
            if (type.equalsIgnoreCase("CURRENT")) {
                PropertyModel model = data.property;
                holder.tvName.setText(model.name);
                // A null address is shown as empty text.
                holder.tvLocation.setText(model.location.address == null ? "" : model.location.address);
                int roomCount = 0;
                // Rooms are summed over each booked room entry's number. Entries with numbers 1
                // and 2 give 3 and the plural label. With no room list the count stays 0 and takes
                // the singular label, because only counts above 1 are plural.
                if (data.room != null)
                    for (RoomModel room : data.room) {
                        roomCount += +room.number;
                    }
                String roomsText = roomCount + " " + (context.getResources().getString(R.string.room_s));
                if (roomCount > 1)
                    roomsText = roomCount + " " + (context.getResources().getString(R.string.rooms_s));
                String stayDuration = "";
                if (data.stayDuration != null) {
                    stayDuration = data.stayDuration;
                }
                // Here the stay duration follows on the same line. The other branch puts it on a
                // new line.
                holder.tv_guest.setText(roomsText + ", " + guestsText + " " + stayDuration);
                // With no images, the placeholder itself is loaded, which also replaces any image
                // left from a recycled row. Otherwise the first image path is appended to
                // Constants.IMAGE_BASE_URL, and the placeholder shows while it loads.
                if (!model.images.isEmpty()) {
                    Picasso.with(context).load(Constants.IMAGE_BASE_URL + model.images.get(0)).placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(holder.ivImage);
                } else {
                    Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle).into(holder.ivImage);
                }
            } else {
                holder.tvName.setText(data.propertyInfo.name);
                holder.tvLocation.setText(data.propertyInfo.location);
                int roomCount = 0;
                // Same room total and label rule as the current branch, read through
                // RoomInfo.getNumber().
                if (data.roomsInfo != null)
                    for (RoomInfo model : data.roomsInfo) {
                        roomCount += +model.getNumber();
                    }
                String roomsText = roomCount + " " + (context.getResources().getString(R.string.room_s));
                if (roomCount > 1)
                    roomsText = roomCount + " " + (context.getResources().getString(R.string.rooms_s));
                String stayDuration = "";
                if (data.stayDuration != null) {
                    stayDuration = data.stayDuration;
                }
                holder.tv_guest.setText(roomsText + ", " + guestsText + " \n" + stayDuration);
                if (!data.propertyInfo.images.isEmpty()) {
                    Picasso.with(context).load(Constants.IMAGE_BASE_URL + data.propertyInfo.images.get(0)).placeholder(R.drawable.ic_place_holder_property_rectangle).fit().centerCrop().into(holder.ivImage);
                } else {
                    Picasso.with(context).load(R.drawable.ic_place_holder_property_rectangle).into(holder.ivImage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView rather than an exception.
        return bookingList == null ? 0 : bookingList.size();
    }

    /**
     * The whole row view is the click target. Its views are looked up once and reused on every
     * bind.
     */
    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName, tvLocation, tv_booking_id, tv_guest, tv_time_price, tv_hours;
        ImageView ivImage;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvName = itemView.findViewById(R.id.tvName);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tv_booking_id = itemView.findViewById(R.id.tv_booking_id);
            tv_guest = itemView.findViewById(R.id.tv_guest);
            tv_time_price = itemView.findViewById(R.id.tv_time_price);
            ivImage = itemView.findViewById(R.id.ivImage);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is being removed
            // when tapped. The listener receives that value unchanged.
            sClickListener.onClick(v, getAdapterPosition(), type);
        }
    }
}
