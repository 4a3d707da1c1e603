/*
 * Shows a support ticket as a chat where the user can open a new ticket by sending its first
 * message, post more messages, search the history and attach a file. The send button does one of
 * three things: it starts ticket creation, queues messages while creation is in flight, or sends
 * straight to the known ticket id. Replies arrive in onUpdateData, which clears the sending flag
 * of the matching row, and failures arrive in onError. Every displayed message lives in one
 * LiveData list that the observer pushes to the adapter, so each change is made by reassigning
 * messages.value. Without a TicketDataPack the screen acts as an existing ticket with no id: it
 * shows sent messages but never dispatches them.
 */
package com.renrevio.resources.fragments.support

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravivel.datacontroller_app.actions.support.CreateTicketAction
import com.bravivel.datacontroller_app.actions.support.CreateTicketAttachmentAction
import com.bravivel.datacontroller_app.actions.support.GetTicketMessagesAction
import com.bravivel.datacontroller_app.actions.support.SendMessageToTicketAction
import com.bravivel.datacontroller_app.models.support.CreateAttachmentForTicketModel
import com.bravivel.datacontroller_app.models.support.CreateTicketModel
import com.bravivel.datacontroller_app.models.support.GetTicketMessagesModel
import com.bravivel.datacontroller_app.models.support.SendMessageToTicketModel
import com.bravivel.timewebsdk.beans.request.support.CreateTicketReqObj
import com.bravivel.timewebsdk.beans.request.support.MessageToTicketReqObj
import com.bravivel.timewebsdk.beans.request.support.TicketAttachmentReqObj
import com.bravivel.timewebsdk.beans.response.support.TicketCommentItem
import com.dorrovan.architecture_app.fragments.core.BaseFragment
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack
import com.dorrovan.architecture_app.utils.UserSpecialInformer
import com.dorrovan.architecture_datacontroller.interaction._core.Error
import com.dorrovan.architecture_datacontroller.interaction._core.Model
import com.renrevio.resources.R
import com.renrevio.resources.adapters.AdapterSupportChat
import com.renrevio.resources.data_packs.TicketDataPack
import com.renrevio.resources.databinding.FragmentSupportChatBinding
import com.renrevio.resources.dialogs.DialogSearch
import com.renrevio.resources.fragments.online_chat.AttachChooseDialog
import com.renrevio.resources.fragments.online_chat.FileChoicerFragment
import com.renrevio.resources.views.DrawerTag
import java.io.File
import java.util.ArrayDeque

class SupportChatFragment : FileChoicerFragment() {
    /**
     * Reassigning value, even to the same mutated list, fires the observer, which hands the list
     * to the adapter.
     */
    private val messages = MutableLiveData(mutableListOf<TicketCommentItem>())
    /**
     * First-in, first-out: filled with addLast while creation runs, emptied in order once the id
     * arrives, and cleared if creation fails.
     */
    private val messagesQueueIfTicketNotCreated = ArrayDeque<SendMessageToTicketAction>()
    /**
     * True from dispatching CreateTicketAction until its model or an error arrives; while true,
     * taps queue messages instead of starting a second ticket.
     */
    private var isTicketCreating = false
    private var dataPack: TicketDataPack? = null
    private lateinit var binding: FragmentSupportChatBinding
    private lateinit var messagesAdapter: AdapterSupportChat

    /**
     * Passed back to the dialog so reopening the search shows the previous query.
     */
    private var lastSearchedText: String? = null
    /**
     * The name of the file being attached, until its answer comes.
     */
    private var attachingFile: String? = null

    /**
     * A pack of any other type is ignored and the earlier dataPack stays.
     */
    override fun setDataPack(dataPack: DataPack): BaseFragment {
        if(dataPack is TicketDataPack) {
            this.dataPack = dataPack
        }
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportChatBinding.inflate(inflater, container, false)
        setListeners(binding)
        initList(binding)

        return binding.root
    }

