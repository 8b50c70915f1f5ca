package com.selnefen.stayhopper.pojo;

import java.util.Date;

/** One entry of the check-in date strip; callers put the "EEE" text in weekday and "dd" in dayOfMonth. */
public class CheckInDates {
    /**
     * Only a holder: weekday and dayOfMonth are not derived from date here, so callers must keep
     * all three in step.
     */
    private Date date;
    private String weekday;
    private String dayOfMonth;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }
}
