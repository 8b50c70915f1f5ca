/*
 * Shows notifications as rows of title and body, dimming rows whose read flag is set. A row tap
 * sends the adapter position and that notification's type to the OnRecyclerItemClickListener; with
 * no listener set, taps are ignored. selectedItem redraws all rows after the owner changes the
 * list.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.common_interfaces.OnRecyclerItemClickListener;
import com.selnefen.stayhopper.pojo.Notification;

import java.util.List;

/**
 * This adapter is used to show notifications.
 *
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.DataObjectHolder> {
    private OnRecyclerItemClickListener sClickListener;
    private List<Notification> notificationList;
    private Context context;

    /**
     * The list is kept by reference; a null list gives zero rows through getItemCount.
     */
    public NotificationAdapter(Context context, List<Notification> notificationList) {
        this.notificationList = notificationList;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener mClickListener) {
        this.sClickListener = mClickListener;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Marking the holder non-recyclable keeps it out of the recycled view pool, so it is not
        // reused for another position.
        holder.setIsRecyclable(false);
        Notification notification = notificationList.get(position);
        holder.tvTitle.setText(notification.getTitle());
        holder.tvDesc.setText(notification.getBody());
        // Read notifications are drawn at 70% opacity and unread ones at full opacity; both
        // branches set alpha, so the value never carries over from earlier state.
        if (notification.isReadStatus()) {
            holder.itemView.setAlpha(0.7f);
        } else {
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return notificationList == null ? 0 : notificationList.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvTitle, tvDesc;

        public DataObjectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }

        @Override
        public void onClick(View v) {
            // The type is read from the list at tap time, using the holder's current adapter
            // position rather than the one it was bound with.
            if (sClickListener != null)
            sClickListener.onClick(v, getAdapterPosition(), notificationList.get(getAdapterPosition()).getNotificationType());
        }
    }
}
