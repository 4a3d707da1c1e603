/*
 * Read-only view of a database in a backup copy, by name.
 */
package com.bravivel.timewebsdk.beans.response.backups.interfaces;

public interface IModelBackUpDataBase {
    String getName();
}
