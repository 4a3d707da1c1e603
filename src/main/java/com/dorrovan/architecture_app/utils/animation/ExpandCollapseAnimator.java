/*
 * Animates a view open from 1 pixel to its natural content height, or shut from its current height
 * to zero and then GONE. Each animation rewrites the layout params height on every frame and
 * requests a new layout. The view must already have layout params and a parent that is a View.
 */
package com.dorrovan.architecture_app.utils.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ExpandCollapseAnimator {

    public static void expand(final View view, long duration) {
        // The view is measured at its parent's exact width with unlimited height, so the measured
        // height is the full height its content needs at that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targtetHeight = view.getMeasuredHeight();

        // The view starts at 1 pixel before it is made visible, so the first frame does not show
        // it at full size.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The height grows in proportion to time, so a 200-pixel target is 100 at time
                // 0.5; on the last frame it becomes WRAP_CONTENT so later content changes still
                // resize it.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? RelativeLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes the view's
                // bounds.
                return true;
            }
        };

        a.setDuration(duration);
        view.startAnimation(a);
    }

    public static void collapse(final View view, long duration) {
        // The start height is the last measured height, so the view must have been laid out at
        // least once.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // The height shrinks linearly, so with 200 pixels at time 0.25 it becomes 200
                    // - 50 = 150.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };


        a.setDuration(duration);
        view.startAnimation(a);
    }
}
