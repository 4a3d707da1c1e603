// Billing stand-in for Google Pay (com.google.android.gms.wallet, not served here): answers
// not ready / unpaid; only a test's own call to PaymentsClient.setReadyToPayForTest changes that.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Hands a payment task's outcome to the activity's onActivityResult with the request code:
 * RESULT_OK with the payment data, RESULT_CANCELED when cancelled, else RESULT_ERROR with the
 * status code. Where the host makes no pending results (Robolectric) nothing is handed back.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.Status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        // No payment sheet is shown here, unlike Google Pay; the outcome is delivered directly.
        task.addOnCompleteListener(activity, t -> {
            Intent data = new Intent();
            int resultCode;
            if (t.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA, t.getResult().toJson());
            } else {
                int status = t.getException() instanceof ApiException
                        ? ((ApiException) t.getException()).getStatusCode() : CommonStatusCodes.ERROR;
                resultCode = status == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            }
            PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                if (result != null) result.send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null || !data.hasExtra(EXTRA_STATUS) ? null : new Status(data.getIntExtra(EXTRA_STATUS, CommonStatusCodes.ERROR));
    }
}
