package com.selnefen.stayhopper.pojo;

import java.util.Date;

/** One entry of the check-in date strip; callers put the "EEE" text in day and "dd" in weekDay. */
public class CheckInDates {
    private Date date;
    private String day;
    private String weekDay;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
