/*
 * Private constructor only forwards the context to HostingInteractor.
 */
package com.bravivel.datacontrollerhosting;

import android.content.Context;

public class HostingDevInteractor extends HostingInteractor {

    private HostingDevInteractor(Context context) {
        super(context);
    }
}
