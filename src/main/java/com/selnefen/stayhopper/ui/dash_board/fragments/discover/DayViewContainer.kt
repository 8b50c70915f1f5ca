/*
 * Holds one calendar day cell and turns a tap on it into a change of the owning fragment's
 * selected stay range. The fragment's day binder sets day and styles the cell. The click handler
 * here reads that day, edits the fragment's startDate or endDate according to its screen_mode, and
 * keeps the check-out at least 30 days after the check-in. It then redraws the calendar and
 * refreshes the summary; all selection state lives on the fragment.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover

import android.view.View
import com.selnefen.stayhopper.R
import com.selnefen.stayhopper.databinding.MonthlyCalendarDayBinding
import com.selnefen.stayhopper.utils.CommonUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewContainer(private val owner: MonthlySelectFragment, view: View) : ViewContainer(view) {
    lateinit var day: CalendarDay // Will be set when this container is bound.
    val binding = MonthlyCalendarDayBinding.bind(view)

    init {

        view.setOnClickListener {
            // Only the displayed month's own days react to taps, and only those from owner.today
            // onwards.
            if (day.owner == DayOwner.THIS_MONTH) {
                if (day.date == owner.today || day.date.isAfter(owner.today)) {
                    val date = day.date
                    if (owner.screen_mode == owner.CHECK_IN_MODE) {
                        owner.startDate = date
                        if (owner.endDate == null) {
                            // With no end yet, a new start gets an end 30 days later.
                            owner.endDate = owner.startDate!!.plusDays(30)
                        } else {
                            // This branch handles an end less than 30 days after the start. With
                            // the start at today+5 and the end at today+20, the end minus 30 is
                            // earlier than the start, so the end moves to today+35 and the
                            // snackbar explains why.
                            if (owner.endDate!!.minusDays(30) < owner.startDate!!) {
                                owner.endDate = owner.startDate!!.plusDays(30)
                                CommonUtils.showSnackbar(
                                    owner.root_view, owner.mActivity.getString(R.string.for_monthly_bookings_select_more_than_30_days), owner.resources.getColor(
                                        R.color.appRed
                                    ), R.drawable.ic_error
                                )
                            }
                        }
                    } else if (owner.screen_mode == owner.CHECK_OUT_MODE) {
                        // The check-out must lie beyond today+30. Tapping today+30 shows the
                        // snackbar and leaves the selection unchanged, while today+31 is accepted.
                        if (owner.today.plusDays(30) >= date) {
                            CommonUtils.showSnackbar(owner.root_view, owner.mActivity.getString(R.string.for_monthly_bookings_select_more_than_30_days), owner.resources.getColor(R.color.appRed), R.drawable.ic_error)
                        } else {
                            owner.endDate = date
                            if (owner.startDate == null) {
                                owner.startDate = owner.endDate!!.minusDays(30)
                            } else {
                                // This keeps the start at least 30 days before the new end by
                                // pulling it back to the end minus 30.
                                if (owner.startDate!!.plusDays(30) > owner.endDate!!) {
                                    owner.startDate = owner.endDate!!.minusDays(30)
                                    CommonUtils.showSnackbar(
                                        owner.root_view, owner.mActivity.getString(R.string.for_monthly_bookings_select_more_than_30_days), owner.resources.getColor(
                                            R.color.appRed
                                        ), R.drawable.ic_error
                                    )
                                }
                            }
                        }
                    }
                    // Redraw the calendar and refresh the summary for the new selection.
                    owner.binding.monthCalendar.notifyCalendarChanged()
                    owner.bindSummaryViews()
                }
            }
        }

    }
}
