/*
 * NoMoneyError variant that only forwards the required balance to NoMoneyError.
 */
package com.bravivel.timewebsdk.beans.errors.server;

public class AbusePrepaymentRequiredError extends NoMoneyError {

    public AbusePrepaymentRequiredError(Double requiredBalance) {
        super(requiredBalance);
    }

}
