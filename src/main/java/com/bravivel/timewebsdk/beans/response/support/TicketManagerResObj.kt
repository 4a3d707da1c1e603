/*
 * Lets Gson parse a JSON array straight into TicketManagerResObjItem objects, because the
 * ArrayList superclass records that element type.
 */
package com.bravivel.timewebsdk.beans.response.support

class TicketManagerResObj : ArrayList<TicketManagerResObjItem>() {
    /**
     * Each override only delegates to ArrayList, so list behavior is unchanged.
     */
    override operator fun contains(element: TicketManagerResObjItem): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: TicketManagerResObjItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: TicketManagerResObjItem): Int = super.lastIndexOf(element)

    override fun remove(element: TicketManagerResObjItem): Boolean = super.remove(element)

    override fun removeAt(index: Int): TicketManagerResObjItem = super.removeAt(index)
}
