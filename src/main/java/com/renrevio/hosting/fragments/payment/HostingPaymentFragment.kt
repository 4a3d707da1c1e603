/*
 * Shows a payment screen that asks for the account balance and then lays out either a single
 * payment settings page or a tabbed pager with settings and delayed-payment pages. The data pack
 * arrives through setDataPack and the user id through onGetActiveAccount, in either order. If the
 * pack is already set when the id arrives, the balance request goes out directly. Otherwise the id
 * is emitted into a shared flow that init zips with the pack flow. The GetBalanceModel reply,
 * matched by customTAG, picks the layout in onUpdateData.
 */
package com.renrevio.hosting.fragments.payment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bravivel.datacontroller_app.actions.payment.GetBalanceAction
import com.bravivel.datacontroller_app.models._id_interfaces.payment.GetBalanceModelID
import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID
import com.bravivel.datacontroller_app.models.payment.GetBalanceModel
import com.dorrovan.architecture_app.fragments.core.BaseFragment
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack
import com.dorrovan.architecture_datacontroller.interaction._core.Error
import com.dorrovan.architecture_datacontroller.interaction._core.Model
import com.renrevio.hosting.R
import com.renrevio.hosting.adapters.TitleViewPagerAdapter
import com.renrevio.resources.data_packs.PaymentDataPack
import com.renrevio.resources.data_packs.UserIDDataPack
import com.renrevio.resources.fragments._common.BaseTimeWebFragment
import com.renrevio.resources.fragments.payment.PaymentSettingsFragment
import com.renrevio.resources.views.DrawerTag
import com.renrevio.resources.views.PagerSlidingTabStrip
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.zip

class HostingPaymentFragment : BaseTimeWebFragment(), GetActiveAccountModelID,
        GetBalanceModelID {

    /**
     * Dereferenced with !! in onFragmentRegisteredAsObserver and in the zip block, so setDataPack
     * must supply a PaymentDataPack before either runs.
     */
    var paymentDataPack: PaymentDataPack? = null

    private var tabStrip: PagerSlidingTabStrip? = null
    
    private var viewPager: ViewPager? = null
    
    private var flContainer: View? = null
    
    /**
     * Neither flow has replay, so the zip pairs the n-th pack emission with the n-th user id
     * emission in order.
     */
    private val dataPackFlow = MutableSharedFlow<PaymentDataPack>()
    
    private val userIdFlow = MutableSharedFlow<String>()

    init {
        // Requests the balance once both the data pack and the active account are known
        lifecycleScope.launchWhenCreated {
            // The emitted pack is ignored; the block writes into the paymentDataPack field and
            // sends the userID field, which onGetActiveAccount set before emitting.
            dataPackFlow.zip(userIdFlow) { _, userId ->
                paymentDataPack!!.userID = userId
                actionInterface.userMadeAction(GetBalanceAction(customTAG, userID))
            }.collect { }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_payment_service
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun initUI(v: View): View {
        tabStrip = v.findViewById(R.id.psts_choice_pay)
        viewPager = v.findViewById(R.id.vp_payment_service)
        flContainer = v.findViewById(R.id.fl_container)

        return v
    }

    override fun setListeners() {

    }

    override fun onClick(v: View) {}

    override fun getDrawerTag(): String {
        return DrawerTag.PAYMENT.value
    }

    override fun onFragmentRegisteredAsObserver() {
        super.onFragmentRegisteredAsObserver()

        // The toolbar flag is false when the pack carries prolongation or registration domains or
        // a nonzero fee; for example, both domain packs null and feeSumm 0 give true.
        if (paymentDataPack!!.prolongationDomainDataPack != null ||
                paymentDataPack!!.registrationDomainsDataPack != null ||
                paymentDataPack!!.feeSumm != 0) {
            iniSimpleToolbar(false, R.string.fragment_payment_title)
        } else {
            iniSimpleToolbar(true, R.string.fragment_payment_title)
        }
    }

    override fun onFragmentUnregisteredAsObserver() {
        super.onFragmentUnregisteredAsObserver()

        // Removes the settings and delayed-payment children added by showOnlyPaymentFragment or
        // showPaymentWithDellay, so they are not kept once this fragment stops observing.
        val fragments = childFragmentManager.fragments
        val transaction = childFragmentManager.beginTransaction()

        for (fragment in fragments) {
            if (fragment is PaymentSettingsFragment ||
                fragment is DellayPaymentFragment) {
                transaction.remove(fragment)
            }
        }

        // commitAllowingStateLoss lets the removal go through even after the host state has been
        // saved.
        transaction.commitAllowingStateLoss()
    }

    override fun setDataPack(pack: DataPack): BaseFragment {
        if (pack is PaymentDataPack) {
            paymentDataPack = pack

            lifecycleScope.launchWhenStarted { dataPackFlow.emit(pack) }
        }

        return this
    }

    /**
     * A null id is ignored entirely, so no balance request is made for it.
     */
    override fun onGetActiveAccount(userID: String?) {
        if (userID != null) {
            super.onGetActiveAccount(userID)
            this.userID = userID

            // With the pack already present there is nothing to wait for, so the id is copied into
            // it and the balance is requested at once.
            if (paymentDataPack != null) {
                paymentDataPack!!.userID = userID
                actionInterface.userMadeAction(GetBalanceAction(customTAG, userID))
            } else {
                lifecycleScope.launchWhenStarted { userIdFlow.emit(userID) }
            }
        }
    }

    override fun onUpdateData(model: Model) {
        super.onUpdateData(model)

        if (model is GetBalanceModel) {
            // Only replies to this fragment's own GetBalanceAction, sent with customTAG, change
            // the layout.
            if (model.action.tag == customTAG) {
                if (model.balance.delayPaymentInfo.isAvailable)
                    showPaymentWithDellay()
                else
                    showOnlyPaymentFragment()
            }
        }
    }

    /**
     * The settings page goes into fl_container, and the tab strip and pager are hidden.
     */
    private fun showOnlyPaymentFragment() {
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PaymentSettingsFragment()
                        .setDataPack(paymentDataPack))
                .commitAllowingStateLoss()

        tabStrip!!.visibility = View.GONE
        viewPager!!.visibility = View.GONE
    }

    /**
     * Hides the single container; the settings page and the delayed-payment page, which gets the
     * stored userID, become pager tabs.
     */
    private fun showPaymentWithDellay() {
        flContainer?.visibility = View.GONE

        val fragments = ArrayList<Fragment>()
        val settingsFragment = PaymentSettingsFragment()
                .setDataPack(paymentDataPack)

        fragments.add(settingsFragment)
        val dellayFragment = DellayPaymentFragment()
                .setDataPack(UserIDDataPack(userID))

        fragments.add(dellayFragment)

        if (viewPager != null) {
            // Titles are null when the fragment has no activity, and are then passed to the
            // adapter as null.
            val titles = activity?.resources
                    ?.getStringArray(R.array.fragment_payment_choice_pay_titles)
            viewPager?.adapter = TitleViewPagerAdapter(childFragmentManager, fragments, titles)
        }

        tabStrip?.visibility = View.VISIBLE
        // The strip is bound after the adapter is set, so its tabs come from the adapter's pages.
        tabStrip?.setViewPager(viewPager)
        tabStrip?.updateTabStyles()
    }

    override fun onError(error: Error) {}
}
