/*
 * Declares an empty public class with no members or behavior.
 */
package com.renrevio.hosting;

public class DataBindingTriggerClass {
}
