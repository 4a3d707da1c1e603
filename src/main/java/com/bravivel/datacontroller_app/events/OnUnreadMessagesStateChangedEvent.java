package com.bravivel.datacontroller_app.events;

/**
 * Posted (sticky) on the EventBus when the support chat gains or loses unread messages.
 */
public class OnUnreadMessagesStateChangedEvent {
    /**
     * True while the chat has unread messages, false once none are left.
     */
    private boolean visible;

    public OnUnreadMessagesStateChangedEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
