/*
 * Keeps one backup list in a static field that all screens share; it stays until someone sets it
 * to null.
 */
package com.renrevio.hosting.fragments.backups;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;

public class BackUpController {
    private static IModelBackUps backUps;

    public static void setBackUps(IModelBackUps backUps) {
        BackUpController.backUps = backUps;
    }

    public static IModelBackUps getBackUps() {
        return backUps;
    }
}
