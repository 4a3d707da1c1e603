/*
 * Holds one IPaymentFeeSetting inside a Model linked to the given Action. The setting is stored by
 * reference at construction and handed back unchanged by its getter, with no null or content
 * validation.
 */
package com.bravivel.datacontroller_app.models.payment;

import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetPaymentFeeSettingModelID;
import com.bravivel.timewebsdk.beans.response.payment.interfaces.IPaymentFeeSetting;
import com.dorrovan.architecture_datacontroller.interaction._core.Action;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public class GetPaymentFeeSettingModel extends Model implements GetPaymentFeeSettingModelID
{
    private IPaymentFeeSetting feeSetting;

    public GetPaymentFeeSettingModel(Action action,
                                     IPaymentFeeSetting feeSetting)
    {
        super(action);
        this.feeSetting = feeSetting;
    }

    public IPaymentFeeSetting getFeeSetting()
    {
        return feeSetting;
    }
}
