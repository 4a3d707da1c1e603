/*
 * Keeps a per-user counter, last-request time and block end in SPManager, keyed by prefix plus
 * userId, and blocks a user for 20 minutes after five quick SMS requests in a row.
 * catchUserSmsEntry writes all three values, and isUserLocked and getUserDateWhenUnlock only read
 * the block end.
 */
package com.bravivel.datacontroller_app.utils;

import com.dorrovan.architecture_datacontroller.utils.SPManager;

import java.util.concurrent.TimeUnit;

public class SmsLockerManager {

    private final int MAX_SMS_COUNT_FOR_LIMIT = 5;
    private final int BAN_TIME_FOR_NEW_SMS_MIN = 20;
    private final int TIME_FOR_RANGE_BEETWEEN_NEW_SMS_MIN = 5;

    public void catchUserSmsEntry(String userId) {
        long lastSmsTime = getLastReqTime(userId);
        int attemptSmsCount = getAttemptCodeCount(userId);

        // The gap is measured from the previous call, not the first; a user with no stored time
        // reads 0, so their first call resets the count.
        if (System.currentTimeMillis() > lastSmsTime + TimeUnit.MINUTES.toMillis(TIME_FOR_RANGE_BEETWEEN_NEW_SMS_MIN)) {
            attemptSmsCount = 0;
        } else {
            attemptSmsCount++;
        }

        setLastReqTime(userId, System.currentTimeMillis());
        setAttemptCodeCount(userId, attemptSmsCount);

        // Five calls each within 5 minutes count 0,1,2,3,4, so the fifth sets the block, and each
        // later quick call pushes its end out again.
        if (attemptSmsCount >= MAX_SMS_COUNT_FOR_LIMIT - 1) { /*5 - 1*/
            setBlockEndTime(userId, System.currentTimeMillis() +
                    TimeUnit.MINUTES.toMillis(BAN_TIME_FOR_NEW_SMS_MIN));
        }
    }

    public boolean isUserLocked(String userId) {
        long userLimitTime = getBlockEndTime(userId);
        long nowTime = System.currentTimeMillis();
        // A user never blocked reads the default 0, so this is false.
        return nowTime < userLimitTime;
    }

    public long getUserDateWhenUnlock(String userId) {
        long unlockDateMillis = getBlockEndTime(userId);
        // Converts milliseconds to whole seconds, giving 0 if no block was ever set.
        return unlockDateMillis / 1000;
    }

    private void setLastReqTime(String userId, long lastReqTime) {
        SPManager.getInstiance().put("EC_RT:" + userId, lastReqTime);
    }

    private void setAttemptCodeCount(String userId, int count) {
        SPManager.getInstiance().put("EC_AC:" + userId, count);
    }

    private void setBlockEndTime(String userId, long timeInMills) {
        SPManager.getInstiance().put("EC_TL:" + userId, timeInMills);
    }


    private long getLastReqTime(String userId) {
        return SPManager.getInstiance().get("EC_RT:" + userId, 0L);
    }

    private int getAttemptCodeCount(String userId) {
        return SPManager.getInstiance().get("EC_AC:" + userId, 0);
    }

    private long getBlockEndTime(String userId) {
        return SPManager.getInstiance().get("EC_TL:" + userId, 0L);
    }
}
