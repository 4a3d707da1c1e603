/*
 * Server error carrying the SMS hash passed at construction and read through getSmsHash; no
 * message resource is overridden.
 */
package com.bravivel.timewebsdk.beans.errors.server;

import com.bravivel.timewebsdk.beans.errors.server._common.ServerError;

public class NeedSmsConfirmError extends ServerError {

    private String smsHash;

    public NeedSmsConfirmError(String smsHash) {
        this.smsHash = smsHash;
    }

    public String getSmsHash() {
        return smsHash;
    }
}
