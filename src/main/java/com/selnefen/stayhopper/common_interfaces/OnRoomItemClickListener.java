/*
 * Room list callbacks by position: a click tagged with a type string, a count change, and the new
 * selected state.
 */
package com.selnefen.stayhopper.common_interfaces;

import android.view.View;

public interface OnRoomItemClickListener {
    void onClick(View v, int position, String type);

    /** action is Constants.ADD, MINUS or SELECT_COUNT. */
    void onRoomCountChange(int position, String action);

    void setSelected(int position, boolean checked);
}
