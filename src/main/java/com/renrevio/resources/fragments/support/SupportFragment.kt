/*
 * Shows the user's support tickets in a list, lets the user search it, open a ticket, or start a
 * new one from a floating menu. Data arrives asynchronously: onGetActiveAccount and
 * pull-to-refresh send a GetUserTicketsAction, and onUpdateData receives the GetUserTicketsModel,
 * sorts it and hands it to AdapterTickets. Failures go to onError instead, and both paths stop the
 * loading and refresh indicators. The sorted list is kept in tickets so that each search can
 * restart from the full data. Opening the floating menu fades in a dark overlay, and tapping that
 * overlay or pressing back closes the menu.
 */
package com.renrevio.resources.fragments.support

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravivel.datacontroller_app.actions.support.GetUserTicketsAction
import com.bravivel.datacontroller_app.actions.support.SetTicketStatusReadAction
import com.bravivel.datacontroller_app.models.support.GetUserTicketsModel
import com.bravivel.timewebsdk.beans.enums.TicketTypes
import com.bravivel.timewebsdk.beans.response.support.TicketItem
import com.dorrovan.architecture_app.utils.UserSpecialInformer
import com.dorrovan.architecture_datacontroller.interaction._core.Error
import com.dorrovan.architecture_datacontroller.interaction._core.Model
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.renrevio.resources.R
import com.renrevio.resources.adapters.AdapterTickets
import com.renrevio.resources.constants.FragmentIdentifier
import com.renrevio.resources.data_packs.TicketDataPack
import com.renrevio.resources.databinding.FragmentSupportBinding
import com.renrevio.resources.dialogs.DialogSearch
import com.renrevio.resources.enums.SupportQueueCategories
import com.renrevio.resources.fragments._common.BaseTimeWebFragment
import com.renrevio.resources.views.DrawerTag

class SupportFragment : BaseTimeWebFragment() {
    /*
    Base views and binding
     */
    private lateinit var binding: FragmentSupportBinding

    /*
    Adapter and last data list
     */
    private lateinit var tickets: List<TicketItem>
    /**
     * Created in initList during onCreateView, so it exists before data, search or click callbacks
     * use it.
     */
    private lateinit var adapterTickets: AdapterTickets


    /*
    Last user search request in list
     */
    private var lastSearchedText: String? = null

