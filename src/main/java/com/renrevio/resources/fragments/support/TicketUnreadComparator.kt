/*
 * Orders tickets in descending unread order by comparing the second item's unread value against
 * the first's, after casting both to TicketItem.
 */
package com.renrevio.resources.fragments.support

import com.bravivel.timewebsdk.beans.response.support.TicketItem
import java.util.Comparator
import kotlin.comparisons.compareValues

class TicketUnreadComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as TicketItem).unread, (o1 as TicketItem).unread)
    }
}
