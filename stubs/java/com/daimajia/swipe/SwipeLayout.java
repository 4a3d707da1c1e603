// Stand-in for AndroidSwipeLayout (not served): a row whose last child (the surface) is dragged
// left to show the first child (the bottom view) at its right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    public interface OnOpenListener {
        void onOpen(SwipeLayout layout);
    }

    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private float offset;
    private float downX, downY, downOffset;
    private boolean dragging;
    private OnOpenListener openListener;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        openListener = listener;
    }

    public Status getOpenStatus() {
        if (offset <= 0) return Status.Close;
        return offset >= bottomWidth() ? Status.Open : Status.Middle;
    }

    /**
     * In this stub the open listener fires at once, before any animation ends, and it fires even
     * with no bottom view.
     */
    public void open(boolean smooth) {
        moveTo(bottomWidth(), smooth);
        if (openListener != null) openListener.onOpen(this);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int bottomWidth() {
        return bottom() == null ? 0 : bottom().getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View b = bottom();
        if (b != null) {
            int start = showMode == ShowMode.PullOut ? getWidth() : getWidth() - b.getMeasuredWidth();
            b.layout(start, b.getTop(), start + b.getMeasuredWidth(), b.getBottom());
        }
        apply();
    }

    /**
     * The stub moves children only by translationX and opens only leftward, unlike the library,
     * which moves views through ViewDragHelper and also supports left, top and bottom drag edges.
     */
    private void moveTo(float target, boolean smooth) {
        offset = target;
        if (getChildCount() == 0) return;
        float x = -target;
        if (smooth) {
            surface().animate().translationX(x).setDuration(200).start();
            if (showMode == ShowMode.PullOut && bottom() != null)
                bottom().animate().translationX(x).setDuration(200).start();
        } else {
            apply();
        }
    }

    private void apply() {
        if (getChildCount() == 0) return;
        surface().setTranslationX(-offset);
        if (showMode == ShowMode.PullOut && bottom() != null) bottom().setTranslationX(-offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downOffset = offset;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || bottom() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(bottomWidth(), downOffset + downX - ev.getX()));
                apply();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > bottomWidth() / 2f) open(true); else close(true);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
