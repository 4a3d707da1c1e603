/*
 * Describes one operating system choice and maps its name and type strings to OsName and OsType on
 * each call. Its natural ordering uses the position field, so sorting a list orders it by
 * ascending position.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import com.bravivel.timewebsdk.beans.enums.vds.OsName;
import com.bravivel.timewebsdk.beans.enums.vds.OsType;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;

public class VdsOsItem implements IModelVdsOs, Comparable<VdsOsItem> {

    private int id;
    private String os_caption; //название ОС,
    private String os_latin; //название ОС на латинице,
    private String os_type; //тип ОС,
    private String os_name; //название дистрибутива,
    private String os_version; //версия дистрибутива
    private int position; //порядок сортировки

    public int getId() {
        return id;
    }

    public String getCaption() {
        return os_caption;
    }

    public String getLatin() {
        return os_latin;
    }

    public OsName getName() {
        return OsName.get(os_name);
    }

    public OsType getType() {
        return OsType.getType(os_type);
    }

    public String getVersion() {
        return os_version;
    }

    @Override
    public int compareTo(VdsOsItem o) {
        // Smaller positions come first: position 2 compared with 5 gives -3.
        return this.position - o.position;
    }
}
