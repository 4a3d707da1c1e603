/*
 * Holds one installable application entry from a response and exposes it through IModelApp. Raw
 * fields are turned into friendlier values on each call: the alias string becomes an AppType, the
 * HTML description becomes plain text, and a missing minimum RAM becomes 0. The license is not
 * read here but is attached later by the caller through setLicense.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.text.Html;
import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.AppType;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelApp;
import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelLicense;

public class VdsAppItem extends BaseResponse implements IModelApp {

    private int id;
    private String alias;
    private String name;
    private String description;
    /**
     * Boxed so an absent value stays null; getMinRam reports that case as 0.
     */
    private Integer minRam;
    private int os_id;
    private IModelLicense license;

    public void setMinRam(int minRam) {
        this.minRam = minRam;
    }

    public void setLicense(IModelLicense license) {
        this.license = license;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public AppType getType() {
        return AppType.get(alias);
    }

    @Override
    public String getDescription() {
        // A null or empty description gives "" and is never passed to Html.fromHtml; any other
        // value has its tags stripped and entities decoded on every call.
        return TextUtils.isEmpty(description) ? "" : Html.fromHtml(description).toString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMinRam() {
        return minRam == null ? 0 : minRam;
    }

    @Override
    public int getOsID() {
        return os_id;
    }

    @Override
    public IModelLicense getLicence() {
        return license;
    }
}
