/*
 * Maps a notification record onto the message interface: the id is returned as is, the message
 * comes from text, and the header title comes from brief.
 */
package com.bravivel.timewebsdk.beans.response.server.items;

import com.bravivel.timewebsdk.beans.response.server.interfaces.INotificationMessage;

public class NotificationMessageItem implements INotificationMessage {
    private String title;//Заголовок
    private String brief;//Краткое описание
    private String text; //Описание
    private long id;//Идентификатор.

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getMessage() {
        return text;
    }

    @Override
    public String getHeaderTitle() {
        // The header comes from brief, not from title.
        return brief;
    }
}
