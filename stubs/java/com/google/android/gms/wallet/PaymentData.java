// Billing stand-in for Google Pay (com.google.android.gms.wallet, not served here): answers
// not ready / unpaid; only a test's own call to PaymentsClient.setReadyToPayForTest changes that.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * The payment answer carried in a result intent as JSON.
 */
public class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
