/*
 * Payment method for a GPay token, filling inherited fields at construction.
 */
package com.bravivel.timewebsdk.beans.request.payment.payment_method

import com.bravivel.timewebsdk.beans.enums.InvoiceType
import com.bravivel.timewebsdk.beans.request.payment.common.PaymentMethod

class GPayPaymentMethod(
        @Transient
        private val gPayToken: String
) : PaymentMethod() {
    init {
        type = InvoiceType.GPAY.type
        payment_system = "sberbank"
        params = GPayParams(gPayToken)
    }
}
