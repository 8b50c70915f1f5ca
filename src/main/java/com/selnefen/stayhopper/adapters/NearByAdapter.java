/*
 * Lists nearby places as rows of a name and an image loaded from the image base URL joined with
 * each item's image path. A row tap passes the adapter position and a null tag to the
 * OnRecyclerItemClickListener, which must be set before the first tap. selectedItem redraws all
 * rows after the owner changes the list.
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
import com.selnefen.stayhopper.api.single_property.Nearby;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<NearByAdapter.DataObjectHolder> {

    private OnRecyclerItemClickListener sClickListener;
    private List<Nearby> nearByList;
    private Context context;

    /**
     * The list is kept by reference; a null list gives zero rows through getItemCount.
     */
    public NearByAdapter(Context context, ArrayList<Nearby> nearByList) {
        this.context = context;
        this.nearByList = nearByList;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnRecyclerItemClickListener mClickListener) {
        this.sClickListener = mClickListener;
    }

    @Override
    public NearByAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_near_by, parent, false);
        return new NearByAdapter.DataObjectHolder(view);
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivImage;
        private TextView tvName;

        public DataObjectHolder(View itemView) {
            super(itemView);
            // The whole row is the click target; the position is read at tap time through
            // getAdapterPosition.
            itemView.setOnClickListener(this);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
        }

        @Override
        public void onClick(View v) {
            sClickListener.onClick(v, getAdapterPosition(), null);
        }
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final Nearby nearby = nearByList.get(position);
        holder.tvName.setText(nearby.getName());
        // fit and centerCrop scale the image to the view's bounds, and the nearby icon is shown
        // while it loads.
        Picasso.with(context).load(Constants.IMAGE_BASE_URL + nearby.getImage())
                .placeholder(R.drawable.ic_nearby)
                .fit()
                .centerCrop()
                .into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return nearByList == null ? 0 : nearByList.size();
    }
}
