/*
 * Callback for a tapped check-in time, with the item's position and view.
 */
package com.selnefen.stayhopper.common_interfaces;

import android.view.View;

public interface CheckInTimeItemClickListener {
    void onCheckInTimeClick(int position, View view);
}
