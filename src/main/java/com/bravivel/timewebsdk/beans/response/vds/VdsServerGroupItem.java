/*
 * Server group record whose type is DEFAULT only when the name is exactly "default" and the
 * position is 1. Any other pair, such as "default" at position 2, is CUSTOM.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.enums.ServerGroupType;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsServerGroup;

public class VdsServerGroupItem implements IModelVdsServerGroup {
    private int id;
    private String name;
    private String customer;
    private int position;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ServerGroupType getType() {
        return ((name.equals("default")) && (position==1))?ServerGroupType.DEFAULT:ServerGroupType.CUSTOM;
    }
}
