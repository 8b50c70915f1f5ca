/*
 * Binds user reviews into rows that show the reviewer's name and avatar, the comment, the numeric
 * score and a word label for that score. Each bind reads one UserRatingModel by position. The
 * score is formatted with a shared DecimalFormat and mapped to a label through fixed bands.
 * selectedItem only forces a full rebind.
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
import com.selnefen.stayhopper.api.hotels.UserRatingModel;
import com.selnefen.stayhopper.utils.Constants;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.DataObjectHolder> {

    private List<UserRatingModel> reviewList;
    private Context context;
    /**
     * A default-locale DecimalFormat is shared by all binds; it drops trailing zeros, so 7.0 shows
     * as "7" and 7.25 as "7.25".
     */
    private DecimalFormat decimalFormat = new DecimalFormat();


    class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivImage;
        private TextView tvReview, tv_review_titltle, tvRatingText, tvValue;


        public DataObjectHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvReview = (TextView) itemView.findViewById(R.id.tvReview);
            tv_review_titltle = (TextView) itemView.findViewById(R.id.tv_review_titltle);
            tvRatingText = (TextView) itemView.findViewById(R.id.tvRatingText);
            tvValue = (TextView) itemView.findViewById(R.id.tvValue);

        }


    }

    public ReviewAdapter(Context context, List<UserRatingModel> reviewList) {
        this.reviewList = reviewList;
        this.context = context;
    }

    /**
     * Triggers a rebind of every row; the adapter keeps no selection state.
     */
    public void selectedItem() {
        notifyDataSetChanged();
    }


    @Override
    public ReviewAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_review, parent, false);

        return new ReviewAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewAdapter.DataObjectHolder holder, final int position) {
        UserRatingModel model = reviewList.get(position);
        holder.tvName.setText(model.user.name);
        // The title view in the row layout is hidden for every review.
        holder.tv_review_titltle.setVisibility(View.GONE);
        holder.tvReview.setText(model.comment);
        // The avatar path is appended to the image base URL, and the default user drawable shows
        // while the image loads.
        Picasso.with(context).load(Constants.IMAGE_BASE_URL + model.user.image).placeholder(R.drawable.ic_default_user).into(holder.ivImage);

        Float value = model.value;

        // A missing score leaves the value text empty rather than printing "null".
        String formatedValue = value == null ? "" : decimalFormat.format(value);
        holder.tvValue.setText(formatedValue);

        // Bands are checked top-down with inclusive upper bounds: e.g. 4.0 reads "Average", 4.5
        // reads "Good", and anything above 8 reads "Excellent"; null, or 0 and below, reads "No
        // Review".
        if (value == null) {
            holder.tvRatingText.setText("No Review");
        } else if (value <= 0) {
            holder.tvRatingText.setText("No Review");
        } else if (value <= 2) {
            holder.tvRatingText.setText("Poor");
        } else if (value <= 4) {
            holder.tvRatingText.setText("Average");
        } else if (value <= 6) {
            holder.tvRatingText.setText("Good");
        } else if (value <= 8) {
            holder.tvRatingText.setText("Very Good");
        } else {
            holder.tvRatingText.setText("Excellent");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return reviewList == null ? 0 : reviewList.size();
    }
}
