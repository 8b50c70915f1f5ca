// Stand-in for the lzyzsd CircleProgress library (not served by any registry): a ring filled clockwise by its progress, with the percentage in the middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colours, stroke width and text size are fixed here, and the attributes are only passed on to
 * View, whereas the library's view reads its own donut_ attributes to style itself.
 */
public class DonutProgress extends View {
    private static final int FINISHED_COLOR = 0xFF42A5F5;
    private static final int UNFINISHED_COLOR = 0xFFCCCCCC;
    private static final int TEXT_COLOR = 0xFF42A5F5;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float strokeWidth;
    private float progress = 0;
    private final int max = 100;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 10 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    public float getProgress() {
        return progress;
    }

    /** Clamped to 0..max. */
    public void setProgress(float progress) {
        // The library's view wraps a value above max by taking it modulo max, rather than clamping
        // it.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    /** Parses a whole number such as "75"; an empty string leaves the progress unchanged. */
    public void setDonut_progress(String percent) {
        if (!TextUtils.isEmpty(percent)) {
            setProgress(Integer.parseInt(percent));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float inset = strokeWidth / 2;
        float left = (getWidth() - size) / 2 + inset, top = (getHeight() - size) / 2 + inset;
        ring.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        float sweep = progress / max * 360f;
        ringPaint.setColor(UNFINISHED_COLOR);
        canvas.drawArc(ring, -90 + sweep, 360 - sweep, false, ringPaint);
        ringPaint.setColor(FINISHED_COLOR);
        canvas.drawArc(ring, -90, sweep, false, ringPaint);
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText((int) progress + "%", getWidth() / 2f, textY, textPaint);
    }
}
