/*
 * Adds a server caption and an SSH flag to the service status view.
 */
package com.bravivel.timewebsdk.beans.response.server.interfaces;

public interface IServerService extends IServerServiceStatus {
    String getServerCaption();

    boolean isSshEnabled();
}
