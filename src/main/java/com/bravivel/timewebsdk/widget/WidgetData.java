/*
 * Serializable bundle tying a user ID, widget ID and server ID to one WidgetInfo snapshot, set
 * once in the constructor and only read through getters afterwards.
 */
package com.bravivel.timewebsdk.widget;

import java.io.Serializable;

public class WidgetData implements Serializable{
    private String userID;
    private int widgetID;
    private int serverID;
    /**
     * Java serialization of this object also writes this nested object, which works because
     * WidgetInfo implements Serializable.
     */
    private WidgetInfo widgetInfo;

    public WidgetData(String userID, int widgetID, int serverID, WidgetInfo widgetInfo){
        this.userID = userID;
        this.widgetID = widgetID;
        this.serverID = serverID;
        this.widgetInfo = widgetInfo;
    }

    public String getUserID() {
        return userID;
    }

    public int getWidgetID() {
        return widgetID;
    }

    public int getServerID() {
        return serverID;
    }

    public WidgetInfo getWidgetInfo() {
        return widgetInfo;
    }
}
