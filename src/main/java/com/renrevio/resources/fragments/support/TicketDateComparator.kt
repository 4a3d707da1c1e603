/*
 * Orders tickets by lastCommentDatetime, oldest first, by parsing both values with the pattern
 * "yyyy-MM-dd HH:mm:ssZ" on each comparison. Both items are cast to TicketItem, and both dates
 * must be non-null.
 */
package com.renrevio.resources.fragments.support

import com.bravivel.timewebsdk.beans.response.support.TicketItem
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class TicketDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault()).parse((o1 as TicketItem).lastCommentDatetime!!),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault()).parse((o2 as TicketItem).lastCommentDatetime!!))
    }
}
