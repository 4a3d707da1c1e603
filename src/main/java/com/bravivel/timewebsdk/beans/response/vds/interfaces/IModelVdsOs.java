/*
 * An operating system entry: id, enum name, version string, caption, a latin string and the OsType
 * that requirement lookups take.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.vds.OsName;
import com.bravivel.timewebsdk.beans.enums.vds.OsType;

public interface IModelVdsOs {
    int getId();

    OsName getName();

    String getVersion();

    String getCaption();

    String getLatin();

    OsType getType();
}
