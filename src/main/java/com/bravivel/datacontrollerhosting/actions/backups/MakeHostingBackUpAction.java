/*
 * Field-free Action type whose constructor just hands the id and model ID to Action.
 */
package com.bravivel.datacontrollerhosting.actions.backups;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

/**
 * Make new backup of hosting account
 */
public class MakeHostingBackUpAction extends Action {
    public MakeHostingBackUpAction(String id, String modelID) {
        super(id, modelID);
    }
}
