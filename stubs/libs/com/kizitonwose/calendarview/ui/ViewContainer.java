// Stand-in for the kizitonwose CalendarView library (not served by any registry): holds the view of a day or header cell.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
