/*
 * Parameterless action that asks for the account balance, keyed by TAG and user ID.
 */
package com.bravivel.datacontroller_app.actions.payment;

import com.dorrovan.architecture_datacontroller.interaction._core.Action;

public class GetBalanceAction extends Action {

    public GetBalanceAction(String TAG,  String userID) {
        super(TAG, userID);
    }
}
