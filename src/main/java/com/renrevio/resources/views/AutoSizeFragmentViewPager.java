/*
 * A ViewPager whose height follows the current page. It measures the current fragment's view with
 * unbounded height. It then either animates its layout height toward that value over 300 ms or,
 * when no animation starts, measures itself with that exact height. A flag stops this resizing
 * while an animation runs, because each animation step changes the layout height and requests
 * layout again.
 */
package com.renrevio.resources.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoSizeFragmentViewPager extends ViewPager {

    /**
     * True from the start of a height animation until it ends. While it is set, onMeasure skips
     * the resizing logic and only measures normally.
     */
    private Boolean mAnimStarted = false;

    public AutoSizeFragmentViewPager(Context context) {
        super(context);
    }

    public AutoSizeFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mAnimStarted && null != getAdapter()) {

            int height = 0;
            // The adapter is cast to FragmentPagerAdapter. getView returns null until the
            // fragment's view exists, which leaves height at 0.
            View child = ((FragmentPagerAdapter) getAdapter()).getItem(getCurrentItem()).getView();
            if (child != null) {
                // The page is measured with the pager's width spec and an unspecified height, so
                // it reports its full natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
                // On API levels above 16 the height is raised to the view's minimum height.
                if (Build.VERSION.SDK_INT > 16 && height < getMinimumHeight()) {
                    height = getMinimumHeight();
                }
            }

            // Animate the pager height towards the current page's measured height.
            int newHeight;
            newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // An animation starts only when a layout height is already set (non-zero) and the
            // incoming spec differs from an exact spec of the target height.
            if (getLayoutParams().height != 0 && heightMeasureSpec != newHeight) {
                final int targetHeight = height;
                final int currentHeight = getLayoutParams().height;
                final int heightChange = targetHeight - currentHeight;

                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // The final frame assigns the target exactly, so the integer truncation of
                        // the steps cannot leave the height short.
                        if (interpolatedTime >= 1) {
                            getLayoutParams().height = targetHeight;
                        } else {
                            // The accelerate interpolator squares elapsed time. From 400 to 600 px
                            // at half the duration, interpolatedTime is 0.25, giving a step of
                            // (int)(200 * 0.25) = 50 and a height of 450.
                            int stepHeight = (int) (heightChange * interpolatedTime);
                            getLayoutParams().height = currentHeight + stepHeight;
                        }
                        requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setInterpolator(new AccelerateInterpolator());
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mAnimStarted = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimStarted = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                a.setDuration(300);
                startAnimation(a);
                // The flag is set right away rather than waiting for onAnimationStart, so the
                // super.onMeasure below and any layout before the first frame do not start a
                // second animation.
                mAnimStarted = true;

            } else {
                // With no animation (for example when the layout height is 0), the pager measures
                // itself at exactly the page's height.
                heightMeasureSpec = newHeight;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
