/*
 * Collects backup copy IDs from the service and on-demand responses. Callers then attach files and
 * databases to each ID, and prepare builds the sorted copies. Calls must go constructor, then the
 * add methods, then prepare. getCopies stays empty until prepare runs, and a second prepare
 * appends a second set of copies. Every copy is built with the same per-copy rate.
 */
package com.bravivel.timewebsdk.beans.response.backups.modify_obj;

import com.bravivel.timewebsdk.beans.response.account.interfaces.IModelCommercialService;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpCopy;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpDataBase;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUpFileSystemObject;
import com.bravivel.timewebsdk.beans.response.backups.interfaces.IModelBackUps;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpCopyItem;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpDataBaseItem;
import com.bravivel.timewebsdk.beans.response.backups.items.BackUpFileSystemObjectItem;
import com.bravivel.timewebsdk.beans.response.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class BackUpResObj implements IModelBackUps {
    private HashMap<String, List<IModelBackUpFileSystemObject>> files;
    private HashMap<String, List<IModelBackUpDataBase>> dataBases;
    private IModelCommercialService oneBackUpRate;
    private ArrayList<String> copies;

    private List<IModelBackUpCopy> backUpCopies = new ArrayList<>();

    public BackUpResObj(IModelCommercialService oneBackUpRate,
                        response<String> serviceBackUps,
                        response<String> onDemandBackUps) {
        this.oneBackUpRate = oneBackUpRate;
        files = new HashMap<>();
        dataBases = new HashMap<>();
        // The set drops IDs that appear in both responses. The list then follows the set's
        // iteration order, not the order of either response.
        HashSet<String> uniqueCopies = new HashSet<>();
        uniqueCopies.addAll(serviceBackUps.getList());
        uniqueCopies.addAll(onDemandBackUps.getList());
        copies = new ArrayList<>(uniqueCopies);
    }

    public void prepare() {
        List<String> backUpsID = getBackUpsIDs();
        for (String backUpID : backUpsID) {
            // An ID with nothing attached gets null from the maps, which BackUpCopyItem turns into
            // an empty list.
            backUpCopies.add(new BackUpCopyItem(backUpID,
                    files.get(backUpID),
                    dataBases.get(backUpID),
                    getOneBackUpRate()));
        }
        // Puts on-demand copies first, newest first within each kind.
        Collections.sort(backUpCopies);
    }

    public void addFile(String backUpID, BackUpFileSystemObjectItem file) {
        if (files.containsKey(backUpID)) {
            List<IModelBackUpFileSystemObject> fileList = files.get(backUpID);
            fileList.add(file);
        } else {
            // Creates the list on first use and recurses once, so the item is added through the
            // branch above.
            files.put(backUpID, new ArrayList<>());
            addFile(backUpID, file);
        }
    }

    public void addFiles(String backUpID, List<BackUpFileSystemObjectItem> files) {
        // Replaces any list already stored for this ID, including one built up by addFile; the
        // caller's list is copied.
        this.files.put(backUpID, new ArrayList<>(files));
    }

    public void addDataBases(String backUpID, List<String> stringDataBases) {
        ArrayList<IModelBackUpDataBase> dataBases = new ArrayList<>();
        for (String dbName : stringDataBases) {
            dataBases.add(new BackUpDataBaseItem(dbName));
        }
        // Replaces any databases stored earlier for this ID.
        this.dataBases.put(backUpID, dataBases);
    }

    public int getOneBackUpRate() {
        // With no rate service the rate is 0, so on-demand copies show a charge of 0.
        return oneBackUpRate == null?0: oneBackUpRate.getCosts();
    }

    public List<String> getBackUpsIDs() {
        // Returns the field itself, so changes made by a caller alter which copies prepare builds.
        return copies;
    }

    public List<IModelBackUpCopy> getCopies() {
        return backUpCopies;
    }

}
