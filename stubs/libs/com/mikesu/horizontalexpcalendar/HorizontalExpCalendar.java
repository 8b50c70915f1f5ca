// Stand-in for the HorizontalExpandableCalendar library (not served by any registry): a month title over a horizontally scrolling row of days, tapping one selects it.
package com.mikesu.horizontalexpcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikesu.horizontalexpcalendar.common.Config;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Shows the days from the first of the current month for one year. Days before the start date
 * (setStartDate) are greyed out; clicking one reports a null date to onDateSelected.
 */
public class HorizontalExpCalendar extends LinearLayout {
    private static final int MONTHS_SHOWN = 12;
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final LocalDate firstDay = new LocalDate().withDayOfMonth(1);
    private final int dayCount = Days.daysBetween(firstDay, firstDay.plusMonths(MONTHS_SHOWN)).getDays();
    private final TextView title;
    private final RecyclerView days;
    private final LinearLayoutManager layoutManager;
    private HorizontalExpCalListener listener;
    private LocalDate startDate;
    private LocalDate selectedDate;
    private LocalDate shownMonth;

    public HorizontalExpCalendar(Context context) {
        this(context, null);
    }

    public HorizontalExpCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = dp(8);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        days = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // Seven days fill the row's width.
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                return lp.width == cellWidth();
            }

            @Override
            public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
                return new RecyclerView.LayoutParams(cellWidth(), lp.height);
            }
        };
        days.setLayoutManager(layoutManager);
        days.setAdapter(new DayAdapter());
        days.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION) showMonth(firstDay.plusDays(first), true);
            }
        });
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth(firstDay, false);
    }

    public void setHorizontalExpCalListener(HorizontalExpCalListener listener) {
        this.listener = listener;
    }

    /** Days before this date can no longer be chosen. */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate == null ? null : startDate.toLocalDate();
        days.getAdapter().notifyDataSetChanged();
    }

    /** Selects the given day and reports it, or reports null when it lies before the start date. */
    public void onDayClick(DateTime dateTime) {
        LocalDate date = dateTime.toLocalDate();
        if (startDate != null && date.isBefore(startDate)) {
            if (listener != null) listener.onDateSelected(null);
            return;
        }
        selectedDate = date;
        days.getAdapter().notifyDataSetChanged();
        scrollToDate(dateTime, true, true, false);
        if (listener != null) listener.onDateSelected(dateTime);
    }

    /** Scrolls the row so the week (Monday first) holding the date starts at its left edge. */
    public void scrollToDate(DateTime dateTime, boolean scrollMonthPager, boolean scrollWeekPager, boolean animate) {
        if (!scrollMonthPager && !scrollWeekPager) return;
        LocalDate weekStart = dateTime.toLocalDate().withDayOfWeek(1);
        int position = Math.max(0, Math.min(dayCount - 1, Days.daysBetween(firstDay, weekStart).getDays()));
        layoutManager.scrollToPositionWithOffset(position, 0);
        showMonth(firstDay.plusDays(position), true);
    }

    private void showMonth(LocalDate day, boolean report) {
        LocalDate month = day.withDayOfMonth(1);
        if (month.equals(shownMonth)) return;
        shownMonth = month;
        title.setText(month.toString("MMMM yyyy"));
        if (report && listener != null) listener.onCalendarScroll(month.toDateTimeAtStartOfDay());
    }

    private int cellWidth() {
        int width = layoutManager.getWidth();
        return width > 0 ? width / 7 : dp(48);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return dayCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setLines(2);
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellWidth(), dp(56)));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final LocalDate date = firstDay.plusDays(position);
            TextView cell = (TextView) holder.itemView;
            cell.setText(date.toString("EEE") + "\n" + date.getDayOfMonth());
            boolean selected = date.equals(selectedDate);
            boolean enabled = startDate == null || !date.isBefore(startDate);
            if (selected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(8));
                bg.setColor(SELECTED_COLOR);
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
            cell.setTextColor(selected ? Color.WHITE : enabled ? Color.DKGRAY : Color.LTGRAY);
            cell.setOnClickListener(v -> onDayClick(date.toDateTimeAtStartOfDay()));
        }
    }

    /**
     * onChangeViewPager is never called by this stub, which shows a single scrolling row instead
     * of the library's month and week pagers.
     */
    public interface HorizontalExpCalListener {
        void onCalendarScroll(DateTime dateTime);

        void onDateSelected(DateTime dateTime);

        void onChangeViewPager(Config.ViewPagerType viewPagerType);
    }
}
