/*
 * Shows support-ticket comments in a RecyclerView as chat bubbles, using one of six layouts per
 * item. getItemViewType decides from the author and the next item whether a message is the user's
 * or received, whether it is still sending, and whether it ends a run from the same side (tail) or
 * not. It stores that type on the item so that onBindViewHolder can read it back and set the text.
 * setData sorts dated lists, diffs them against the current list and dispatches the changes, and
 * getFilter narrows the list through the same path.
 */
package com.renrevio.resources.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravivel.timewebsdk.beans.response.support.TicketCommentItem
import com.renrevio.resources.databinding.ViewHolderTicketMessageReceivedBinding
import com.renrevio.resources.databinding.ViewHolderTicketMessageReceivedNoTailBinding
import com.renrevio.resources.databinding.ViewHolderTicketMessageSendedBinding
import com.renrevio.resources.databinding.ViewHolderTicketMessageSendedNoTailBinding
import com.renrevio.resources.databinding.ViewHolderTicketMessageSendingBinding
import com.renrevio.resources.databinding.ViewHolderTicketMessageSendingNoTailBinding
import java.text.SimpleDateFormat
import java.util.Locale

class AdapterSupportChat(
    private val context: Context,
    private var userID: String? = null,
    private var data: List<TicketCommentItem>? = null
) : RecyclerView.Adapter<AdapterSupportChat.ViewHolderComments?>() {

    inner class ViewHolderComments(private val view: View) :
        RecyclerView.ViewHolder(view) {
        fun getView(): View {
            return view
        }
    }

    /**
     * Unknown view types fall back to the sent no-tail layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderComments {

        return ViewHolderComments(
            when (viewType) {
                MESSAGE_TYPE_RECEIVED -> {
                    ViewHolderTicketMessageReceivedBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }

                MESSAGE_TYPE_SENT -> {
                    ViewHolderTicketMessageSendedBinding.inflate(LayoutInflater.from(context), parent, false)
                        .root
                }

                MESSAGE_TYPE_SENDING -> {
                    ViewHolderTicketMessageSendingBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }

                MESSAGE_TYPE_RECEIVED_NO_TAIL -> {
                    ViewHolderTicketMessageReceivedNoTailBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }

                MESSAGE_TYPE_SENT_NO_TAIL -> {
                    ViewHolderTicketMessageSendedNoTailBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }

                MESSAGE_TYPE_SENDING_NO_TAIL -> {
                    ViewHolderTicketMessageSendingNoTailBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }

                else -> {
                    ViewHolderTicketMessageSendedNoTailBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                }
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolderComments, position: Int) {

        // Reads the type getItemViewType stored on the item, so an item with a null or unknown
        // viewType gets no text set.
        when (data?.get(position)?.viewType) {
            MESSAGE_TYPE_RECEIVED -> {
                bindMessage(
                    ViewHolderTicketMessageReceivedBinding.bind(holder.itemView).tvMessage,
                    position
                )
            }
            MESSAGE_TYPE_SENT -> {
                bindMessage(
                    ViewHolderTicketMessageSendedBinding.bind(holder.itemView).tvMessage,
                    position
                )
            }
            MESSAGE_TYPE_RECEIVED_NO_TAIL -> {
                bindMessage(
                    ViewHolderTicketMessageReceivedNoTailBinding.bind(holder.itemView).tvMessage,
                    position
                )
            }
            // These three types are bound through the sent no-tail binding class, whose bind only
            // looks up tvMessage by id in the view already inflated for the type, so each of those
            // layouts needs that id.
            MESSAGE_TYPE_SENDING_NO_TAIL, MESSAGE_TYPE_SENT_NO_TAIL, MESSAGE_TYPE_SENDING -> {
                bindMessage(
                    ViewHolderTicketMessageSendedNoTailBinding.bind(holder.itemView).tvMessage,
                    position
                )
            }
        }
    }

    private fun bindMessage(tvMessage: TextView, position: Int) {

        val item = data?.get(position) ?: return
        tvMessage.text = item.message ?: ""
    }

    fun setData(
        newData: List<TicketCommentItem>?,
        userId: String?
    ) {

        // A null list goes to the unsorted branch, while an empty list passes the check and sorts
        // trivially.
        if (newData?.all { !it.date.isNullOrEmpty() } == true) {

            val dataSorted = newData.sortedBy {

                // sortedBy is stable, so comments with equal timestamps keep their incoming order;
                // a date that doesn't match the pattern makes parse throw ParseException.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault()).parse(it.date!!)
            }

            val diff = DiffUtil.calculateDiff(
                SupportChatDiffUtilCallback(
                    dataSorted,
                    this.data
                )
            )

            // The list is swapped after the diff is taken from the old one and before dispatch,
            // because the dispatched notifications make RecyclerView query the adapter, which must
            // already report the new items.
            this.data = dataSorted
            this.userID = userId
            diff.dispatchUpdatesTo(this)
        } else {

            val diff = DiffUtil.calculateDiff(
                SupportChatDiffUtilCallback(
                    newData,
                    this.data
                )
            )

            this.data = newData
            this.userID = userId
            diff.dispatchUpdatesTo(this)
        }
    }

    fun getFilter(onFilterResultEmpty: (Boolean) -> Unit): Filter {

        return object : Filter() {

            /**
             * Searches the current data, which an earlier non-empty result has already replaced,
             * so a broader later query cannot bring back items it removed; matching uppercases
             * both sides in the default locale and skips null or empty messages.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {

                val filteredList = data?.filter {
                    it.message?.isNotEmpty() == true && it.message?.uppercase(Locale.getDefault())
                        ?.contains(constraint.toString().uppercase(Locale.getDefault())) == true
                }

                val outputResults = FilterResults()
                outputResults.count = filteredList?.size ?: 0
                outputResults.values = filteredList
                return outputResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {

                val filteredList = results.values as List<TicketCommentItem>

                // The callback gets true when nothing matched, and the shown list is then left
                // unchanged.
                onFilterResultEmpty(filteredList.isEmpty())

                if (filteredList.isNotEmpty()) setData(filteredList, userID)
            }
        }
    }

    fun getData(): List<TicketCommentItem>? {
        return data
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Example with userID U and authors [A, A, U]: position 0 is followed by another received
     * item, so it becomes RECEIVED_NO_TAIL; position 1 is followed by U's message and stays
     * RECEIVED; position 2 is the user's last item, so it becomes SENT, or SENDING while isSending
     * is true.
     */
    override fun getItemViewType(position: Int): Int {

        var type = MESSAGE_TYPE_RECEIVED

        if (isMessageSentByUser(position)) {

            type = if (data?.size == 1) {

                if (isItemSending(position)) {
                    MESSAGE_TYPE_SENDING
                } else {
                    MESSAGE_TYPE_SENT
                }
            } else {

                // A user message loses its tail only when the next item is also the user's;
                // received messages likewise lose it only when followed by another received one.
                if (position != data?.lastIndex && isMessageSentByUser(position + 1)) {

                    if (isItemSending(position)) MESSAGE_TYPE_SENDING_NO_TAIL else MESSAGE_TYPE_SENT_NO_TAIL
                } else {

                    if (isItemSending(position)) MESSAGE_TYPE_SENDING else MESSAGE_TYPE_SENT
                }
            }
        } else {

            if (data?.size != 1 && position != data?.lastIndex) {

                if (!isMessageSentByUser(position + 1)) {

                    type = MESSAGE_TYPE_RECEIVED_NO_TAIL
                }
            }
        }

        // Written onto the item because onBindViewHolder picks the binding from this stored value.
        data!![position].viewType = type
        return type
    }

    private fun isItemSending(position: Int): Boolean {
        return data?.get(position)?.isSending == true
    }

    private fun isMessageSentByUser(position: Int): Boolean {
        // Plain equality, so when both author and userID are null the message counts as the
        // user's.
        return data?.get(position)?.author == userID
    }

    companion object {

        /**
         * The _NO_TAIL codes mark a message followed by another from the same side.
         */
        private const val MESSAGE_TYPE_RECEIVED = 0
        private const val MESSAGE_TYPE_SENT = 1
        private const val MESSAGE_TYPE_RECEIVED_NO_TAIL = 2
        private const val MESSAGE_TYPE_SENT_NO_TAIL = 3
        private const val MESSAGE_TYPE_SENDING = 4
        private const val MESSAGE_TYPE_SENDING_NO_TAIL = 5
    }
}
