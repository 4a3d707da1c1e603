/*
 * Action carrying a list of user widgets whose server status is wanted. It calls the base
 * constructor with the app ID alone, so no user ID is given.
 */
package com.bravivel.datacontrollervds.actions;

import com.bravivel.timewebsdk.widget.UserWidget;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

import java.util.List;

public class GetVdsServerWidgetStatusAction extends Action {

    private List<UserWidget> widgets;

    public GetVdsServerWidgetStatusAction(String appID, List<UserWidget> widgets) {
        super(appID);
        this.widgets = widgets;
    }

    public List<UserWidget> getWidgets() {
        return widgets;
    }
}
