/*
 * Action that hands its requesteID argument to the Action constructor and adds nothing else.
 */
package com.bravivel.datacontroller_app.actions.authorize;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class AutoLoginAction extends Action {
    public AutoLoginAction(String requesteID) {
        super(requesteID);
    }
}
