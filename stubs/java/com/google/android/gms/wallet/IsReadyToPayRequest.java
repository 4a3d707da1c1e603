// Billing stand-in for Google Pay (com.google.android.gms.wallet, not served here): answers
// not ready / unpaid; only a test's own call to PaymentsClient.setReadyToPayForTest changes that.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

}
