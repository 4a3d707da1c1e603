/*
 * NoMoneyError variant that only passes the required balance up to NoMoneyError.
 */
package com.bravivel.timewebsdk.beans.errors.server;

public class IPNoMoneyError extends NoMoneyError {
    public IPNoMoneyError(Double requiredBalance) {
        super(requiredBalance);
    }
}
