// Stand-in for the android-wheel library (not served by any registry): a vertical wheel showing five items around the current one, moved by dragging or tapping.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends LinearLayout {
    /**
     * Fixed at five here. The library's wheel shows five by default but can change the count
     * through setVisibleItems.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final View[] slotViews = new View[VISIBLE_ITEMS];
    private final int touchSlop;
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private float downY, lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = 0;
        java.util.Arrays.fill(slotViews, null);
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Moves to the item; an index outside the items is ignored. Listeners get the old and new index. */
    public void setCurrentItem(int index) {
        // This stub has no cyclic mode, so an out-of-range index is always dropped. The library's
        // cyclic wheel wraps it instead.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private void rebuild() {
        removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return;
        int half = VISIBLE_ITEMS / 2;
        for (int slot = 0; slot < VISIBLE_ITEMS; slot++) {
            int index = currentItem + slot - half;
            boolean inRange = index >= 0 && index < count;
            // Slots past either end hold an invisible item so the current one stays centred.
            View view = viewAdapter.getItem(inRange ? index : 0, slotViews[slot], this);
            slotViews[slot] = view;
            view.setVisibility(inRange ? VISIBLE : INVISIBLE);
            view.setAlpha(slot == half ? 1f : 0.35f);
            // The five slots share the wheel's height, as the wheel shows five items whatever its size.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getChildCount() == 0) return false;
        float y = event.getY();
        float step = Math.max(1, getChildAt(VISIBLE_ITEMS / 2).getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up by one item height shows the next item.
                while (lastY - y >= step && currentItem < viewAdapter.getItemsCount() - 1) {
                    setCurrentItem(currentItem + 1);
                    lastY -= step;
                }
                while (y - lastY >= step && currentItem > 0) {
                    setCurrentItem(currentItem - 1);
                    lastY += step;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(y - downY) < touchSlop) {
                    for (int slot = 0; slot < getChildCount(); slot++) {
                        View child = getChildAt(slot);
                        if (y >= child.getTop() && y < child.getBottom() && child.getVisibility() == VISIBLE) {
                            setCurrentItem(currentItem + slot - VISIBLE_ITEMS / 2);
                            break;
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
