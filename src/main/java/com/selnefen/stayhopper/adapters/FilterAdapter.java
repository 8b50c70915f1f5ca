/*
 * Shows filter options as checkbox rows and tracks the checked ones in map_seleced_positions. The
 * map is keyed by row position and holds the option's _id, and callers read it directly since it
 * is public. A tap toggles that position in the map and rebinds every row, so the checkbox images
 * follow the map. With common_only set, at most the first three options are shown.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.api.hotels.FilterItem;

import java.util.HashMap;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.DataObjectHolder> {

    private Context context;
    private List<FilterItem> filterList;
    boolean common_only;
    /**
     * Keyed by adapter position rather than by id, so an entry refers to the position in
     * filterList at the time it was tapped.
     */
    public HashMap<Integer,String> map_seleced_positions = new HashMap<>();
    String screen;

    public FilterAdapter(Context context, List<FilterItem> filterList, String screen, boolean common_only) {
        this.filterList = filterList;
        this.common_only = common_only;
        this.screen=screen;
        this.context=context;
    }

    @Override
    public FilterAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filters, parent, false);
        return new FilterAdapter.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.DataObjectHolder holder, int position) {
        final FilterItem data = filterList.get(position);

        holder.tv_title.setText(data.name);

        // Both images are set explicitly, so a recycled holder never keeps an old check state.
        if(map_seleced_positions.get(position)!=null){
            holder.ivService.setImageResource(R.mipmap.img_check_box_selected);
        }else {
            holder.ivService.setImageResource(R.mipmap.img_check_box_un_select);
        }

        holder.lv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is captured in the listener. A tap on an unchecked row stores
                // its _id, and a second tap removes it.
                if(map_seleced_positions.get(position)!=null){
                    map_seleced_positions.remove(position);
                }else{
                    map_seleced_positions.put(position,filterList.get(position)._id);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (filterList == null) {
            return 0;
        } else if (common_only && filterList.size() >= 3) {
            return 3;
        } else {
            return filterList.size();
        }
    }

    class DataObjectHolder extends RecyclerView.ViewHolder {
        private ImageView ivService;
        private TextView tv_title;
        private LinearLayout lv_content;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ivService = itemView.findViewById(R.id.ivService);
            tv_title = itemView.findViewById(R.id.tv_title);
            lv_content = itemView.findViewById(R.id.lv_content);
        }
    }

}
