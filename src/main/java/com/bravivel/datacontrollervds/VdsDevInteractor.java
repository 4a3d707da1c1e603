/*
 * Subclass of VdsInteractor that adds nothing and only forwards the context to it.
 */
package com.bravivel.datacontrollervds;

import android.content.Context;

public class VdsDevInteractor extends VdsInteractor {
    protected VdsDevInteractor(Context context) {
        super(context);
    }
}
