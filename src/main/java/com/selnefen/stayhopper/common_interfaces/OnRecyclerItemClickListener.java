/*
 * Item callbacks: a click tagged with a type string, and a favourite toggle's new state.
 */
package com.selnefen.stayhopper.common_interfaces;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onClick(View v, int position, String type);

    void onClickFavourite(View v, int position, boolean checked);
}
