/*
 * Account object that adds the last opened server ID to the base account fields, turning the
 * stored text into an Integer.
 */
package com.bravivel.datacontrollervds.account_manager;

import android.text.TextUtils;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccount;

public class VDSAccount extends TimeWebAccount {
    private Integer lastOpenedServer;

    public VDSAccount(String name, String type, String email, String avatar, String isActive, String serverToken, String liveTexToken, String lastPaymentServive, String lastUsedPersonId, String lastServer) {
        super(name, type, email, avatar, isActive, serverToken, liveTexToken, lastPaymentServive, lastUsedPersonId);
        // Null or empty text gives null; otherwise the text is parsed, so "42" becomes 42, and
        // non-numeric text throws NumberFormatException.
        lastOpenedServer = TextUtils.isEmpty(lastServer) ? null : Integer.parseInt(lastServer);
    }

    public Integer getLastOpenedServer() {
        return lastOpenedServer;
    }
}
