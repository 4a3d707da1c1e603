// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.animation;

/**
 * Easing curves of the chart's grow-in animation.
 */
public class Easing {
    public enum EasingOption {
        EaseInOutQuart, EaseInOutSine;

        public float getInterpolation(float t) {
            if (this == EaseInOutSine) return (float) (-(Math.cos(Math.PI * t) - 1) / 2);
            return t < 0.5f ? 8 * t * t * t * t : 1 - (float) Math.pow(-2 * t + 2, 4) / 2;
        }
    }
}
