package com.bravivel.datacontroller_app.errors.authorize;

import android.content.Context;

import com.bravivel.datacontroller_app.R;
import com.bravivel.timewebsdk.beans.errors.client.InternalError;

/**
 * Too many SMS codes were asked for; no new one is sent until the unlock time.
 */
public class SmsAuthorizationConfirmIsNowLockedError extends InternalError {
    private long unlockTimeSeconds;

    /**
     * @param unlockTimeSeconds the unlock moment in seconds since the epoch
     */
    public SmsAuthorizationConfirmIsNowLockedError(long unlockTimeSeconds) {
        this.unlockTimeSeconds = unlockTimeSeconds;
    }

    /**
     * Seconds left until the lock ends, never below 0.
     */
    public long getTimeToSpend() {
        // Dividing milliseconds by 1000 puts the clock in seconds, matching unlockTimeSeconds.
        return Math.max(0, unlockTimeSeconds - System.currentTimeMillis() / 1000);
    }

    public String getFormattedMessage(Context context) {
        // Minutes round up so remaining time never reads as 0: 61 s shows 2, 60 s shows 1, 0 s
        // shows 0.
        return context.getString(R.string.error_sms_confirm_locked, (getTimeToSpend() + 59) / 60);
    }
}
