package com.selnefen.stayhopper.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** The seven days of the week, starting with the current locale's first day. */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    // DayOfWeek.plus wraps round the week, so a SUNDAY start gives SUNDAY, MONDAY … SATURDAY.
    return Array(7) { first.plus(it.toLong()) }
}

fun Context.getDrawableCompat(drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun TextView.setTextColorRes(color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** Sets each corner's radius: top-left, top-right, bottom-right, bottom-left. */
fun GradientDrawable.setCornerRadius(tl: Float = 0F, tr: Float = 0F, br: Float = 0F, bl: Float = 0F) {
    // cornerRadii takes an x and a y radius per corner, eight values in this corner order; giving
    // each value twice keeps every corner circular.
    cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
}
