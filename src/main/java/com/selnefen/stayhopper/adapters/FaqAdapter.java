/*
 * Shows FAQ entries as an accordion with at most one answer open at a time. selectedItem holds the
 * open position: 0 at start, so the first entry opens, or UNSELECTED when all are closed. bind
 * draws each row from it without animation. A tap animates the old open row shut and the tapped
 * row open, finding the old row's holder through the RecyclerView passed in. When an expansion
 * starts, the list scrolls that row into view.
 */
package com.selnefen.stayhopper.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.pojo.Faq;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    private static final int UNSELECTED = -1;

    /**
     * Used to find the holder of the open row. If that row is off-screen, the lookup returns null,
     * and the row is drawn closed when it is next bound, since selectedItem has moved by then.
     */
    private RecyclerView recyclerView;
    private List<Faq> faqList;
    private int selectedItem = 0;

    public FaqAdapter(RecyclerView recyclerView, List<Faq> faqList) {
        this.recyclerView = recyclerView;
        this.faqList = faqList;
    }

    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_faq, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FaqAdapter.ViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return faqList == null ? 0 : faqList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableLayout.OnExpansionUpdateListener {

        private ExpandableLayout expandableLayout;
        private ImageView ivFaq;
        private TextView tvTitle;
        private TextView tvDesc;
        private RelativeLayout rv_header;

        public ViewHolder(View itemView) {
            super(itemView);
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
            expandableLayout.setInterpolator(new OvershootInterpolator());
            expandableLayout.setOnExpansionUpdateListener(this);
            ivFaq = itemView.findViewById(R.id.ivFaq);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            rv_header = itemView.findViewById(R.id.rv_header);
            rv_header.setOnClickListener(this);
            tvTitle.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            boolean isSelected = position == selectedItem;
            tvTitle.setSelected(isSelected);
            // false turns off animation, so recycled holders snap to the right state while the
            // list scrolls.
            expandableLayout.setExpanded(isSelected, false);
            if (isSelected) {
                ivFaq.setImageResource(R.mipmap.faq_minus);
            } else {
                ivFaq.setImageResource(R.mipmap.faq_plus);
            }
            Faq faq = faqList.get(position);
            tvTitle.setText(faq.getTitle());
            tvDesc.setText(faq.getDescription());
        }

        @Override
        public void onClick(View view) {
            // Collapses the previously open row first. When that is the tapped row itself, this
            // closes it, and the branch below leaves every row closed.
            FaqAdapter.ViewHolder holder = (FaqAdapter.ViewHolder)
                    recyclerView.findViewHolderForAdapterPosition(selectedItem);
            if (holder != null) {
                holder.tvTitle.setSelected(false);
                holder.expandableLayout.collapse();
                holder.ivFaq.setImageResource(R.mipmap.faq_plus);
            }

            int position = getAdapterPosition();
            // Tapping the open row closes it, and tapping another row opens that row. For example,
            // with row 0 open, a tap on row 2 collapses 0, expands 2 and sets selectedItem to 2.
            if (position == selectedItem) {
                selectedItem = UNSELECTED;
            } else {
                tvTitle.setSelected(true);
                expandableLayout.expand();
                selectedItem = position;
                ivFaq.setImageResource(R.mipmap.faq_minus);
            }
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            Log.d("ExpandableLayout", "State: " + state);
            // Scrolls only on EXPANDING, so collapsing and settled states do not move the list.
            if (state == ExpandableLayout.State.EXPANDING) {
                recyclerView.smoothScrollToPosition(getAdapterPosition());
            }
        }
    }
}
