/*
 * Callbacks the payer views use to report upward: a request to create a new payer, confirmation of
 * the shown payer, and a change of the displayed payer.
 */
package com.renrevio.resources.views.payers_views;

import com.bravivel.timewebsdk.beans.request.account.PostOrganizationPayer;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IPayerOrganization;

public interface ChoicePayerViewListener {
    void onNeedCreateOrganizationPayer(PostOrganizationPayer query);

    void onChoicePayer(IPayerOrganization choicedPayer);

    void onChangePayer(IPayerOrganization newPayer);
}
