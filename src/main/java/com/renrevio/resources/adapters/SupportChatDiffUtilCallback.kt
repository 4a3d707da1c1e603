/*
 * Tells DiffUtil how two lists of chat comments differ: items match by id and count as unchanged
 * when message and isSending agree. The constructor takes the new list first, then the old one; a
 * null list counts as empty.
 */
package com.renrevio.resources.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bravivel.timewebsdk.beans.response.support.TicketCommentItem

class SupportChatDiffUtilCallback(
    private val newData: List<TicketCommentItem>?,
    private val oldData: List<TicketCommentItem>?
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldData?.size ?: 0

    override fun getNewListSize() = newData?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData?.get(oldItemPosition)?.id == newData?.get(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData?.get(oldItemPosition)?.message == newData?.get(newItemPosition)?.message
                && oldData?.get(oldItemPosition)?.isSending == newData?.get(newItemPosition)?.isSending
    }
}
