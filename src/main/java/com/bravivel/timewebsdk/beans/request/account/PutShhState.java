/*
 * Holds one ssh flag, set once by the constructor.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PutShhState {
    private boolean ssh;

    public PutShhState(boolean ssh) {
        this.ssh = ssh;
    }
}
