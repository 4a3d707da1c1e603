/*
 * Declares the observable side of an observer pair: registering and unregistering ObserverActivity
 * objects, notifying them of a non-null Model or Error, and a back-press notification that returns
 * a boolean.
 */
package com.dorrovan.architecture_app.observers;

import androidx.annotation.NonNull;

import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ObservebleActivity {

    void notifyObserversOnUpdateData(@NonNull Model model);
    void notifyObserversOnError(@NonNull Error error);

    void registerObserver(@NonNull ObserverActivity observer);
    void unregisterObserver(@NonNull ObserverActivity observer);

    boolean notifyOnBackPressed();

}
