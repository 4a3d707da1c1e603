/*
 * Callbacks an observer gets for new Model data or for an Error.
 */
package com.dorrovan.architecture_datacontroller.interactor.observer.interfaces;

import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ObserverInteractor {
    public void onUpdateData(Model model);

    public void onError(com.dorrovan.architecture_datacontroller.interaction._core.Error error);
}
