/*
 * Wraps only an Action, passed to Model; it carries no payload beyond its own type and the
 * MakeHostingBackUpModelID marker.
 */
package com.bravivel.datacontrollerhosting.models.backups;

import com.bravivel.datacontrollerhosting.models._id_interfaces.backups.MakeHostingBackUpModelID;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class MakeHostingBackUpModel extends Model implements MakeHostingBackUpModelID{

    public MakeHostingBackUpModel(Action action) {
        super(action);
    }
}
