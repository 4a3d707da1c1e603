/*
 * Receives Model updates and Errors, names itself by a tag string, and answers a back press with a
 * boolean.
 */
package com.dorrovan.architecture_app.observers;

import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ObserverActivity {


    void onUpdateData(Model model);
    void onError(Error error);

    String getObserverTag();

    boolean onBackPressed();
}
