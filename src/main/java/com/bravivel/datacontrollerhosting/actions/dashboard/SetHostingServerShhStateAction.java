/*
 * Action type whose only added state is the boolean isShhEnable, fixed at construction next to the
 * id and model ID handed to Action.
 */
package com.bravivel.datacontrollerhosting.actions.dashboard;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Set ssh state on hosting account server.
 */
public class SetHostingServerShhStateAction extends Action {
    public final boolean isShhEnable;
    public SetHostingServerShhStateAction(String id, String modelID, boolean isShhEnable) {
        super(id, modelID);
        this.isShhEnable = isShhEnable;
    }
}
