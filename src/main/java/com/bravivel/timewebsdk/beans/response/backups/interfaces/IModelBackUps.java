/*
 * Read-only view of a backup list: per-copy rate, copy IDs and copies.
 */
package com.bravivel.timewebsdk.beans.response.backups.interfaces;

import java.util.List;

public interface IModelBackUps {
    int getOneBackUpRate();

    List<String> getBackUpsIDs();

    List<IModelBackUpCopy> getCopies();
}