    /*
    Inflate layout and init views
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        // Listeners and the adapter are set up before the root view is returned, so callbacks that
        // arrive later find adapterTickets ready.
        setListeners(binding)
        initList(binding)
        return binding.root
    }

    override fun getDrawerTag(): String = DrawerTag.SUPPORT.value

    override fun onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver()
        // The menu handler opens the search dialog only for action_search and returns false for
        // every item.
        iniSearchToolbar(true, R.string.drawer_first_menu_title_support) { item ->
            if (item.itemId == R.id.action_search) {
                val dialogSearch = DialogSearch()
                // Prefills the dialog with the previous query, which is null before the first
                // search.
                dialogSearch.prepare(lastSearchedText, getString(R.string.fragment_support_find_tickets))
                dialogSearch.setDialogListener { s ->
                    lastSearchedText = s
                    // Every query restores the full list before filtering, so the adapter's data
                    // is reset and not left narrowed by an earlier search.
                    if (::tickets.isInitialized) {
                        adapterTickets!!.setData(tickets!!)
                    }
                    // The filter callback receives true when nothing matches, which swaps the list
                    // for the no-results text; false brings the list back.
                    adapterTickets!!.getFilter { result -> if (result) showNoFilterResultText() else hideNoFilterResultText() }.filter(s)
                }
                dialogSearch.show(requireFragmentManager(), "DialogSearch")
            }
            false
        }
    }

    override fun onUpdateData(model: Model) {
        super.onUpdateData(model)
        if (model is GetUserTicketsModel) {
            // launchWhenStarted defers the update until the fragment is at least started. Both
            // sorts are stable, so the second sort puts tickets in descending unread order while
            // keeping date order, oldest first, within each group. For example, dates 3, 1, 2
            // where only the ticket dated 2 is unread become 2, 1, 3.
            lifecycleScope.launchWhenStarted {
                // Sorted by last comment date, unread tickets first
                tickets = model.ticketsList.list
                        .sortedWith(TicketDateComparator<TicketItem>())
                        .sortedWith(TicketUnreadComparator<TicketItem>())
                adapterTickets.setData(tickets)
                binding.viewLoading.hide()
                binding.pullToRefresh.isRefreshing = false
            }
        }
    }

    override fun onGetActiveAccount(userID: String) {
        // Requests archive-type tickets for the account; the reply arrives in onUpdateData or
        // onError.
        actionInterface.userMadeAction(GetUserTicketsAction(customTAG, userID, TicketTypes.TICKET_TYPE_ARCHIVE))
    }

    /*
    Set listeners to views
     */
    private fun setListeners(binding: FragmentSupportBinding) {
        // Tapping the dark overlay closes the menu, but only while the menu is open.
        binding.blackBackground.setOnClickListener {
            if (binding.fabMenu.isOpen) collapseFloatingActionButton()
        }
        binding.fabMenu.setOnClickListener { view ->
            when (view.id) {
                R.id.fab_base -> if (binding.fabMenu.isOpen) collapseFloatingActionButton() else expandFloatingActionButton()
                R.id.tv_question, R.id.fab_question -> {
                    // The queue depends on the app's package name: names containing "hosting" use
                    // CLIENTS, and all others use CLIENTS_VDS.
                    changeFragmentTo(FragmentIdentifier(FragmentIdentifier.FragmentsID.TICKET_FRAGMENT), TicketDataPack(true,
                            if (context?.packageName?.contains("hosting") == true)
                                SupportQueueCategories.CLIENTS
                            else
                                SupportQueueCategories.CLIENTS_VDS))
                }
                R.id.tv_problem, R.id.fab_problem -> {
                    // Same package-name check as above: "hosting" picks SUPPORT, and all others
                    // pick SUPPORT_L2.
                    changeFragmentTo(FragmentIdentifier(FragmentIdentifier.FragmentsID.TICKET_FRAGMENT), TicketDataPack(true,
                            if (context?.packageName?.contains("hosting") == true)
                                SupportQueueCategories.SUPPORT
                            else
                                SupportQueueCategories.SUPPORT_L2))
                }
            }
        }
        binding.rvTickets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A dy of zero or an upward scroll shows the menu button again.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hide the menu button while scrolling down
                binding.fabMenu.visibility = if (dy > 0) View.GONE else View.VISIBLE
            }
        })
        // Repeats the archive ticket request, but only when userID is known.
        binding.pullToRefresh.setOnRefreshListener { userID?.let { actionInterface.userMadeAction(GetUserTicketsAction(customTAG, it, TicketTypes.TICKET_TYPE_ARCHIVE)) } }
    }

    /*
    Init tickets list
     */
    private fun initList(binding: FragmentSupportBinding) {
        adapterTickets = AdapterTickets(binding.rvTickets.context, null)
        binding.rvTickets.layoutManager = LinearLayoutManager(binding.rvTickets.context)
        binding.rvTickets.adapter = adapterTickets

        // A tap first sends a read-status action for the ticket, then opens the ticket screen with
        // that id.
        adapterTickets!!.onClickBus.subscribe { ticketId: Int ->
            actionInterface.userMadeAction(SetTicketStatusReadAction(customTAG, userID, ticketId))
            changeFragmentTo(FragmentIdentifier(FragmentIdentifier.FragmentsID.TICKET_FRAGMENT), TicketDataPack(ticketId))
        }
    }


    override fun getLayoutResource(): Int = binding.root.id


    /**
     * Returns true only when the back press was used to close an open floating menu; otherwise it
     * returns false.
     */
    override fun onBackPressed(): Boolean {
        var result = false
        if (binding.fabMenu.isOpen) {
            collapseFloatingActionButton()
            result = true
        }
        return result
    }

    override fun onError(error: Error) {
        // Shows the error message briefly in red on the root view, then clears both loading
        // indicators so the screen does not stay busy.
        UserSpecialInformer.showErrorForUser(binding.root, error.globalErrorMessage, BaseTransientBottomBar.LENGTH_SHORT, Color.parseColor("#e53935"))
        binding.viewLoading.hide()
        binding.pullToRefresh.isRefreshing = false
    }

    private fun animateScreenFadeOnFABClick(alpha: Float) {
        // Fades the overlay to the given alpha over 350 ms with a linear curve. Visibility follows
        // alpha at the two ends: expanding from 0 to 0.3 makes the overlay visible at the start,
        // and collapsing to 0 sets it GONE at the end, so the hidden overlay receives no taps.
        binding.blackBackground.animate().setInterpolator(LinearInterpolator()).setDuration(350).alpha(alpha).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                if (binding.blackBackground.alpha == 0f) binding.blackBackground.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                if (binding.blackBackground.alpha == 0f) binding.blackBackground.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        }).start()
    }

    private fun expandFloatingActionButton() {
        animateScreenFadeOnFABClick(0.3f)
        binding.fabMenu.expandFabMenu()
    }

    private fun collapseFloatingActionButton() {
        animateScreenFadeOnFABClick(0f)
        binding.fabMenu.collapseFabMenu()
    }

    /**
     * Called by the search filter when nothing matches: hides the list and shows the no-results
     * text on a white background.
     */
    fun showNoFilterResultText() {
        binding.rvTickets.visibility = View.GONE
        changeBckgColorToFullWhite(binding.relativeLayout)
        binding.tvNoResults.visibility = View.VISIBLE
    }

    fun hideNoFilterResultText() {
        // Acts only while the no-results text is showing, so successful filters otherwise leave
        // the list and background unchanged.
        if (binding.tvNoResults.visibility == View.VISIBLE) {
            binding.rvTickets.visibility = View.VISIBLE
            changeBckgColorToDark(binding.relativeLayout)
            binding.tvNoResults.visibility = View.GONE
        }
    }

    fun changeBckgColorToFullWhite(relativeLayout: RelativeLayout) {
        relativeLayout.background = ColorDrawable(ContextCompat.getColor(relativeLayout.context, R.color.bpWhite))
    }

    private fun changeBckgColorToDark(relativeLayout: RelativeLayout) {
        relativeLayout.background = ColorDrawable(ContextCompat.getColor(relativeLayout.context, R.color.window_background_dark))
    }
}
