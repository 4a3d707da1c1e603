/*
 * Lets callers ask whether the activity's instance state has already been saved.
 */
package com.dorrovan.architecture_app.activities.interfaces;

public interface ActivityStateInterface {
    boolean isAfterSaveInstanceState();
}
