/*
 * Holds the name of one database in a backup copy, set once at construction.
 */
package com.bravivel.timewebsdk.beans.response.backups.items;

import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpDataBase;

public class BackUpDataBaseItem implements IModelBackUpDataBase {
    private String name;

    public BackUpDataBaseItem(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
