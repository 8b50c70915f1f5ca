/*
 * Lists a property's services as rows of icon plus name, with icons loaded from the image base
 * URL. The common_only flag from the constructor limits how many rows the RecyclerView is told
 * about. The list itself stays whole.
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
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.DataObjectHolder> {

    private List<Service> serviceList;
    private Context context;
    /**
     * Set once in the constructor and read only by getItemCount.
     */
    boolean common_only;

    class DataObjectHolder extends RecyclerView.ViewHolder {

        private ImageView ivService;
        private TextView tv_title;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ivService = (ImageView) itemView.findViewById(R.id.ivService);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public ServiceAdapter(Context context, List<Service> serviceList, boolean common_only) {
        this.serviceList = serviceList;
        this.common_only = common_only;
        this.context = context;
    }

    @Override
    public ServiceAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service, parent, false);

        return new ServiceAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceAdapter.DataObjectHolder holder, final int position) {
        Service service = serviceList.get(position);
        holder.tv_title.setText(service.getName());
        // The placeholder drawable shows while the icon loads.
        Picasso.with(context).load(Constants.IMAGE_BASE_URL + service.getImage()).placeholder(R.drawable.ic_place_holder_other_square).into(holder.ivService);
    }

    @Override
    public int getItemCount() {
        // When only common services are shown, the list is capped at 10 entries
        return serviceList == null ? 0 : (common_only && serviceList.size() >= 10) ? 10 : serviceList.size();
    }
}
