/*
 * Decides whether an observer and a model belong together by checking whether their runtime
 * classes directly implement at least one common interface.
 */
package com.dorrovan.architecture_app.utils;

import com.dorrovan.architecture_app.observers.ObserverActivity;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class ModelFilter {


    public static boolean isObserverWorkingWithModel(ObserverActivity observer, Model model) {
        // getInterfaces lists only the interfaces declared directly on the class, not those of
        // superclasses or those inherited through other interfaces. An empty list on either side
        // gives false.
        final Class<?>[] observerActivityClass = observer.getClass().getInterfaces();
        final Class<?>[] modelClass = model.getClass().getInterfaces();

        for (Class<?> observerInterface : observerActivityClass) {
            for (Class<?> modelInterface : modelClass) {
                if (observerInterface == modelInterface) {
                    return true;
                }
            }
        }

        return false;
    }
}
