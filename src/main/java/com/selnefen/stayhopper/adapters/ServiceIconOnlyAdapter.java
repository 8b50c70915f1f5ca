/*
 * Shows service icons only, without names, loaded from the image base URL. common_only is a row
 * limit: a value of zero or more caps the rows, while a negative value shows the whole list.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.single_property.Service;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceIconOnlyAdapter extends RecyclerView.Adapter<ServiceIconOnlyAdapter.DataObjectHolder> {

    private List<Service> serviceList;
    private Context context;
    /**
     * Maximum number of rows; a negative value turns the cap off.
     */
    int common_only;

    class DataObjectHolder extends RecyclerView.ViewHolder {

        private ImageView ivService;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ivService = (ImageView) itemView.findViewById(R.id.ivService);
        }
    }

    public ServiceIconOnlyAdapter(Context context, List<Service> serviceList, int common_only) {
        this.serviceList = serviceList;
        this.common_only = common_only;
        this.context = context;
    }

    @Override
    public ServiceIconOnlyAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service_icon, parent, false);

        return new ServiceIconOnlyAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceIconOnlyAdapter.DataObjectHolder holder, final int position) {
        Service service = serviceList.get(position);
        Picasso.with(context).load(Constants.IMAGE_BASE_URL + service.getImage()).placeholder(R.drawable.ic_place_holder_other_square).into(holder.ivService);
    }

    @Override
    public int getItemCount() {
        // A non-negative common_only caps the number of icons shown
        return serviceList == null ? 0 : (common_only >= 0 && serviceList.size() >= common_only) ? common_only : serviceList.size();
    }
}
