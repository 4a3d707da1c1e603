/*
 * Turns a raw event record into a localized message and a Date, but only after format(Context) has
 * been called; before that, both getters return null.
 */
package com.bravivel.timewebsdk.beans.response.vds.items;

import android.content.Context;

import com.bravivel.timewebsdk.beans.response.vds.interfaces.IModelVdsEventHistory;
import com.bravivel.timewebsdk.utils.Utils;

import java.util.Date;

public class VdsEventHistoryItem implements IModelVdsEventHistory {

    private String event;
    private String date;
    private String message;
    private Date d;

    public boolean format(Context context) {
        try {
            // The event code is looked up as a string resource name in the app's package. An
            // unknown name, or a null event or date, raises an exception that makes format return
            // false. The message is assigned first, so it can stay set even when date parsing
            // fails afterwards.
            message = context.getResources().getString(context.getResources().
                    getIdentifier(event, "string", context.getPackageName()));
            d = Utils.getDateFromString(date.replace("T", " ").replace("Z", ""),
                    "yyyy-MM-dd HH:mm:ss");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Date getDate() {
        return d;
    }
}
