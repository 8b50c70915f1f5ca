/*
 * Puts a transparent overlay the size of the map view on top of the map. The overlay calls a
 * callback from the host on every touch-down and touch-move, then passes the event on to the map.
 * The host can set or replace the callback with setListener at any time, because the overlay reads
 * the field afresh on each event.
 */
package com.selnefen.stayhopper.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment for use inside a scrolling parent: it reports each touch that starts or moves on
 * the map, so the host can stop the parent from taking the gesture.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    /**
     * A callback with no arguments. The host is told only that a touch began or moved, not where
     * it was.
     */
    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Only a ViewGroup can hold the overlay. Any other root view is returned unchanged, and
        // the callback then never fires.
        if (layout instanceof ViewGroup) {
            // The overlay is added as the last child, so it sits on top and is offered each touch
            // before the map. It has no children and handles no clicks, so its dispatch returns
            // false and the map still receives the event. requireContext throws if the fragment is
            // not attached.
            TouchableWrapper wrapper = new TouchableWrapper(requireContext());
            wrapper.setBackgroundColor(Color.TRANSPARENT);
            ((ViewGroup) layout).addView(wrapper, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            // Up and cancel events never reach the callback. With no listener set, every event
            // passes straight through.
            if (listener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                listener.onTouch();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
