package com.bravivel.timewebsdk.widget;

/**
 * Links a widget to a user and server; the ids are fixed at construction, while the token is
 * mutable and stays null until setToken is called.
 */
public class UserWidget {
    public final int widgetID;                                  //ID Widget in system
    public final String userID;                                 //id user the widget belongs to
    public final int serverID;                                  //id server shown by the widget
    private String token;

    public UserWidget(int widgetID, String userID, int serverID){
        this.widgetID = widgetID;
        this.userID = userID;
        this.serverID = serverID;
    }

    public void setToken(String token){
        this.token = token;
    }

    public int getWidgetID() {
        return widgetID;
    }

    public String getUserID() {
        return userID;
    }

    public int getServerID() {
        return serverID;
    }

    public String getToken() {
        return token;
    }
}
