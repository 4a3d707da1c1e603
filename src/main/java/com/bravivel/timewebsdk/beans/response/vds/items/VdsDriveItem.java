/*
 * Represents one server drive with its backup copies and computes display values from them. The
 * backup list is injected through setCopies, which sorts it before storing it. getDriveBackUpsCost
 * multiplies the per-backup price by that list's size, so setCopies must run first. When the drive
 * has no caption, getCaption builds one from string resources taken from the client singleton's
 * context, using emptyNameIndex for non-system drives.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.content.res.Resources;
import android.text.TextUtils;

import com.bravivel.timewebsdk.R;
import com.bravivel.timewebsdk.TimeWebRestClient;
import com.bravivel.timewebsdk.beans.enums.vds.DriveStatus;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDrive;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsDriveBackUp;

import java.util.Collections;
import java.util.List;

public class VdsDriveItem extends BaseResponse implements IModelVdsDrive {

    private int id;
    private int drive_size;
    private String status;
    private int cost_backup;
    private String drive_caption;
    private String name;
    private boolean system;
    /**
     * Position used in the fallback caption of an unnamed non-system drive; it stays -1 until
     * setEmptyNameIndex is called.
     */
    private int emptyNameIndex = -1;
    private boolean mounted;
    private List<IModelVdsDriveBackUp> copies;

    public String getDrive_caption() {
        return drive_caption;
    }

    public void setEmptyNameIndex(int emptyNameIndex) {
        this.emptyNameIndex = emptyNameIndex;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getDriveSize() {
        return drive_size;
    }

    @Override
    public DriveStatus getStatus() {
        return DriveStatus.get(status);
    }

    @Override
    public int getOneBackUpCost() {
        return cost_backup;
    }

    @Override
    public int getDriveBackUpsCost() {
        // For example, a cost of 30 with 3 copies gives 90; this throws NullPointerException if
        // copies was never set.
        return  getOneBackUpCost() * getBackUps().size();
    }

    @Override
    public boolean isSystem() {
        return system;
    }

    @Override
    public String getCaption() {
        if (TextUtils.isEmpty(drive_caption)){
            // Needs the client singleton to already hold a context, since the resources come from
            // there.
            Resources resources = TimeWebRestClient.getInstance().getContext().getResources();
            if (isSystem()) return resources.getString(R.string.system_drive_title);
            else return resources.getString(R.string.user_drive_title, "" + emptyNameIndex);
        }else return drive_caption;
    }

    public void setCopies(List<IModelVdsDriveBackUp> copies) {
        // Sorts the caller's list in place using the elements' compareTo; with VdsDriveBackUpItem
        // elements that means newest first. A null list throws here.
        Collections.sort(copies);
        this.copies = copies;
    }

    @Override
    public List<IModelVdsDriveBackUp> getBackUps() {
        return copies;
    }
}
