/*
 * Payment object that also exposes the list of domains being paid for.
 */
package com.bravivel.timewebsdk.utils.factory.interfaces;

import com.bravivel.timewebsdk.beans.response.domain.interfaces.IDomainInfo;

import java.util.List;

public interface IPaymentDomainObject extends IPaymentObject {
    List<IDomainInfo> getDomains();
}
