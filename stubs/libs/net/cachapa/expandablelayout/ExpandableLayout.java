// Stand-in for the cachapa ExpandableLayout library (not served by any registry): a FrameLayout that grows to its content's height or shrinks to nothing, animated.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final int DURATION = 300;

    /**
     * The library's default interpolator is a FastOutSlowInInterpolator, not this one.
     */
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private OnExpansionUpdateListener listener;
    private ValueAnimator animator;
    private float expansion = 0;
    private int state = State.COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // Unlike the library, which reads duration, starting expansion, parallax and orientation
        // from the XML attributes, this stub ignores attrs, so each layout starts collapsed,
        // vertical, with a 300 ms duration.
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded() && (animate || animator == null)) return;
        float target = expand ? 1 : 0;
        if (animator != null) animator.cancel();
        animator = null;
        if (!animate) {
            setExpansion(target, expand ? State.EXPANDED : State.COLLAPSED);
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofFloat(expansion, target);
        anim.setDuration(DURATION);
        anim.setInterpolator(interpolator);
        final int moving = expand ? State.EXPANDING : State.COLLAPSING;
        final int done = expand ? State.EXPANDED : State.COLLAPSED;
        anim.addUpdateListener(a -> {
            if (animator == anim) setExpansion((float) a.getAnimatedValue(), moving);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator a) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!canceled && animator == anim) {
                    animator = null;
                    setExpansion(target, done);
                }
            }
        });
        animator = anim;
        state = moving;
        anim.start();
    }

    private void setExpansion(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(expansion, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the expanded part of the content's height is shown.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
