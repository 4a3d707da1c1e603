// Billing stand-in for Google Pay (com.google.android.gms.wallet, not served here): answers
// not ready / unpaid; only a test's own call to PaymentsClient.setReadyToPayForTest changes that.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tells whether paying is possible (no, unless a test said so) and cancels every payment.
 */
public class PaymentsClient {
    private static boolean readyToPay;
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /**
     * For tests only: what isReadyToPay answers.
     */
    public static void setReadyToPayForTest(boolean ready) {
        readyToPay = ready;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        // Google Pay shows its sheet; here every request ends cancelled.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "No payment in environment " + environment)));
    }
}
