// Stand-in for the kizitonwose CalendarView library (not served by any registry): one month with its rows of days.
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<CalendarDay> days = new ArrayList<>();

    /** Days of the month in rows of 7 from firstDayOfWeek, the first and last row filled with the adjacent months' days. */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        for (int i = lead; i > 0; i--) days.add(new CalendarDay(first.minusDays(i), DayOwner.PREVIOUS_MONTH));
        for (int d = 1; d <= yearMonth.lengthOfMonth(); d++) days.add(new CalendarDay(yearMonth.atDay(d), DayOwner.THIS_MONTH));
        LocalDate next = yearMonth.atEndOfMonth().plusDays(1);
        for (int i = 0; days.size() % 7 != 0; i++) days.add(new CalendarDay(next.plusDays(i), DayOwner.NEXT_MONTH));
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    /** All cells, row by row (a multiple of 7). */
    public List<CalendarDay> getDays() {
        return days;
    }
}
