package com.renrevio.resources.fragments.payment

import android.graphics.Color
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bravivel.datacontroller_app.models._id_interfaces.profile.GetActiveAccountModelID
import com.bravivel.timewebsdk.beans.enums.InvoiceType
import com.dorrovan.architecture_app.fragments.core.BaseFragment
import com.dorrovan.architecture_app.mvp.view_data_pack.core.DataPack
import com.dorrovan.architecture_app.utils.UserSpecialInformer
import com.dorrovan.architecture_datacontroller.interaction._core.Error
import com.renrevio.resources.R
import com.renrevio.resources.constants.FragmentIdentifier
import com.renrevio.resources.data_packs.InvoiceInformationDataPack
import com.renrevio.resources.enums.Mode
import com.renrevio.resources.fragments._common.BaseTimeWebFragment
import com.renrevio.resources.views.PaymentWebView

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip

class WebViewPaymentMethodFragment : BaseTimeWebFragment(), GetActiveAccountModelID {
    override fun getLayoutResource(): Int = R.layout.fragment_payment_web_view

    private val dataPackFlow: MutableSharedFlow<InvoiceInformationDataPack> = MutableSharedFlow()
    private val userIdFlow: MutableSharedFlow<String> = MutableSharedFlow()

    private var dataPack: InvoiceInformationDataPack? = null

    private var webView: PaymentWebView? = null

    init {
        // The payment starts only once both the invoice data and the active account are known.
        lifecycleScope.launchWhenCreated {
            // zip pairs the n-th data pack with the n-th account id, so the payment starts only
            // after both have been emitted, whichever arrives first.
            dataPackFlow.zip(userIdFlow) { dataPack, userID ->
                iniToolbar(dataPack.service)
                makePayment(userID, dataPack.service)
            }.collect {

            }
        }
    }

    override fun initUI(v: View): View {
        webView = v.findViewById(R.id.wv_payment)
        return v
    }

    override fun setListeners() {
        webView!!.setListener(object : PaymentWebView.OnPayment {
            override fun onBackToStartPage() {
                initBackPressed()
            }

            override fun onSuccess() {
                onMakePayment(true)
            }

            override fun onFail() {
                onMakePayment(false)
            }
        })
    }

    override fun setDataPack(pack: DataPack): BaseFragment {
        if (pack is InvoiceInformationDataPack) {
            dataPack = pack

            // MutableSharedFlow() has no replay or buffer, so emit suspends until the zip
            // collector is subscribed; a value is not lost if it arrives before collection begins.
            lifecycleScope.launchWhenStarted {
                dataPackFlow.emit(pack)
            }
        }
        return this
    }

    override fun onBackPressed(): Boolean {
        var isProceed = false
        // WebMoney pages never handle back inside the web view; for other services the web view's
        // own history is walked first.
        val serviceContains = dataPack!!.service != InvoiceType.WEB_MONEY
        if (serviceContains && webView!!.canGoBack()) {
            webView!!.goBack()
            isProceed = true
        }
        // False hands the back press on to the default handling.
        return isProceed
    }

    override fun onGetActiveAccount(userID: String) {
        super.onGetActiveAccount(userID)
        lifecycleScope.launchWhenStarted {
            userIdFlow.emit(userID)
        }
    }

    fun iniToolbar(service: InvoiceType) {
        val toolbarName = when (service) {
            InvoiceType.BANK_CARD -> getString(R.string.fragment_payment_bank_card_title)
            InvoiceType.YANDEX -> getString(R.string.fragment_payment_yandex_title)
            InvoiceType.WEB_MONEY -> getString(R.string.fragment_payment_web_money_title)
            InvoiceType.QIWI -> getString(R.string.fragment_payment_qiwi_title)
            else -> ""
        }
        iniSimpleToolbar(false, toolbarName)
    }

    fun makePayment(userID: String, service: InvoiceType) {
        when (service) {
            // Only these four services load the confirmation page; any other type leaves the web
            // view empty.
            InvoiceType.BANK_CARD, InvoiceType.YANDEX, InvoiceType.WEB_MONEY, InvoiceType.QIWI -> {
                // Relies on setDataPack having stored the pack, which is true here because the
                // same pack fed the zip.
                webView!!.confirmPayment(dataPack!!.confirmationUrl)
            }
            else -> {
            }
        }
    }

    private fun onMakePayment(isSuccess: Boolean) {
        dataPack!!.apply {
            // Fee payments return to the dashboard, every other mode to the domains list, whether
            // or not the payment succeeded.
            if (mode == Mode.FEE_PAYMENT) {
                changeFragmentTo(FragmentIdentifier(FragmentIdentifier.FragmentsID.DASH_BOARD_FRAGMENT), null)
            } else {
                changeFragmentTo(FragmentIdentifier(FragmentIdentifier.FragmentsID.DOMAINS_FRAGMENT), null)
            }

            // The message is shown on the web view after navigation starts, so it still refers to
            // this fragment's view.
            if (isSuccess) {
                UserSpecialInformer.showInformationUser(
                    webView,
                    getString(R.string.error_payment_success)
                )
            } else {
                UserSpecialInformer.showErrorForUser(
                    webView,
                    getString(R.string.error_payment_error),
                    -1, Color.parseColor("#e53935")
                )
            }
        }
    }

    override fun onClick(v: View) {}

    override fun onError(error: Error) {}
}