    override fun onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver()
        // Only an existing ticket gets its number in the title; a new ticket or a missing pack
        // gets the generic support title.
        dataPack?.let { dataPack ->
            if (dataPack.isCreateTicket) iniSimpleToolbar(
                false,
                getString(R.string.drawer_first_menu_title_support)
            )
            else iniSimpleToolbar(
                false,
                getString(R.string.fragment_support_ticket_with_number, dataPack.ticketId)
            )
        } ?: iniSimpleToolbar(false, getString(R.string.drawer_first_menu_title_support))
        toolbar.inflateMenu(R.menu.support_menu_lite)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_search -> {
                    DialogSearch().apply {
                        prepare(
                            this@SupportChatFragment.lastSearchedText,
                            this@SupportChatFragment.getString(R.string.fragment_support_search_hint)
                        )
                        setDialogListener {
                            // Each query first reloads the full list, then the filter runs on it.
                            lastSearchedText = it
                            // Every query reloads the full list before the filter runs, so
                            // clearing or widening a search brings the messages back.
                            messagesAdapter.setData(messages.value, userID)
                            messagesAdapter.getFilter() {
                                // The callback gets true when nothing matched, which swaps the
                                // list for the no-results text.
                                if (it) showNoFilterResultText()
                                else hideNoFilterResultText()
                            }.filter(it)
                        }
                    }.show(fragmentManager!!, "DialogSearch")
                    // Returning false reports the click as not consumed, for the search item as
                    // well as the rest.
                    false
                }
                else -> false
            }
        }

        // Bound to this fragment's lifecycle; every assignment to messages.value redraws the
        // adapter for the current userID.
        messages.observe(this) {
            messagesAdapter.setData(it, userID)
        }
    }

    override fun onUpdateData(model: Model) {
        super.onUpdateData(model)

        when (model) {
            is GetTicketMessagesModel -> {
                // A null or empty reply leaves the loading view up and keeps the rows already
                // shown; otherwise only items whose type is "message" are kept.
                if (!model.messagesList.list.isNullOrEmpty()) {
                    binding.viewLoading.hide()
                    messages.value = model.messagesList.list!!.filter { it.type == "message" }
                        .toMutableList()
                }
            }
            is CreateTicketModel -> {
                val ticketId = model.ticketId
                // A null id is ignored, so the opening row stays marked as sending and queued
                // messages keep waiting.
                if (ticketId != null) {
                    // The creation path set the list to the single opening message, so index 0 is
                    // that message; it has no sendingId, so it is matched by position, and both
                    // the list item and the adapter row are cleared.
                    val firstMessage = messages.value?.get(0)
                    firstMessage?.apply {
                        isSending = false
                    }
                    messagesAdapter.getData()?.get(0)?.isSending = false
                    messagesAdapter.notifyItemChanged(0)
                    // A pack is created when none was given, so later sends and attachments use
                    // the new ticket id.
                    if (dataPack == null) dataPack = TicketDataPack()
                    dataPack?.apply {
                        isCreateTicket = false
                        this.ticketId = ticketId
                    }
                    iniSimpleToolbar(
                        false,
                        getString(R.string.fragment_support_ticket_with_number, ticketId)
                    )
                    isTicketCreating = false
                    // Each queued action gets the real ticket id and is dispatched in the order it
                    // was typed; pop removes from the head, and the loop stops when peek finds the
                    // deque empty.
                    while (messagesQueueIfTicketNotCreated.peek() != null) {
                        actionInterface.userMadeAction(messagesQueueIfTicketNotCreated.pop()
                            .apply { this.ticketId = ticketId })
                    }
                }
            }
            is CreateAttachmentForTicketModel -> {
                // The file name goes into the confirmation before it is cleared, which also ends
                // the pending-attachment state checked in onError.
                UserSpecialInformer.showInformationUser(getSomeView(), getString(R.string.fragment_support_attachment_sent, attachingFile))
                attachingFile = null
            }
            is SendMessageToTicketModel -> {
                val messagesAdapter = messagesAdapter
                // The reply is matched to its row by sendingId, the tap-time stamp. The LiveData
                // search takes the first match, while the adapter scan keeps the last matching
                // index. With distinct stamps both find the same message, and with no match
                // nothing is redrawn.
                val firstMessage = messages.value?.firstOrNull {
                    it.sendingId == model._action.sendingId
                }
                firstMessage?.isSending = false
                var index = -1
                messagesAdapter.getData()?.forEachIndexed { i, item ->
                    if (item.sendingId == model._action.sendingId) index = i
                }
                if (index != -1) {
                    messagesAdapter.getData()?.get(index)?.isSending = false
                    messagesAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun setListeners(binding: FragmentSupportChatBinding) {
        binding.btnAttach.setOnClickListener {
            AttachChooseDialog.show(this, requireActivity().supportFragmentManager)
        }
        binding.btnSendMessage.setOnClickListener {
            // Uptime in milliseconds, as an Int, becomes the sendingId that links a local row to
            // its SendMessageToTicketModel; taps at 120500 and 121730 ms give two different ids.
            val now = SystemClock.uptimeMillis().toInt()

            val dataPack = dataPack
            if (dataPack != null && dataPack.isCreateTicket) {
                if(!isTicketCreating) {
                    // First tap on a new ticket replaces the list with the opening message and
                    // sends its text together with the pack's queueOfCreatingTicket value.
                    messages.value = mutableListOf(
                        TicketCommentItem(
                            author = userID,
                            message = binding.editText.text.toString().trim(),
                            isSending = true
                        )
                    )
                    actionInterface.userMadeAction(
                        CreateTicketAction(
                            customTAG, userID, CreateTicketReqObj(
                                binding.editText.text.toString().trim(),
                                dataPack.queueOfCreatingTicket.value,
                                getString(R.string.fragment_support_question)
                            )
                        )
                    )
                    binding.editText.text.clear()
                    isTicketCreating = true
                }
                else {
                    // Taps during creation append a stamped row and queue the send; the ticketId
                    // of 0 is overwritten when CreateTicketModel drains the queue.
                    messages.value = messages.value?.apply {
                        add(
                            TicketCommentItem(
                                author = userID,
                                message = binding.editText.text.toString().trim(),
                                isSending = true,
                                sendingId = now
                            )
                        )
                    }
                    // Sent once the ticket has been created and its id is known
                    messagesQueueIfTicketNotCreated.addLast(
                        SendMessageToTicketAction(
                            customTAG,
                            userID,
                            0,
                            MessageToTicketReqObj(emptyList(), binding.editText.text.toString().trim()),
                            now
                        )
                    )
                }
            } else {
                // For an existing ticket the row is appended, or starts the list when it is empty,
                // and the view scrolls to the adapter's last row.
                if (messages.value.isNullOrEmpty())
                    messages.value = mutableListOf(
                        TicketCommentItem(
                            author = userID,
                            message = binding.editText.text.toString().trim(),
                            isSending = true,
                            sendingId = now
                        )
                    )
                    else {
                    messages.value = messages.value?.apply {
                        add(
                            TicketCommentItem(
                                author = userID,
                                message = binding.editText.text.toString().trim(),
                                isSending = true,
                                sendingId = now
                            )
                        )
                    }
                }
                messagesAdapter.getData()?.let {
                    val lastPosition = it.size - 1
                    binding.rvChatList.layoutManager?.scrollToPosition(lastPosition)
                }
                // With no ticket id the row is only shown locally and stays marked as sending.
                dataPack?.ticketId?.let { ticketId ->
                    actionInterface.userMadeAction(
                        SendMessageToTicketAction(
                            customTAG,
                            userID,
                            ticketId,
                            MessageToTicketReqObj(emptyList(), binding.editText.text.toString().trim()),
                            now
                        )
                    )
                }
            }
            // Cleared only after every branch has read the trimmed text.
            binding.editText.text.clear()
        }

        binding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun onTextChanged(it: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any text, spaces included, shows the send button; an empty field hides it.
                binding.btnSendMessage.visibility = if(it?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    private fun initList(binding: FragmentSupportChatBinding) {
        // A new ticket has no history to load, so the loading view is hidden at once; for an
        // existing ticket it stays until messages arrive.
        if(dataPack != null && dataPack!!.isCreateTicket) {
            binding.viewLoading.hide()
        }
        binding.rvChatList.apply {
            val context = context!!
            messagesAdapter = AdapterSupportChat(context)
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).stackFromEnd = true
            adapter = messagesAdapter
        }
    }

    /**
     * History is requested only for an existing ticket, and only once the active account id is
     * known.
     */
    override fun onGetActiveAccount(userId: String) {
        dataPack?.let { dataPack ->
            if(!dataPack.isCreateTicket) {
                actionInterface.userMadeAction(GetTicketMessagesAction(customTAG, userId, dataPack.ticketId))
            }
        }
    }

    override fun onError(error: Error) {
        // A failed attachment, or a failed ticket creation, is told here. After a failed creation
        // the next tap starts the ticket again.
        if (attachingFile != null) {
            attachingFile = null
            // The error's messageResID is shown unless it is -1, in which case a generic server
            // error is used; an error with neither state pending shows nothing.
            UserSpecialInformer.showErrorForUser(getSomeView(), error.error?.messageResID?.takeIf { it != -1 } ?: R.string.error_unknown_server_error)
        } else if (isTicketCreating) {
            isTicketCreating = false
            // Queued sends are dropped together with the failed creation, and the next tap starts
            // creation again.
            messagesQueueIfTicketNotCreated.clear()
            UserSpecialInformer.showErrorForUser(getSomeView(), error.error?.messageResID?.takeIf { it != -1 } ?: R.string.error_unknown_server_error)
        }
    }

    /**
     * Anchor view used for the confirmation and error messages.
     */
    override fun getSomeView() = binding.ivChoiceAttach

    override fun onGetFileOrImage(path: File) {
        super.onGetFileOrImage(path)
        // The picked file goes to the open ticket; a ticket still being created has no id yet.
        dataPack?.takeIf { !it.isCreateTicket }?.let {
            // Only one attachment is tracked at a time, so a second pick before the reply replaces
            // the stored name; the size is sent as length() converted to Int.
            attachingFile = path.name
            actionInterface.userMadeAction(CreateTicketAttachmentAction(customTAG, userID, it.ticketId,
                TicketAttachmentReqObj(path.name, path.length().toInt())))
        }
    }

    override fun getLayoutResource() = binding.root.id

    override fun getDrawerTag() = DrawerTag.SUPPORT.value

    override fun onBackPressed() = false

    fun showNoFilterResultText() {
        binding.rvChatList.visibility = View.GONE
        binding.tvNoResults.visibility = View.VISIBLE
    }
    fun hideNoFilterResultText() {
        // The list is restored only when the no-results text is showing, so other calls leave
        // visibility unchanged.
        if(binding.tvNoResults.visibility == View.VISIBLE) {
            binding.rvChatList.visibility = View.VISIBLE
            binding.tvNoResults.visibility = View.GONE
        }
    }
}
