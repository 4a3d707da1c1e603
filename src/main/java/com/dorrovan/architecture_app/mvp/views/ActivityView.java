/*
 * Callbacks through which an activity view receives either an Error or an updated Model.
 */
package com.dorrovan.architecture_app.mvp.views;

import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ActivityView {

    void onError(Error error);
    void onUpdateData(Model model);
}
