/*
 * Read-only view of one backup copy, with its files, databases, date and monthly charge; copies
 * are comparable, so a list of them can be sorted.
 */
package com.bravivel.timewebsdk.beans.response.backups.interfaces;

import java.util.Date;
import java.util.List;

public interface IModelBackUpCopy extends Comparable<IModelBackUpCopy> {

    Boolean isServiceBackup();

    String getID();

    Date getDate();

    List<IModelBackUpFileSystemObject> getFiles();

    List<IModelBackUpDataBase> getDataBases();

    double getPayPerMonth();

}
