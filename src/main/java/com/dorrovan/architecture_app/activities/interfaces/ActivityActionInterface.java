/*
 * Declares a single callback through which an activity receives a non-null user Action.
 */
package com.dorrovan.architecture_app.activities.interfaces;

import androidx.annotation.NonNull;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public interface ActivityActionInterface {
    void userMadeAction(@NonNull Action action);
}
