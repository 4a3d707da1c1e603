/*
 * Shows support tickets in a RecyclerView, picking one of two row layouts from each ticket's
 * unread flag and sending the tapped ticket's id through onClickBus. The list lives in data, which
 * setData replaces after DiffUtil compares old and new lists with TicketsDiffUtilCallBack, so only
 * changed rows are redrawn. getFilter builds a Filter that matches a query against the ticket
 * number text, the queue name and the manager. It then passes the matches to setData and tells the
 * caller whether nothing matched. Queue names come from mapping a ticket's serviceName to string
 * resources.
 */
package com.renrevio.resources.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravivel.timewebsdk.beans.response.support.TicketItem
import com.renrevio.resources.R
import com.renrevio.resources.databinding.ViewHolderTicketItemBinding
import com.renrevio.resources.databinding.ViewHolderTicketItemNewBinding
import com.renrevio.resources.enums.SupportQueueCategories
import java.util.Locale
import rx.subjects.PublishSubject

class AdapterTickets(private val context: Context, data: List<TicketItem>?) :
    RecyclerView.Adapter<AdapterTickets.ViewHolderTickets>() {

    /**
     * May be null, in which case getItemCount reports zero rows; setData replaces it, including
     * with the filtered list from getFilter.
     */
    private var data: List<TicketItem>?

    val onClickBus: PublishSubject<Int> = PublishSubject.create()

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_READ: Int = 0
        private const val TYPE_UNREAD: Int = 1
    }

    init {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTickets {
       // Any view type other than TYPE_READ gets the unread layout.
       return if (viewType == TYPE_READ)
            ViewHolderTickets(
                ViewHolderTicketItemBinding.inflate(LayoutInflater.from(context), parent, false).root
            )
        else
            ViewHolderTickets(
                ViewHolderTicketItemNewBinding.inflate(LayoutInflater.from(context), parent, false).root
            )

    }

    /**
     * Both branches fill the same fields on different bindings, so a change to what a row shows
     * has to be made in both.
     */
    override fun onBindViewHolder(holder: ViewHolderTickets, position: Int) {
        when (holder.itemViewType) {
            TYPE_READ -> {
                ViewHolderTicketItemBinding.bind(holder.itemView).apply {
                    rippleBtn.setOnClickListener {
                        // The row's position is read at click time, since a row moved by setData
                        // is not bound again.
                        onClickBus.onNext(data?.get(holder.adapterPosition)?.id)
                    }
                    // No line sets the separator visible again, so this holder is marked not
                    // recyclable to keep its hidden separator off other rows' views.
                    if (position == data!!.size - 1) {
                        separator.visibility = View.INVISIBLE
                        holder.setIsRecyclable(false)
                    }

                    data?.get(position)?.let {
                        tvCategory.text = getQueueNameByServiceName(it.serviceName)
                        // Uppercased with the device locale, while the filter compares in
                        // Locale.ROOT.
                        tvName.text = it.name.uppercase(Locale.getDefault())
                        // The same id and title text that performFiltering searches, so what the
                        // user sees is what the query matches.
                        tvTicketNumber.text = context.getString(
                            R.string.fragment_support_ticket_number,
                            it.id,
                            it.title
                        )
                    }
                }
            }
            else -> {
                ViewHolderTicketItemNewBinding.bind(holder.itemView).apply {
                    rippleBtn.setOnClickListener {
                        // Read at click time for the same reason as in the read branch.
                        onClickBus.onNext(data?.get(holder.adapterPosition)?.id)
                    }
                    if (position == data!!.size - 1) {
                        separator.visibility = View.INVISIBLE
                        holder.setIsRecyclable(false)
                    }

                    data?.get(position)?.let {
                        tvCategory.text = getQueueNameByServiceName(it.serviceName)
                        tvName.text = it.name.uppercase(Locale.getDefault())
                        tvTicketNumber.text = context.getString(
                            R.string.fragment_support_ticket_number,
                            it.id,
                            it.title
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * A null or false unread flag gives TYPE_READ (0); only true gives TYPE_UNREAD (1).
     */
    override fun getItemViewType(position: Int): Int {
        val ticket = data?.get(position)
        return if (ticket?.unread == true) TYPE_UNREAD else TYPE_READ
    }

    fun setData(newData: List<TicketItem>) {
        // The callback holds the current list, so the diff must be computed before data is
        // swapped.
        val diffUtil = TicketsDiffUtilCallBack(oldData = this.data, newData = newData)
        val result = DiffUtil.calculateDiff(diffUtil)
        // Replaced before dispatching so that binds triggered by the update read the new list.
        this.data = newData
        result.dispatchUpdatesTo(this)
    }

    fun getFilter(onFilterResultEmpty: (Boolean) -> Unit) : Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // Both the query and every searched field are uppercased in Locale.ROOT, so
                // matching ignores case; for example "ssl" matches a queue name written "SSL".
                val str = constraint.toString().uppercase(Locale.ROOT)

                // A ticket passes if any one of the three texts contains the query; with null data
                // this is null and the count becomes 0.
                val filtered = data?.filter {
                    context.getString(
                        R.string.fragment_support_ticket_number,
                        it.id,
                        it.title
                    ).uppercase(Locale.ROOT).contains(str) ||
                            getQueueNameByServiceName(it.serviceName).uppercase(Locale.ROOT)
                                .contains(str) ||
                            it.manager.uppercase(Locale.ROOT).contains(str)
                }

                val results = FilterResults()
                results.count = filtered?.size  ?: 0
                results.values = filtered
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Values is null when data was null during filtering; there is nothing to show then.
                val filteredResult = results.values as List<TicketItem>? ?: return
                onFilterResultEmpty(filteredResult.isEmpty())
                // When nothing matched, only the callback is told and the rows on screen stay as
                // they were.
                if (filteredResult.isNotEmpty()){
                    setData(filteredResult)
                }
            }
        }
    }

    /**
     * Rows are the same ticket when their ids are equal and need no rebind when manager, title,
     * serviceName and unread all agree; a null list counts as empty.
     */
    inner class TicketsDiffUtilCallBack(
        private val oldData: List<TicketItem>?,
        private val newData: List<TicketItem>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData?.size ?: 0

        override fun getNewListSize(): Int = newData?.size ?: 0

        /**
         * Two null ids compare equal here.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldData?.get(oldItemPosition)?.id == newData?.get(newItemPosition)?.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldData?.get(oldItemPosition)?.manager == newData?.get(newItemPosition)?.manager
                    && oldData?.get(oldItemPosition)?.title == newData?.get(newItemPosition)?.title
                    && oldData?.get(oldItemPosition)?.serviceName == newData?.get(newItemPosition)?.serviceName
                    && oldData?.get(oldItemPosition)?.unread == newData?.get(newItemPosition)?.unread
    }

    /**
     * Plain holder; views are reached by binding itemView again in onBindViewHolder.
     */
    inner class ViewHolderTickets(val view: View): RecyclerView.ViewHolder(view)

    /**
     * Maps a serviceName to its localized queue label; null or any unlisted value gives an empty
     * string.
     */
    private fun getQueueNameByServiceName(serviceName: String?): String{
        return when (serviceName) {
            SupportQueueCategories.ADMIN.value -> context.getString(R.string.fragment_support_admin)
            SupportQueueCategories.BILLING.value -> context.getString(R.string.fragment_support_billing)
            SupportQueueCategories.CLIENTS.value -> context.getString(R.string.fragment_support_clients)
            SupportQueueCategories.CLIENTS_L2.value -> context.getString(R.string.fragment_support_clients_l2)
            SupportQueueCategories.CMS.value -> context.getString(R.string.fragment_support_cms)
            SupportQueueCategories.DOMAINS.value -> context.getString(R.string.fragment_support_domains)
            SupportQueueCategories.JURIST.value -> context.getString(R.string.fragment_support_jurist)
            SupportQueueCategories.MANAGER.value -> context.getString(R.string.fragment_support_manager)
            SupportQueueCategories.OSA.value -> context.getString(R.string.fragment_support_osa)
            SupportQueueCategories.PARTNER.value -> context.getString(R.string.fragment_support_partner)
            SupportQueueCategories.PROMOTION.value -> context.getString(R.string.fragment_support_promotion)
            SupportQueueCategories.REVIEWS.value -> context.getString(R.string.fragment_support_reviews)
            SupportQueueCategories.REVISIUM.value -> context.getString(R.string.fragment_support_revisium)
            SupportQueueCategories.SERVER.value -> context.getString(R.string.fragment_support_server)
            SupportQueueCategories.SSL.value -> context.getString(R.string.fragment_support_ssl)
            SupportQueueCategories.SUPPORT.value -> context.getString(R.string.fragment_support_support)
            SupportQueueCategories.SUPPORT_L2.value -> context.getString(R.string.fragment_support_support_l2)
            SupportQueueCategories.TEMPLATE_SHOP.value -> context.getString(R.string.fragment_support_template_shop)
            SupportQueueCategories.CLIENTS_VDS.value -> context.getString(R.string.fragment_support_clients_vds)
            else -> ""
        }
    }
}
