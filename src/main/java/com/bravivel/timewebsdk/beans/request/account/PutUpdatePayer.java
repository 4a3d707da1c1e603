/*
 * Holds the send-documents choice, sent as Y or N text.
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PutUpdatePayer {
    private String send_docs;

    public PutUpdatePayer(boolean send_docs) {
        this.send_docs = send_docs ? "Y" : "N";
    }
}
