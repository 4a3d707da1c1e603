/*
 * Read-only view of a notification: numeric id, message body and header title.
 */
package com.bravivel.timewebsdk.beans.response.server.interfaces;

public interface INotificationMessage {
    long getId();

    String getMessage();

    String getHeaderTitle();
}
