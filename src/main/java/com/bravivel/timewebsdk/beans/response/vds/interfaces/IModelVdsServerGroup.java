/*
 * A server group with an id, a name and a group type.
 */
package com.bravivel.timewebsdk.beans.response.vds.interfaces;

import com.bravivel.timewebsdk.beans.enums.ServerGroupType;

public interface IModelVdsServerGroup {
    int getId();
    String getName();
    ServerGroupType getType();
}
