// Stand-in for the HorizontalExpandableCalendar library (not served by any registry): its shared settings holder.
package com.mikesu.horizontalexpcalendar.common;

public class Config {
    public enum ViewPagerType {
        MONTH, WEEK
    }
}
