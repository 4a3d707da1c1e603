/*
 * Balance model for hosting accounts that takes the full monthly cost from a finance report and
 * the monthly fee rate from the tariff plan.
 */
package com.bravivel.timewebsdk.beans.response.account.modify_objs;

import com.bravivel.timewebsdk.beans.enums.PersonType;
import com.bravivel.timewebsdk.beans.response.account.TariffPlanResObj;
import com.bravivel.timewebsdk.beans.response.payment.DelayPaymentInfoResObj;
import com.bravivel.timewebsdk.beans.response.vds.FinanceReport;

public class HostingBalance extends BalanceModifyObj {

    /**
     * Both financeReport and tariffPlanResObj are dereferenced inside the super call, so neither
     * may be null.
     */
    public HostingBalance(DelayPaymentInfoResObj delayPaymentInfoResObj, FinanceReport financeReport, AccountStatusResObj accountStatusResObj, PersonType lastPayerType, boolean hasIndividualPayers, TariffPlanResObj tariffPlanResObj) {
        super(delayPaymentInfoResObj, accountStatusResObj, lastPayerType, hasIndividualPayers, financeReport.getMonthlyFullCost(), tariffPlanResObj.getRate_monthly());
    }

}
