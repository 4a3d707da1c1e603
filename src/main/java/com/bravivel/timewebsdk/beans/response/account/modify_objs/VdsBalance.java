/*
 * Balance model for VDS accounts that takes both the full monthly cost and the monthly fee from
 * one finance report.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelBalance;
import com.bravivel.timewebsdk.beans.response.payment.DelayPaymentInfoResObj;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;

public class VdsBalance extends BalanceModifyObj implements IModelBalance {

    /**
     * Passes a new default-constructed DelayPaymentInfoResObj as the delay-payment info. report is
     * dereferenced in the super call, so it must not be null.
     */
    public VdsBalance(AccountStatusResObj statusResObj, FinanceReport report, PersonType lastPayerType, boolean hasIndividualPayers) {
        super(new DelayPaymentInfoResObj(), statusResObj, lastPayerType, hasIndividualPayers, report.getMonthlyFullCost(), report.getMonthlyFee());
    }

}
