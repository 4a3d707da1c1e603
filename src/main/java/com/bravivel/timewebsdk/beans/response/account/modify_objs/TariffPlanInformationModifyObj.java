/*
 * Modify object holding an AccountTariffPlanModifyObj field. getInjectedResponses returns null
 * rather than a list, so callers must handle null.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;

import java.util.List;

public class TariffPlanInformationModifyObj implements IModifyObject {

    private AccountTariffPlanModifyObj accountTariffPlanModifyObj;

    @Override
    public List<BaseResponse> getInjectedResponses() {
        return null;
    }
}
