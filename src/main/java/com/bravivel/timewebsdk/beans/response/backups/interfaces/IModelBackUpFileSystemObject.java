/*
 * Read-only view of a file-system entry in a backup: type, name and size.
 */
package com.bravivel.timewebsdk.beans.response.backups.interfaces;

import com.bravivel.timewebsdk.beans.enums.FileSystemObject;

public interface IModelBackUpFileSystemObject {
    FileSystemObject getType();
    String getName();
    long getSize();
}
