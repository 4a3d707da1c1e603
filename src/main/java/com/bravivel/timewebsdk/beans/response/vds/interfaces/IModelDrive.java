/*
 * Basic drive view with id, caption, size and a system-drive flag; IModelVdsDrive extends it.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

public interface IModelDrive {
    int getId();

    String getCaption();

    int getDriveSize();

    boolean isSystem();
}
