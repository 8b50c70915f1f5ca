/*
 * Callback for a tapped check-in date, with the item's position and view.
 */
package com.selnefen.stayhopper.common_interfaces;

import android.view.View;

public interface CheckInDateItemClickListener {
    void onCheckInDateClick(int position, View view);
}
