/*
 * Provides a horizontal list of 48 half-hour check-in times, from 12:00 AM to 11:30 PM, and
 * highlights one of them as selected. The labels are built once in the constructor and the list
 * index doubles as the time slot. A tap on an unselected row only reports its index through the
 * callback; the row is highlighted only when the caller passes that index back to
 * updateSelectedPosition, which redraws the list. getDispayTime turns a stored index back into its
 * label.
 */
package com.selnefen.stayhopper.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnefen.stayhopper.R;
import com.selnefen.stayhopper.ui.GeneralCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TimeSelectAdapter extends RecyclerView.Adapter<TimeSelectAdapter.DataObjectHolder> {

    /**
     * Filled once with 48 labels, so index n always means n*30 minutes after midnight.
     */
    ArrayList<String> timeArray = new ArrayList<>();
    private GeneralCallBack clickListener;
    private Context context;
    int screen_width;
    /**
     * Index of the highlighted row; -1 highlights nothing and makes getDispayTime return an empty
     * string.
     */
    private int selected_position;
    SimpleDateFormat sdf = new SimpleDateFormat("mm",Locale.ENGLISH);
    SimpleDateFormat sdf_display = new SimpleDateFormat("hh:mm a",Locale.ENGLISH);

    public TimeSelectAdapter(Context context, int selected_position,int width, GeneralCallBack clickListener) {
        // Safe before the assignments below because field initializers, including both formatters
        // and the list, run before the constructor body.
        generateTimeArray();
        this.selected_position=selected_position;
        this.clickListener = clickListener;
        this.context=context;
        screen_width=width;
    }

    private void generateTimeArray() {
        timeArray.clear();
        for(int i=0;i<48;i++){
            timeArray.add(getTimeStringFromPosition(i));
        }
    }

    private String getTimeStringFromPosition(int i) {
        // Each position is a 30-minute slot; the lenient "mm" parser rolls minutes over into hours
        String time = "--:-- --";
        try {
            // For example, i=3 parses "90" as 01:30, shown as "01:30 AM", and i=47 parses "1410"
            // as 23:30, shown as "11:30 PM".
            Date mDate = sdf.parse("" + (i*30));
            time = sdf_display.format(mDate).toUpperCase();
        }catch (Exception e){
            e.printStackTrace();
        }
        return time;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_time_text, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        holder.tv_time.setText(timeArray.get(position));

        // Both branches set the background and the text colour because holders are recycled and
        // would otherwise keep the previous row's style.
        if(selected_position==position){
            holder.tv_time.setBackgroundResource(R.drawable.bg_round_red);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv_time.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.appBlue));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected row does nothing, and other taps do not move the highlight
                // themselves.
                if(selected_position!=position) {
                    clickListener.onCallback(position);
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return timeArray==null?0:timeArray.size();
    }

    class DataObjectHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private RelativeLayout rv_container;
        public DataObjectHolder(View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            rv_container=itemView.findViewById(R.id.rv_container);
            ViewGroup.LayoutParams params = rv_container.getLayoutParams();
            // Each row is two ninths of the given width, so 1080 gives 240, about four and a half
            // rows on screen.
            params.width = (screen_width*2)/9;
            rv_container.setLayoutParams(params);

        }
    }

    public void updateSelectedPosition(int selectedPosition) {
        this.selected_position = selectedPosition;
        // Rebinds every row so that the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    /**
     * Any index outside 0..47 other than -1 throws IndexOutOfBoundsException from the list.
     */
    public String getDispayTime(int selectedPosition) {
        if(selectedPosition==-1)
            return "";
        else
        if(timeArray!=null)
            return timeArray.get(selectedPosition);
            else
                return "00:00 AM";
    }
}
