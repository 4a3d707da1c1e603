/*
 * Holds a current OS model and a list of available OS models, both set once by the constructor and
 * returned by the getters exactly as passed in.
 */
package com.bravivel.timewebsdk.beans.response.vds;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsOs;

import java.util.List;

public class VdsOsModifyObj {
    private IModelVdsOs curentOS;
    private List<IModelVdsOs> available;

    public VdsOsModifyObj(IModelVdsOs curentOS, List<IModelVdsOs> available) {
        this.curentOS = curentOS;
        this.available = available;
    }

    public IModelVdsOs getCurentOS() {
        return curentOS;
    }

    public List<IModelVdsOs> getAvailable() {
        return available;
    }
}
