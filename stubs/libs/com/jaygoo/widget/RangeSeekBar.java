// Stand-in for the Jay-Goo RangeSeekBar library (not served by any registry): a track with two draggable thumbs choosing a range of values.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int RANGE_COLOR = 0xFF1E88E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0, max = 100;
    private float left = 0, right = 100;
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View: none of the library's own XML attributes, such as bounds,
     * colours or thumb size, are read, so the bounds stay 0..100 until setRange is called.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the bounds; the thumbs are kept inside them. Throws if max is not above min. */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange(): max (" + max + ") must be greater than min (" + min + ")");
        }
        this.min = min;
        this.max = max;
        left = Math.max(min, Math.min(left, max));
        right = Math.max(left, Math.min(right, max));
        invalidate();
    }

    /** Places both thumbs and reports them. Throws if they are outside the range or left is above right. */
    public void setValue(float leftValue, float rightValue) {
        if (leftValue > rightValue || leftValue < min || rightValue > max) {
            throw new IllegalArgumentException("setValue(): " + leftValue + ".." + rightValue + " does not fit in " + min + ".." + max);
        }
        left = leftValue;
        right = rightValue;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float value) {
        return trackStart() + (value - min) / (max - min) * trackWidth();
    }

    private float valueAt(float x) {
        float fraction = Math.max(0, Math.min(1, (x - trackStart()) / trackWidth()));
        return min + fraction * (max - min);
    }

    /**
     * Only a line and two circles are drawn; the library's tick marks, thumb drawables and value
     * indicators are not.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(RANGE_COLOR);
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        canvas.drawCircle(xOf(left), y, thumbRadius, paint);
        canvas.drawCircle(xOf(right), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged; on a tie the side of the touch decides.
                float dl = Math.abs(x - xOf(left)), dr = Math.abs(x - xOf(right));
                draggingLeft = dl < dr || (dl == dr && x < xOf(left));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) moveThumb(x);
                    boolean wasLeft = draggingLeft;
                    draggingLeft = null;
                    if (listener != null) listener.onStopTrackingTouch(this, wasLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (draggingLeft) {
            left = Math.min(value, right);
        } else {
            right = Math.max(value, left);
        }
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }
}
