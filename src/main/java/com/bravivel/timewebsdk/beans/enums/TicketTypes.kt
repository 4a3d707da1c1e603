/*
 * Enumerates the two ticket categories, each paired with its lowercase string.
 */
package com.bravivel.timewebsdk.beans.enums

enum class TicketTypes(val type: String) {
    TICKET_TYPE_UNREAD("unread"),
    TICKET_TYPE_ARCHIVE("archive")
}
