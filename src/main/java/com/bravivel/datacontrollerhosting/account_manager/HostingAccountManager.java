package com.bravivel.datacontrollerhosting.account_manager;

import android.content.Context;

import com.bravivel.datacontroller_app.account_manager.TimeWebAccountManager;

/**
 * Account manager for the hosting account type.
 */
public class HostingAccountManager extends TimeWebAccountManager {
    /**
     * Binds this manager to the "com.renrevio.hosting" account type, so accounts it stores and
     * reads are kept apart from other types.
     */
    public HostingAccountManager(Context context) {
        super(context, "com.renrevio.hosting");
    }
}
