// Billing stand-in for Google Pay (com.google.android.gms.wallet, not served here): answers
// not ready / unpaid; only a test's own call to PaymentsClient.setReadyToPayForTest changes that.
package com.google.android.gms.wallet;

public class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
