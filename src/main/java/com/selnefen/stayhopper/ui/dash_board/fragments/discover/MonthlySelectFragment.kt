/*
 * Lets the user pick a monthly stay as a check-in and check-out date on a scrolling calendar, then
 * opens either the hotel list or one hotel's detail screen with that range. The selection lives in
 * startDate and endDate: the day binder reads them to style each cell, and DayViewContainer taps
 * change them according to screen_mode before calling notifyCalendarChanged and bindSummaryViews.
 * setIntentExtra must run before onViewCreated for a property id to relabel the search button, and
 * the values it stores are put into the launch intent. When the launched screen reports a modified
 * search, the host activity finishes with that result.
 */
package com.selnefen.stayhopper.ui.dash_board.fragments.discover

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selnefen.stayhopper.R
import com.selnefen.stayhopper.api.home_data.City
import com.selnefen.stayhopper.app_prefs.GlobalPreferManager
import com.selnefen.stayhopper.databinding.FragmentMonthlySelectBinding
import com.selnefen.stayhopper.ui.hotel_detail.HotelDetailActivityNew
import com.selnefen.stayhopper.ui.hotel_list.HotelsActivity
import com.selnefen.stayhopper.utils.Constants
import com.selnefen.stayhopper.utils.daysOfWeekFromLocale
import com.selnefen.stayhopper.utils.getDrawableCompat
import com.selnefen.stayhopper.utils.makeInVisible
import com.selnefen.stayhopper.utils.makeVisible
import com.selnefen.stayhopper.utils.setCornerRadius
import com.selnefen.stayhopper.utils.setTextColorRes
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MonthlySelectFragment : Fragment() {

    lateinit var binding: FragmentMonthlySelectBinding
    lateinit var mActivity: Activity
    /**
     * binding and root_view are set in onCreateView, and DayViewContainer uses root_view as the
     * anchor for its snackbars.
     */
    var root_view: View? = null

    internal var startDate: LocalDate? = null
    internal var endDate: LocalDate? = null
    /**
     * This is evaluated once when the fragment instance is built, so past-day greying and the
     * 30-day limits stay tied to that day even if the screen is kept open past midnight.
     */
    internal val today: LocalDate = LocalDate.now()
    val CHECK_IN_MODE = 0
    val CHECK_OUT_MODE = 1
    /**
     * This decides what a day tap sets: CHECK_IN_MODE moves the start and CHECK_OUT_MODE moves the
     * end. It is switched by the two rv rows.
     */
    var screen_mode = CHECK_IN_MODE
    /**
     * Formats the summary dates as a short weekday, an unpadded day and a short month name, using
     * the device locale.
     */
    private val headerDateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM")
    /**
     * Uses a two-digit day and month and a four-digit year separated by slashes, the form put into
     * the check-in and check-out extras.
     */
    private val dateSendFormat_no_date_object: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mActivity is kept here because DayViewContainer reads owner.mActivity for its strings,
        // and it is unset until onCreate runs.
        mActivity = activity!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_select, container, false)
        root_view = binding.getRoot()
        return root_view!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The range starts at today through today+30, which the click rules accept, so the first
        // summary bind already enables the search button.
        startDate = today
        endDate = today.plusDays(30)
        // The work is posted so that it runs after the calendar has been laid out, when its width
        // is no longer zero. For example, a 1080 px wide calendar gives 154 px cells and a 77 px
        // radius.
        binding.monthCalendar.post {
            // Round the outer corners of the range ends to half a cell width.
            val cellWidth = binding.monthCalendar.width / 7
            val cellHeight = cellWidth / 2
            startBackground.setCornerRadius(tl = cellHeight.toFloat(), br = cellHeight.toFloat())
            endBackground.setCornerRadius(tr = cellHeight.toFloat(), bl = cellHeight.toFloat())
        }
        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        // Shows months from the current one to 72 months ahead, with the week starting on the
        // locale's first day.
        binding.monthCalendar.setup(currentMonth, currentMonth.plusMonths(72), daysOfWeek.first())
        binding.monthCalendar.scrollToMonth(currentMonth)

        // A property id means the flow leads to one hotel's detail screen, and the button is
        // relabelled with R.string.next.
        if (intent_property_id != null && intent_property_id!!.isNotEmpty()) {
            binding.searchHotel.setText(resources.getString(R.string.next))
        }

        binding.monthCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(this@MonthlySelectFragment, view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // day must be set here before the cell can be tapped, because the click handler
                // reads it.
                container.day = day
                val textView = container.binding.exFourDayText
                val roundBgView = container.binding.exFourRoundBgView

                // Cells are reused across months, so the text, background and round overlay are
                // cleared first. Otherwise a reused cell could keep the styling of a previous
                // position.
                textView.text = null
                textView.background = null
                roundBgView.makeInVisible()

                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.text = day.day.toString()

                    // Past days are only greyed here, and the click handler also ignores them.
                    if (day.date.isBefore(today)) {
                        textView.setTextColorRes(R.color.textGreyLight)
                    } else {

                        // Branch order matters: the start is tested before the in-between and end
                        // checks, and today gets its ring only when it is not part of the
                        // selection.
                        if (startDate == day.date && endDate == null) {
                            textView.setTextColorRes(R.color.textColorBlue)
                            roundBgView.makeVisible()
                            roundBgView.setTextColorRes(R.color.white)
                            roundBgView.text = textView.text
                            roundBgView.setBackgroundResource(R.drawable.month_view_single_selected_bg)
                        } else if (day.date == startDate) {
                            textView.setTextColorRes(R.color.textColorBlue)
                            // The start gets the half-rounded start strip behind it plus the round
                            // overlay, and the end does the same with endBackground.
                            textView.background = startBackground
                            roundBgView.makeVisible()
                            roundBgView.setTextColorRes(R.color.white)
                            roundBgView.text = textView.text
                            roundBgView.setBackgroundResource(R.drawable.month_view_single_selected_bg)
                        } else if (startDate != null && endDate != null
                            && day.date > startDate!!
                            && day.date < endDate!! ) {
                            textView.setTextColorRes(R.color.textColorBlue)
                            textView.setBackgroundResource(R.drawable.month_view_continuous_selected_bg_middle)
                        } else if (day.date == endDate) {
                            textView.setTextColorRes(R.color.textColorBlue)
                            textView.background = endBackground
                            roundBgView.makeVisible()
                            roundBgView.setTextColorRes(R.color.white)
                            roundBgView.text = textView.text
                            roundBgView.setBackgroundResource(R.drawable.month_view_single_selected_bg)
                        } else if (day.date == today) {
                            textView.setTextColorRes(R.color.appGrey)
                            roundBgView.makeVisible()
                            roundBgView.setTextColorRes(R.color.appGrey)
                            roundBgView.text = textView.text
                            roundBgView.setBackgroundResource(R.drawable.month_view_today_bg)
                        } else {
                            textView.setTextColorRes(R.color.appGrey)
                        }
                    }
                } else {
                    // Days of adjacent months that fall inside the selected range get the middle background
                    if (startDate != null && endDate != null && //range selection
                        ((day.owner == DayOwner.PREVIOUS_MONTH && startDate!!.monthValue == day.date.monthValue
                                && endDate!!.monthValue != day.date.monthValue)
                                ||  (day.owner == DayOwner.NEXT_MONTH && startDate!!.monthValue != day.date.monthValue &&
                                endDate!!.monthValue == day.date.monthValue)
                                || (startDate!! < day.date && endDate!! > day.date &&
                                startDate!!.monthValue != day.date.monthValue &&
                                endDate!!.monthValue != day.date.monthValue)
                                )) {
                        // These cases compare only month numbers. The first is a leading day whose
                        // month holds the start but not the end. The second is a trailing day
                        // whose month holds the end but not the start. The third is any day
                        // strictly inside the range whose month holds neither end.
                        textView.setBackgroundResource(R.drawable.month_view_continuous_selected_bg_middle)
                    }
                }
            }
        }

        binding.monthCalendar.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The month enum name is lower-cased and then capitalised, so MARCH becomes March,
                // followed by a comma and the year.
                container.textView.text = "${month.yearMonth.month.name.toLowerCase().capitalize()}, ${month.year}"
            }
        }

        binding.rvCheckin.setOnClickListener {
            screen_mode = CHECK_IN_MODE
            // A mode switch changes only the indicator and leaves the selection as it is.
            updateScreenMode()
        }
        binding.rvCheckout.setOnClickListener {
            screen_mode = CHECK_OUT_MODE
            updateScreenMode()
        }
        binding.searchHotel.setOnClickListener {
            // Without a check-out date nothing happens, and bindSummaryViews also disables the
            // button in that case.
            if (endDate != null) {
                GlobalPreferManager.getString("geoplace_location_latitude", null)
                GlobalPreferManager.getString("geoplace_location_longitude", null)
                GlobalPreferManager.getString("geoplace_location_name", "")

                // startDate is non-null here, because every path that sets endDate also leaves
                // startDate set.
                val startDate_format = dateSendFormat_no_date_object.format(startDate!!)
                val endDate_format = dateSendFormat_no_date_object.format(endDate!!)

                // Without a property id the range opens the hotel list. With one, it opens that
                // hotel's detail screen and passes the id.
                var intent = if(intent_property_id.isNullOrEmpty()) {
                    Intent(mActivity, HotelsActivity::class.java)
                } else {
                    Intent(mActivity, HotelDetailActivityNew::class.java).putExtra(Constants.EXTRA_PROPERTY_ID, intent_property_id)
                }
                intent.putExtra(Constants.EXTRA_FROM, intent_from)
                intent.putExtra(Constants.EXTRA_SHOW_DISTANCE, intent_show_distance)
                intent.putExtra(Constants.EXTRA_LOCATION, intent_location)
                intent.putExtra("extra_location_name", intent_locationName)
                if (city != null) {
                    intent.putExtra("extra_city", city)
                }

                // Monthly searches are sent as non-hourly, with a fixed selected hour of 3.
                intent.putExtra("extra_is_hourly", false)
                intent.putExtra(Constants.EXTRA_SELECTED_HOUR, "3")
                intent.putExtra(Constants.EXTRA_CHECK_IN_DATE, startDate_format)
                intent.putExtra(Constants.EXTRA_CHECK_IN_TIME, getCheckinTime())
                intent.putExtra(Constants.EXTRA_CHECK_OUT_DATE, endDate_format)
                intent.putExtra(Constants.EXTRA_CHECK_OUT_TIME, "23:30") // check-out time
                intent.putExtra(Constants.EXTRA_NUMBER_OF_ROOMS, room_count)
                intent.putExtra(Constants.EXTRA_NUMBER_OF_ADULTS, adult_count)
                intent.putExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, child_count)
                intent.putExtra(Constants.EXTRA_RATING, "")
                intent.putExtra("extra_service", "")
                intent.putExtra("extra_sort_rating", "")

                // This request code is the one onActivityResult checks before closing this screen.
                startActivityForResult(intent, Constants.REQUEST_MODIFY_SEARCH)

            }

        }

        bindSummaryViews()
    }

    /**
     * Returns the check-in time as HH:mm. When the stay starts on the current day, it is the
     * current time plus 30 minutes, rounded down to the half hour and capped at 23:30. Any later
     * start gets 00:00.
     */
    private fun getCheckinTime(): String {
        var checkInDate = LocalDate.now()
        // Matching year and day of year means startDate is the current date, checked against a
        // fresh LocalDate.now() rather than today.
        if (startDate!!.year == checkInDate.year && startDate!!.dayOfYear == checkInDate.dayOfYear) {
            val calendar = Calendar.getInstance()
            // Example: 14:47 gives 887 + 30 = 917 minutes, i.e. 15 h 17 min, rounded to "15:17" →
            // "15:00". Near midnight the result is held at the last half hour, "23:30".
            var totalTinute = minOf(calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE] + 30, 23 * 60 + 30)
            var hour = totalTinute / 60
            val min = totalTinute % 60

            var check_hr = 0
            var check_min = 0
            if (min < 30) { // round down to the full hour
                check_hr = hour
                check_min = 0
            } else { // round down to the half hour
                check_hr = hour
                check_min = 30
            }

            // %02d pads single digits, so 9 hours and 0 minutes gives 09:00.
            return String.format("%02d", check_hr) + ":" + String.format("%02d", check_min)
        } else {
            return "00:00"
        }
    }

    /**
     * Only the active field's indicator is shown. INVISIBLE rather than GONE keeps the hidden
     * view's space.
     */
    private fun updateScreenMode() {
        if (screen_mode == CHECK_IN_MODE) {
            binding.vCheckin.visibility = View.VISIBLE
            binding.vCheckout.visibility = View.INVISIBLE
        } else {
            binding.vCheckin.visibility = View.INVISIBLE
            binding.vCheckout.visibility = View.VISIBLE
        }
    }

    /**
     * Called at the end of onViewCreated and after each accepted day tap. Each date shows either
     * its formatted value or its placeholder view, and the search button is styled and enabled
     * only while endDate is set.
     */
    internal fun bindSummaryViews() {

        if (startDate != null) {
            binding.tvCheckinDateDtl.text = headerDateFormatter.format(startDate)
            binding.lvCheckInValue.makeVisible()
            binding.tvCheckInNoValue.makeInVisible()
        } else {
            binding.tvCheckinDateDtl.text = ""
            binding.lvCheckInValue.makeInVisible()
            binding.tvCheckInNoValue.makeVisible()
        }

        if (endDate != null) {
            binding.tvCheckOutDateDtl.text = headerDateFormatter.format(endDate)
            binding.lvCheckOutValue.makeVisible()
            binding.tvCheckOutNoValue.makeInVisible()
        } else {
            binding.tvCheckOutDateDtl.text = ""
            binding.lvCheckOutValue.makeInVisible()
            binding.tvCheckOutNoValue.makeVisible()
        }

        if (endDate != null) {
            binding.searchHotel.setBackgroundResource(R.drawable.button_gradiant_active)
        } else {
            binding.searchHotel.setBackgroundResource(R.drawable.button_gradiant_disable)
        }
        binding.searchHotel.isEnabled = endDate != null
    }

    /**
     * These drawables are lazy because they need a context; whichever runs first, the posted
     * corner-radius runnable or the day binder, creates them. One instance is shared by whichever
     * cell is the start or end, and the cast to GradientDrawable is what allows setCornerRadius.
     */
    private val startBackground by lazy { requireContext().getDrawableCompat(R.drawable.month_view_continuous_selected_bg_start) as GradientDrawable }
    private val endBackground by lazy { requireContext().getDrawableCompat(R.drawable.month_view_continuous_selected_bg_end) as GradientDrawable }

    /**
     * These search parameters are carried from the launching intent into the intent built on
     * search. The defaults shown apply when setIntentExtra is never called.
     */
    var intent_from: String?= null
    var intent_show_distance: Boolean = false
    var intent_location: String?= null
    var intent_locationName: String?= null
    var city: City? = null
    var intent_property_id: String?= null
    var room_count: Int = 1
    var adult_count: Int = 2
    var child_count: Int = 0

    /**
     * Copies the search extras from the host's intent. city and the property id change only when
     * their extras are present. Missing extras read as show-distance true, 1 room, 1 adult and 0
     * children.
     */
    fun setIntentExtra(intent_recived: Intent) {
        intent_from = intent_recived.getStringExtra(Constants.EXTRA_FROM)
        intent_show_distance = intent_recived.getBooleanExtra(Constants.EXTRA_SHOW_DISTANCE, true)
        intent_location = intent_recived.getStringExtra(Constants.EXTRA_LOCATION)
        intent_locationName = intent_recived.getStringExtra("extra_location_name")
        if (intent_recived.hasExtra("extra_city")) {
            city = intent_recived.getSerializableExtra("extra_city") as City
        }
        if (intent_recived.hasExtra(Constants.EXTRA_PROPERTY_ID)) {
            intent_property_id = intent_recived.getStringExtra(Constants.EXTRA_PROPERTY_ID)
        }

        room_count = intent_recived.getIntExtra(Constants.EXTRA_NUMBER_OF_ROOMS, 1)
        adult_count = intent_recived.getIntExtra(Constants.EXTRA_NUMBER_OF_ADULTS, 1)
        child_count = intent_recived.getIntExtra(Constants.EXTRA_NUMBER_OF_CHILDREN, 0)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the launched screen reports a modified search, the host activity also finishes with
        // RESULT_MODIFY_SEARCH and an empty intent, which passes the result one screen further
        // back.
        if (requestCode == Constants.REQUEST_MODIFY_SEARCH && resultCode == Constants.RESULT_MODIFY_SEARCH) {

            activity!!.setResult(Constants.RESULT_MODIFY_SEARCH, Intent())
            activity!!.finish()
        }
    }
}
