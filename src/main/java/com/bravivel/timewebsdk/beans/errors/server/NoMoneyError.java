/*
 * Server error carrying the required balance as a nullable Double and shown with error_no_money;
 * subclasses reuse it.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NoMoneyError extends ServerError {
    private String userID;
    private Double requiredBalance;

    /**
     * Subclasses such as IPNoMoneyError pass their balance through this constructor.
     */
    public NoMoneyError(Double requiredBalance) {
        this.requiredBalance = requiredBalance;
    }

    @Override
    public int getMessageResID() {
        return R.string.error_no_money;
    }

    public String getUserID() {
        return userID;
    }

    public Double getRequiredBalance() {
        return requiredBalance;
    }
}
