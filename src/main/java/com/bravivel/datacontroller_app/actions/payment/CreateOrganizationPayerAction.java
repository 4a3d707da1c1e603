/*
 * Action that wraps a PostOrganizationPayer request; the payer is set only in the constructor and
 * read through getPayer, while the TAG and user ID go to the base Action.
 */
package com.bravivel.datacontroller_app.actions.payment;

import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class CreateOrganizationPayerAction extends Action {

    private PostOrganizationPayer payer;

    public CreateOrganizationPayerAction(String TAG, String userID, PostOrganizationPayer payer) {
        super(TAG, userID);
        this.payer = payer;
    }

    public PostOrganizationPayer getPayer() {
        return payer;
    }
}
