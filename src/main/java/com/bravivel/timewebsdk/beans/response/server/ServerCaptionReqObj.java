/*
 * Holds a server's host, login and name as read from a response. The name is returned through
 * getServerName.
 */
package com.bravivel.timewebsdk.beans.response.server;

import com.bravivel.timewebsdk.beans.response.BaseResponse;

public class ServerCaptionReqObj extends BaseResponse {
    private String host;
    private String login;
    private String name;

    public String getHost() {
        return host;
    }

    public String getLogin() {
        return login;
    }

    public String getServerName() {
        return name;
    }
}
