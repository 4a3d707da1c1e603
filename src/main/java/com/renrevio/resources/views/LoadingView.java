/*
 * Shows a spinning refresh icon in place of a content view until hide() is called, then
 * cross-fades to the content. The constructor inflates R.layout.view_loading into this view, and
 * onFinishInflate moves the content child declared in XML into that layout's container. While
 * loading, the container is invisible and the icon rotates. hide() zooms the icon out while fading
 * the container in, then removes the icon and clears the animations. The Animation fields are
 * loaded only outside edit mode, so show(true), hide and stopAnimation depend on ini having loaded
 * them.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.renrevio.resources.R;

public class LoadingView extends LinearLayout {

    private LinearLayout container;
    private View ivRefresh;
    private Animation rotateAnimation;
    private Animation zoomOutAnimation;
    private Animation alphaInAnimation;

    public LoadingView(Context context) {
        super(context);
        ini();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ini();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ini();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout is added first during construction, so index 1 is expected to be the
        // first child declared in XML; it is null when none was declared.
        View child = getChildAt(1);
        // move the declared content child into our own container
        removeView(child);
        // Empties the container before adding the content, so the content is its only child.
        container.removeAllViews();
        if (child != null) {
            container.addView(child);
        }
        // Skipped in edit mode because the animations are never loaded there.
        if (!isInEditMode()) {
            show(true);
        }
        // -1 is MATCH_PARENT for both width and height, replacing whatever params the parent
        // assigned.
        setLayoutParams(new LayoutParams(-1, -1));
    }

    private void ini() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_loading, this, true);
        iniUi();
        // In edit mode the icon is only dimmed, and the method returns before animations and the
        // click listener are set up, so those fields stay null in the preview.
        if (isInEditMode()) {
            ivRefresh.setAlpha(.5f);
            return;
        }
        iniAnimation();
        setListeners();
    }

    private void iniUi() {
        container = (LinearLayout) findViewById(R.id.container);
        ivRefresh = findViewById(R.id.iv_refresh);
    }

    private void setListeners() {
        ivRefresh.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap plays a single rotation with no loop.
                animateRefresh(false);
            }
        });
    }

    private void iniAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_repeate);
        // The offset applies on every start, including each restart made by animateRefresh's
        // listener, so looping spins pause 500 ms between turns.
        rotateAnimation.setStartOffset(500);
        zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
        alphaInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
    }

    public void show(boolean refresh) {
        // INVISIBLE rather than GONE keeps the content's layout space while the icon shows.
        container.setVisibility(INVISIBLE);
        ivRefresh.setVisibility(VISIBLE);
        if (refresh) {
            animateRefresh(true);
        }
    }

    public void hide() {
        // A GONE icon means the content is already showing, so repeated calls do not replay the
        // exit animation.
        if (ivRefresh.getVisibility() == GONE) {
            return;
        }
        container.postDelayed(new Runnable() {
            public void run() {
                // Listeners are attached on each call because stopAnimation detaches them when a
                // hide completes.
                alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        container.setVisibility(View.VISIBLE);
                        ivRefresh.setVisibility(View.GONE);
                        stopAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The fade-in starts as the zoom-out starts, so both animations run
                        // together.
                        container.startAnimation(alphaInAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }
                });

                ivRefresh.startAnimation(zoomOutAnimation);
            }
        }, 20);
    }

    /**
     * Stops both view-animation and property animations on both views, and detaches the listeners
     * so no old end callback still acts after this call.
     */
    public void stopAnimation() {
        ivRefresh.clearAnimation();
        ivRefresh.animate().cancel();
        container.clearAnimation();
        container.animate().cancel();
        alphaInAnimation.setAnimationListener(null);
        zoomOutAnimation.setAnimationListener(null);
        rotateAnimation.setAnimationListener(null);
    }

    private void animateRefresh(final boolean repeat) {
        // The listener is replaced on every call, so the most recent call decides whether the
        // rotation loops.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same animation from its end callback gives a loop that runs until
                // stopAnimation removes this listener.
                if (repeat) {
                    ivRefresh.startAnimation(rotateAnimation);
                }
            }
        });
        ivRefresh.startAnimation(rotateAnimation);
    }
}
