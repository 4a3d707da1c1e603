/*
 * Adds two behaviours to the library's pull-to-refresh layout: it does not take over a touch
 * gesture once it has moved sideways past the touch slop, and it wraps the caller's refresh
 * listener. The wrapper runs the caller's callback and then calls setShow(true). Showing the
 * spinner takes effect at once, but hiding it is delayed 100 ms. The colour scheme, touch slop and
 * wrapper are set up only outside edit mode.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrevio.resources.R;

@SuppressWarnings("unused")
public class NonHorizontalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Caller's listener, kept here because the overridden setter never hands it to the superclass.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private float mPrevX;
    /**
     * In pixels; stays 0 in edit mode.
     */
    private int mTouchSlop;

    public NonHorizontalSwipeRefreshLayout(Context context) {
        super(context);
        ini();
    }

    public NonHorizontalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    private void ini() {
        if (!isInEditMode()) {
            mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            setColorSchemeResources(R.color.colorPrimary, R.color.progress_first_color, R.color.progress_middle_color, R.color.progress_last_color);
            super.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    setShow(true);
                }
            });
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setShow(final boolean isShow) {

        // State changes only when it differs from the current one, so repeated calls with the same
        // value do nothing.
        if (isShow && !isRefreshing()) {
            setRefreshing(true);
        } else if (!isShow && isRefreshing()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(false);
                    destroyDrawingCache();
                    clearAnimation();
                }
            }, 100);

        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(ev).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // With a slop of 16, a press at x 100 that moves to x 120 gives a difference of
                // 20, so the gesture stays with the children; moving to x 110 falls through to
                // normal refresh handling. Vertical distance is not checked here.
                if (xDiff > mTouchSlop) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }


}
