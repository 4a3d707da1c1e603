package com.renrevio.resources.views.action_menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

/**
 * A sheet that grows as a circle out of its action point (the action view's centre, or a point set
 * in window coordinates) and shrinks back into it. Its menu items play their own animation.
 */
public class SheetLayout extends FrameLayout {

    public interface OnFabAnimationEndListener {
        void onFabAnimationStart();

        void onFabAnimationEnd();
    }

    private static final int DURATION = 300;

    private View actionView;
    private int actionX = -1;
    private int actionY = -1;
    private boolean expanded;
    private OnFabAnimationEndListener listener;
    private MenuAnimation menuAnimation;

    public SheetLayout(Context context) {
        this(context, null);
    }

    public SheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) setVisibility(INVISIBLE);
    }

    public void setActionView(View view) {
        actionView = view;
    }

    public void setActionPosition(int x, int y) {
        actionX = x;
        actionY = y;
    }

    public void setFabAnimationEndListener(OnFabAnimationEndListener listener) {
        this.listener = listener;
    }

    public void setMenuAnimation(MenuAnimation menuAnimation) {
        this.menuAnimation = menuAnimation;
    }

    public boolean isFabExpanded() {
        return expanded;
    }

    public void expandFab() {
        expanded = true;
        setVisibility(VISIBLE);
        reveal(true);
    }

    public void contractFab() {
        expanded = false;
        reveal(false);
    }

    private void reveal(final boolean expand) {
        if (listener != null) listener.onFabAnimationStart();
        if (menuAnimation != null) menuAnimation.animate(expand);

        int[] own = new int[2];
        getLocationInWindow(own);
        int x = actionX - own[0];
        int y = actionY - own[1];
        if (actionView != null) {
            int[] action = new int[2];
            actionView.getLocationInWindow(action);
            x = action[0] - own[0] + actionView.getWidth() / 2;
            y = action[1] - own[1] + actionView.getHeight() / 2;
        }
        float radius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));

        if (!isAttachedToWindow() || getWidth() == 0) {
            onRevealEnd(expand);
            return;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(this, x, y, expand ? 0 : radius, expand ? radius : 0);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onRevealEnd(expand);
            }
        });
        animator.start();
    }

    private void onRevealEnd(boolean expand) {
        if (!expanded) setVisibility(INVISIBLE);
        if (listener != null) listener.onFabAnimationEnd();
    }
}
