/*
 * Holds console login data, with the numeric user id turned into decimal text as the username, so
 * 42 becomes "42".
 */
package com.bravivel.timewebsdk.beans.request.account;

public class PostVdsAuthConsoleReq {

    private String username;
    private String password;

    public PostVdsAuthConsoleReq(int userID, String password){
        this.username=""+userID;
        this.password=password;
    }


}
