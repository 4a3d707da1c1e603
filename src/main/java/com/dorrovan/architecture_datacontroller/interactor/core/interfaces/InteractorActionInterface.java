/*
 * Receives a user action, with its tag and user id, for an interactor.
 */
package com.dorrovan.architecture_datacontroller.interactor.core.interfaces;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public interface InteractorActionInterface {
    public void onUserAction(Action action);
}
