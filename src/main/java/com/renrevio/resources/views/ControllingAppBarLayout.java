/*
 * An AppBarLayout that tracks whether it is fully expanded or fully collapsed and tells one
 * listener when that changes. On attach it checks that it is a direct child of a
 * CoordinatorLayout, keeps a weak reference to that parent and registers itself for offset
 * changes; onMeasure fetches the AppBarLayout behavior from the layout params once. State changes
 * either from scrolling, through onOffsetChanged, or on request, through swichToState, which also
 * animates the bar. State starts as EXPANDED with no previous state.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

public class ControllingAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout.Behavior mBehavior;
    /**
     * Weak so the bar does not keep its parent alive; get() may return null, which the fling
     * helpers check.
     */
    private WeakReference<CoordinatorLayout> mParent;

    private int offset;

    private State state = State.EXPANDED;
    private State previousState;
    private OnStateChangeListener onStateChangeListener;

    public ControllingAppBarLayout(Context context) {
        super(context);
    }

    public ControllingAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked on each attach; the behavior cast in onMeasure relies on these params.
        if (!(getLayoutParams() instanceof CoordinatorLayout.LayoutParams) || !(getParent() instanceof CoordinatorLayout)) {
            throw new IllegalStateException("MyAppBarLayout must be a direct child of CoordinatorLayout.");
        }
        mParent = new WeakReference<>((CoordinatorLayout)getParent());
        addOnOffsetChangedListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached on first measure; the params must carry an AppBarLayout.Behavior or the cast
        // throws.
        if (mBehavior == null) {
            mBehavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams)getLayoutParams()).getBehavior();
        }
    }

    public void refreshToolbarSize(){
        int t = this.getTotalScrollRange();
        t = this.getTotalScrollRange() / 2;
    }

    private void performCollapsingWithAnimation() {
        if (mParent.get() != null) {
            mBehavior.onNestedFling(mParent.get(), this, null, 0, getHeight(), true);
        }
    }

    private void performExpandingWithAnimation() {
        if (mParent.get() != null) {
            mBehavior.onNestedFling(mParent.get(), this, null, 0, -getHeight() * 3, false);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.offset = offset;
        // Offset 0 means fully expanded; offsets between 0 and the total scroll range leave the
        // state unchanged, so only the two ends are reported.
        if (offset == 0) {
            if (this.state != State.EXPANDED && this.previousState != this.state) {
                this.previousState = this.state;
                this.state = State.EXPANDED;
                if (this.onStateChangeListener != null) {
                    this.onStateChangeListener.onStateChange(this.state);
                }
            }
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != State.COLLAPSED && this.previousState != this.state) {
                this.previousState = this.state;
                this.state = State.COLLAPSED;
                if (this.onStateChangeListener != null) {
                    this.onStateChangeListener.onStateChange(this.state);
                }
            }
        }
    }

    /**
     * Moves the bar to the given state, which the field and the listener then both hold.
     */
    public void swichToState(State state) {
        // A change happens only when the requested state differs from the current one and
        // previousState is not equal to the current one; on the first call previousState is null.
        if (this.state != state && this.previousState != this.state) {
            this.previousState = this.state;
            this.state = state;
            // Animates the bar; the offset callbacks that follow find the state already set and do
            // not report it a second time.
            setExpanded(state == State.EXPANDED, true);
            if (this.onStateChangeListener != null) {
                this.onStateChangeListener.onStateChange(state);
            }
        }
    }

    public State getState() {
        return this.state;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChange(State state);
    }

    public enum State {
        COLLAPSED, EXPANDED
    }
}
