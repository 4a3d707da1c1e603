/*
 * Receives user Actions from a view and is told when it is being destroyed.
 */
package com.dorrovan.architecture_app.mvp.presenters.intefaces;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public interface Presenter {

    void onUserMadeAction(Action action);
    void onPresenterDestroy();
}
