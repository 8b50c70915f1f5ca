package com.selnefen.stayhopper.ui;

/** Generic callback that hands back whatever values the caller produced. */
public interface GeneralCallBack {
    /**
     * Only the caller and the receiver agree on the count, order and types of the values.
     */
    void onCallback(Object... values);
}
