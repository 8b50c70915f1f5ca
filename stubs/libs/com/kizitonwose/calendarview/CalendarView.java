// Stand-in for the kizitonwose CalendarView library (not served by any registry): a vertical list of months, each a header and a 7-column grid of square day cells.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * The day and header cell layouts come from the XML attributes app:cv_dayViewResource and
 * app:cv_monthHeaderResource (read by name, as the app declares them).
 */
public class CalendarView extends RecyclerView {
    private static final int MAX_ROWS = 6;

    private int dayViewResource;
    private int monthHeaderResource;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private YearMonth startMonth;
    private DayOfWeek firstDayOfWeek;
    private int monthCount;
    private final MonthAdapter monthAdapter = new MonthAdapter();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only these two attributes are read; the library's other cv_ attributes, such as orientation,
     * scroll mode and the month footer resource, are ignored.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cv_dayViewResource".equals(name)) {
                    dayViewResource = attrs.getAttributeResourceValue(i, 0);
                } else if ("cv_monthHeaderResource".equals(name)) {
                    monthHeaderResource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        // The months always scroll vertically and continuously, because this stub does not offer
        // the library's horizontal orientation or paged scrolling.
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /** Shows the months from startMonth to endMonth, both included, with weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.monthCount = (int) Math.max(0, startMonth.until(endMonth, ChronoUnit.MONTHS) + 1);
        if (getAdapter() != monthAdapter) {
            setAdapter(monthAdapter);
        } else {
            monthAdapter.notifyDataSetChanged();
        }
    }

    /** Puts the given month at the top; ignored before setup or outside the range. */
    public void scrollToMonth(YearMonth month) {
        if (startMonth == null) return;
        int position = (int) startMonth.until(month, ChronoUnit.MONTHS);
        if (position < 0 || position >= monthCount) return;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /** Rebinds every shown day and header, e.g. after the selection changed. */
    public void notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged();
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        monthAdapter.notifyDataSetChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        monthAdapter.notifyDataSetChanged();
    }

    /**
     * There is no month footer here: the stub has no setMonthFooterBinder, so only a header and
     * the day rows are built for each month.
     */
    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return monthCount;
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (dayViewResource == 0) {
                throw new IllegalStateException("No day view resource: set app:cv_dayViewResource on the CalendarView");
            }
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            View header = null;
            if (monthHeaderResource != 0) {
                header = inflater.inflate(monthHeaderResource, monthView, false);
                monthView.addView(header);
            }
            View[] rows = new View[MAX_ROWS];
            View[] cells = new View[MAX_ROWS * 7];
            for (int r = 0; r < MAX_ROWS; r++) {
                WeekRow row = new WeekRow(context);
                for (int c = 0; c < 7; c++) {
                    View cell = inflater.inflate(dayViewResource, row, false);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cell.getLayoutParams();
                    lp.width = 0;
                    lp.height = LayoutParams.MATCH_PARENT;
                    lp.weight = 1;
                    row.addView(cell);
                    cells[r * 7 + c] = cell;
                }
                monthView.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                rows[r] = row;
            }
            return new MonthHolder(monthView, header, rows, cells);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(new CalendarMonth(startMonth.plusMonths(position), firstDayOfWeek));
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder {
        private final View header;
        private final View[] rows;
        private final View[] cells;
        private final ViewContainer[] dayContainers;
        private ViewContainer headerContainer;
        private Object dayContainersFrom;
        private Object headerContainerFrom;

        MonthHolder(View itemView, View header, View[] rows, View[] cells) {
            super(itemView);
            this.header = header;
            this.rows = rows;
            this.cells = cells;
            this.dayContainers = new ViewContainer[cells.length];
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void bind(CalendarMonth month) {
            // Containers are made by the binder that binds them; a new binder gets new ones.
            if (header != null && monthHeaderBinder != null) {
                if (headerContainerFrom != monthHeaderBinder) {
                    headerContainer = monthHeaderBinder.create(header);
                    headerContainerFrom = monthHeaderBinder;
                }
                ((MonthHeaderFooterBinder) monthHeaderBinder).bind(headerContainer, month);
            }
            if (dayContainersFrom != dayBinder) {
                java.util.Arrays.fill(dayContainers, null);
                dayContainersFrom = dayBinder;
            }
            List<CalendarDay> days = month.getDays();
            for (int r = 0; r < rows.length; r++) {
                rows[r].setVisibility(r * 7 < days.size() ? VISIBLE : GONE);
            }
            if (dayBinder == null) return;
            for (int i = 0; i < days.size(); i++) {
                if (dayContainers[i] == null) dayContainers[i] = dayBinder.create(cells[i]);
                ((DayBinder) dayBinder).bind(dayContainers[i], days.get(i));
            }
        }
    }

    /** A row of 7 cells, each as high as it is wide. */
    private static final class WeekRow extends LinearLayout {
        WeekRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int cellSize = MeasureSpec.getSize(widthMeasureSpec) / 7;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY));
        }
    }
}
