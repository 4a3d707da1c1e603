// Stand-in for AndroidSwipeLayout (not served): the swipe adapter modes the callers set.
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        Single, Multiple
    }
}
