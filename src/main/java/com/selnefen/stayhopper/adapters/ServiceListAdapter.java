/*
 * Binds a list of services into rows with a small icon and a name. Unlike the other service
 * adapters, it shows every entry without a cap, and it shrinks large icons before display.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.DataObjectHolder> {

    private ArrayList<Service> serviceList;
    private Context context;

    class DataObjectHolder extends RecyclerView.ViewHolder {

        private ImageView ivService;
        private TextView tvService;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ivService = (ImageView) itemView.findViewById(R.id.ivService);
            tvService = (TextView) itemView.findViewById(R.id.tvService);
        }
    }

    public ServiceListAdapter(Context context, ArrayList<Service> serviceList) {
        this.serviceList = serviceList;
        // The size is read here, so the list must be non-null when passed in, even though
        // getItemCount accepts null.
        Log.e("SIZE4", serviceList.size() + "");
        this.context = context;
    }

    @Override
    public ServiceListAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service_list, parent, false);

        return new ServiceListAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceListAdapter.DataObjectHolder holder, final int position) {
        Service service = serviceList.get(position);
        // resize with onlyScaleDown brings icons larger than 100 by 100 pixels down to that size
        // and leaves smaller ones untouched.
        Picasso.with(context).load(Constants.IMAGE_BASE_URL + service.getImage()).placeholder(R.drawable.ic_place_holder_other_square).resize(100, 100).onlyScaleDown().into(holder.ivService);
        holder.tvService.setText(service.getName());
    }

    @Override
    public int getItemCount() {
        return serviceList == null ? 0 : serviceList.size();
    }
}
