/*
 * Holds one file-system entry of a backup: its size, name and access mode. No setters exist, so
 * these fields are filled from outside this class.
 */
package com.bravivel.timewebsdk.beans.response.backups.items;

import com.bravivel.timewebsdk.beans.enums.FileSystemObject;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpFileSystemObject;

public class BackUpFileSystemObjectItem implements IModelBackUpFileSystemObject {
    private long size;
    private String access_mod;
    private String name;

    public String getAccessMod() {
        return access_mod;
    }

    @Override
    public FileSystemObject getType() {
        // Not stored: each call asks the FileSystemObject enum to classify this item.
        return FileSystemObject.getType(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }
}
