/*
 * Merges a caption response, a status response and a caller-supplied SSH flag into one server
 * service view. Each status getter forwards to the status response on every call, so it reflects
 * what that object holds at call time. The caption is that response's server name.
 * getInjectedResponses returns the two responses, caption first.
 */
package com.bravivel.timewebsdk.beans.response.server.modify_obj;

import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.beans.response.IModifyObject;
import com.bravivel.timewebsdk.beans.response.server.ServerCaptionReqObj;
import com.bravivel.timewebsdk.beans.response.server.ServerServiceStatusReqObj;
import com.bravivel.timewebsdk.beans.response.server.interfaces.IServerService;

import java.util.ArrayList;
import java.util.List;

public class ServerServiceStateModifyObj implements IModifyObject, IServerService {
    private ServerCaptionReqObj serverCaption;
    private ServerServiceStatusReqObj serverServiceStatus;
    private boolean isSsh;

    /**
     * The SSH flag is fixed here, and nothing in this class changes it afterwards.
     */
    public ServerServiceStateModifyObj(ServerCaptionReqObj serverCaption,
                                       ServerServiceStatusReqObj serverServiceStatus,
                                       boolean isSsh) {
        this.serverCaption = serverCaption;
        this.serverServiceStatus = serverServiceStatus;
        this.isSsh = isSsh;
    }

    @Override
    public String getServerCaption() {
        // Throws NullPointerException if the caption response passed in was null.
        return serverCaption.getServerName();
    }

    @Override
    public boolean isServerEnabled() {
        return serverServiceStatus.isServerEnabled();

    }

    @Override
    public long getUptime() {
        return serverServiceStatus.getUptime();
    }

    @Override
    public String getUptimePercent() {
        return serverServiceStatus.getUptimePercent();
    }

    @Override
    public boolean getWebStatus() {
        return serverServiceStatus.getWebStatus();
    }

    @Override
    public boolean getMysqlStatus() {
        return serverServiceStatus.getMysqlStatus();
    }

    @Override
    public boolean getFtpStatus() {
        return serverServiceStatus.getFtpStatus();
    }

    @Override
    public boolean isSshEnabled() {
        return isSsh;
    }

    @Override
    public List<BaseResponse> getInjectedResponses() {
        List<BaseResponse> responses = new ArrayList<>();
        responses.add(serverCaption);
        responses.add(serverServiceStatus);
        return responses;
    }
}
