/*
 * Registers and removes observers, then passes new Model data or an Error to them.
 */
package com.dorrovan.architecture_datacontroller.interactor.observer.interfaces;

import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ObservableInteractor {

    public void registerObserver(ObserverInteractor observer);

    public void unregisterObserver(ObserverInteractor observer);

    public void notifyObserversOnUpdateData(Model model);

    /**
     * The qualified name is needed because a bare Error would mean java.lang.Error.
     */
    public void notifyObserversOnError(com.dorrovan.architecture_datacontroller.interaction._core.Error error);
}
