/*
 * Wraps a month header view and exposes its title TextView, which the fragment's header binder
 * fills with the month and year.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover

import android.view.View
import android.widget.TextView
import com.selnefen.stayhopper.databinding.MonthlyCalendarHeaderBinding
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = MonthlyCalendarHeaderBinding.bind(view).exFourHeaderText
}
