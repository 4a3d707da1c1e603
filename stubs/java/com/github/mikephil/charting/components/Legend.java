// Stand-in for MPAndroidChart (not served here): the members com/bravivel/chart calls.
package com.github.mikephil.charting.components;

/**
 * The legend; this stand-in never draws one.
 */
public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
