/*
 * Four plain position constants with no string values or parsing.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum GroupPosition {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE
}
