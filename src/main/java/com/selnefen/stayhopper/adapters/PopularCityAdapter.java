/*
 * Binds a list of City entries to grid cells that show the city name, an average nightly price and
 * an image loaded by Picasso. Every city in the list is shown, and a null list shows nothing. A
 * tap on a cell goes to the listener from setOnItemClickListener with the Constants.CITIES tag, so
 * that listener must be set before cells are tapped.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.home_data.City;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PopularCityAdapter extends RecyclerView.Adapter<PopularCityAdapter.DataObjectHolder> {

    private List<City> popularCityList;
    private Context mContext;
    private OnRecyclerItemClickListener sClickListener;

    public PopularCityAdapter(Context context, List<City> popularCityList) {
        this.popularCityList = popularCityList;
        this.mContext = context;
    }

    /**
     * Rebinds all cells after the backing list has changed.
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
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.grid_popular_city, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {
        final City popularCity = popularCityList.get(position);
        holder.tvName.setText(popularCity.getName());
        // Joins the currency code, the average price and a suffix; for example, code "USD" and
        // price 120 give "USD 120/night avg.".
        holder.tvHotelCount.setText(popularCity.currency.code+" "+popularCity.averagePrice+"/night avg.");

        // resize(600, 400) together with onlyScaleDown shrinks larger images to fit 600x400 and
        // never enlarges smaller ones.
        Picasso.with(mContext).
                load(Constants.IMAGE_BASE_URL + popularCity.getImage()).
                placeholder(R.drawable.ic_place_holder_other_square).
                resize(600, 400).
                onlyScaleDown().
                into(holder.ivCity);

    }

    @Override
    public int getItemCount() {
        // Unlike the home adapters, this one applies no cap and shows every city.
        return popularCityList == null ? 0 : popularCityList.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivCity;
        private TextView tvName, tvHotelCount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            ivCity = itemView.findViewById(R.id.ivCity);
            tvName = itemView.findViewById(R.id.tvName);
            tvHotelCount = itemView.findViewById(R.id.tvHotelCount);
        }

        @Override
        public void onClick(View v) {
            // Reports the adapter position with the Constants.CITIES tag; the listener looks the
            // city up by that position.
            sClickListener.onClick(v, getAdapterPosition(), Constants.CITIES);
        }
    }
}
