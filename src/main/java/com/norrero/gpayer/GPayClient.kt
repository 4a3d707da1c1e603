/*
 * Builds Google Pay JSON requests and turns the Wallet API's task-based calls into RxJava streams.
 * prepare() first creates a PaymentsClient for the configured environment, then asks isReadyToPay
 * with a card-only request, and emits a PaymentExecutor only when the answer is true. The
 * executor's makePayment() builds the full payment data request, adding tokenization and
 * transaction info to the same card method, and hands it to AutoResolveHelper. The outcome arrives
 * later in the host activity's onActivityResult under the given request code. Every request starts
 * from a copy of the shared baseRequest, so the base is never changed.
 */
package com.norrero.gpayer

import android.app.Activity
import android.util.Log

import com.norrero.gpayer.common.Constants
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GPayClient {
    /**
     * Full class name; PaymentExecutor uses it as the log tag.
     */
    val TAG: String = GPayClient::class.java.name

    /**
     * Parsed once per client and reused by every card payment method object built later, in both
     * the readiness request and the payment request.
     */
    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)
    /**
     * Shared template with only the API version fields; callers copy it through a toString round
     * trip before adding to it.
     */
    private val baseRequest =
        JSONObject().apply { put("apiVersion", 2); put("apiVersionMinor", 0) }

    /**
     * Two-stage Single: the PaymentsClient is built first, then flatMap runs the readiness check
     * with it. reqCode is only carried into the PaymentExecutor, where resolveTask uses it to
     * route the result back to the activity.
     */
    fun prepare(activity: Activity, reqCode: Int) = Single.create<PaymentsClient>{
        try {
            val walletOptions =
                Wallet.WalletOptions.Builder().setEnvironment(Constants.PAYMENTS_ENVIRONMENT).build()
            // Checked before every emission so nothing is delivered after the subscriber has
            // disposed.
            if (!it.isDisposed) {
                it.onSuccess(Wallet.getPaymentsClient(activity, walletOptions))
            }
        } catch (e: Exception) {
            if (!it.isDisposed) it.onError(e)
        }
    }.flatMap { client ->
        Single.create<PaymentExecutor> { emitter ->
            try {
                // A null here means building the JSON hit a JSONException; it becomes an error of
                // this Single.
                val reqJson = isReadyToPayRequest() ?: throw RuntimeException("GPay is not ready to prepare json")
                val request = IsReadyToPayRequest.fromJson(reqJson.toString()) ?: throw RuntimeException("GPay is not ready to make pay request")
                // The emitter completes from the task's completion callback, not from the create
                // block, so the Single stays pending until the Wallet task finishes.
                client.isReadyToPay(request).addOnCompleteListener {
                    try {
                        // Passing ApiException's class makes getResult rethrow the task's
                        // ApiException, which the catch below forwards as onError.
                        val result = it.getResult(ApiException::class.java)
                        if (result != null && !emitter.isDisposed) {
                            if (result) {
                                emitter.onSuccess(PaymentExecutor(client, activity, reqCode))
                            } else {
                                emitter.onError(RuntimeException("GPay couldn't to prepare task"))
                            }
                        }
                    } catch (e: Exception) {
                        if (!emitter.isDisposed) emitter.onError(e)
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

    /**
     * Produces {apiVersion 2, apiVersionMinor 0, allowedPaymentMethods: [CARD]}, with no
     * tokenization, which is all the readiness check needs; returns null on JSONException.
     */
    private fun isReadyToPayRequest(): JSONObject? {
        return try {
            JSONObject(baseRequest.toString()).apply {
                put(
                    "allowedPaymentMethods",
                    JSONArray().put(baseCardPaymentMethod())
                )
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Returns a fresh object on each call, so cardPaymentMethod can add tokenization without
     * touching the readiness request.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {
            val params = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
            }
            put("type", "CARD")
            put("parameters", params)
        }
    }

    /**
     * Builds the readiness JSON plus tokenization and transactionInfo; for example, price "150"
     * becomes totalPrice "150". The RuntimeException from gatewayTokenizationSpecification is not
     * a JSONException, so it propagates to the caller instead of producing null.
     */
    fun getPaymentDataRequest(price: String): JSONObject? {
        return try {
            JSONObject(baseRequest.toString()).apply {
                put(
                    "allowedPaymentMethods",
                    JSONArray().put(cardPaymentMethod())
                )
                put("transactionInfo", getTransactionInfo(price))
            }
        } catch (e: JSONException) {
            null
        }
    }

    private fun cardPaymentMethod(): JSONObject {
        return baseCardPaymentMethod().apply {
            put(
                "tokenizationSpecification",
                gatewayTokenizationSpecification()
            )
        }
    }

    /**
     * Throws when the gateway tokenization constant is empty, so no payment request is ever built
     * without gateway parameters.
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        if (Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS.isEmpty()) {
            throw RuntimeException("Please edit the Constants.java file to add gateway name and other parameters your processor requires")
        }
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
        }
    }

    /**
     * Status is always FINAL with country RU and currency RUB; the price string is passed through
     * unchanged.
     */
    private fun getTransactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "RU")
            put("currencyCode", "RUB")
        }
    }

    /**
     * An inner class, so it reaches the outer getPaymentDataRequest and TAG; prepare() creates it
     * only after isReadyToPay returned true.
     */
    inner class PaymentExecutor(
        private val paymentClient: PaymentsClient,
        private val activity: Activity,
        private val reqCode: Int
    ) {
        /**
         * Completes as soon as the payment UI is handed to resolveTask, not when the user finishes
         * paying.
         */
        fun makePayment(price: String): Completable {
            return Completable.create { emitter ->
                try {
                    getPaymentDataRequest(price)?.let { json ->
                        json.apply {
                            PaymentDataRequest.fromJson(toString())
                                ?.let { request ->
                                    json.apply {
                                        Log.d(TAG, request.toJson())
                                        val task = paymentClient.loadPaymentData(request)
                                        // Launches the payment sheet; the activity receives the
                                        // result in onActivityResult with reqCode.
                                        AutoResolveHelper.resolveTask(task, activity, reqCode)
                                        if (!emitter.isDisposed) emitter.onComplete()
                                    }
                                }
                                ?: run {
                                    if (!emitter.isDisposed) emitter.onError(
                                        RuntimeException(
                                            "Can't fetch payment data request"
                                        )
                                    )
                                }
                        }
                    } ?: run {
                        // Reached when getPaymentDataRequest returned null after a JSONException.
                        if (!emitter.isDisposed) emitter.onError(RuntimeException("Can't fetch payment data request"))
                    }
                } catch (e: Exception) {
                    // Also catches the RuntimeException thrown for an empty gateway tokenization
                    // constant.
                    if (!emitter.isDisposed) emitter.onError(e)
                }
            }
        }
    }
}
