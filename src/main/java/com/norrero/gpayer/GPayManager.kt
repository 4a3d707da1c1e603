/*
 * Drives one Google Pay payment at a time and delivers the resulting token to a listener.
 * makePayment() chains GPayClient.prepare, the executor's makePayment and then a Single that only
 * stores its emitter in paymentEmitter. The host must forward onActivityResult here, and that call
 * later completes the stored emitter with a Base64 token or an error. Starting a new payment
 * disposes the previous chain, so only the latest emitter receives results.
 */
package com.norrero.gpayer

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import android.widget.Toast

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared by prepare, which hands it to resolveTask, and by onActivityResult, which uses it to
 * filter results.
 */
private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
private const val TAG = "GPayManager"

class GPayManager {
    private val gPayClient = GPayClient()
    private var paymentDisposable: Disposable? = null
    /**
     * Set only once the payment sheet has launched; onActivityResult emits through it.
     */
    private var paymentEmitter: SingleEmitter<String>? = null

    /**
     * A CompleteListener turns this success into onComplete(true) and any error into
     * onComplete(false).
     */
    fun canMakePayment(activity: Activity, listener: CompleteListener) {
        gPayClient.prepare(activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
            .subscribe({ listener.onSuccess(true) }, { listener.onError(it) })
    }

    fun makePayment(activity: Activity, price: Long, tokenListener: ResultListener<String>) {
        // Disposing the old chain also disposes its stored emitter, so the isDisposed checks stop
        // late results from reaching the old listener.
        paymentDisposable?.also { if (!it.isDisposed) it.dispose() }
        paymentDisposable = gPayClient.prepare(activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
            .flatMap {
                // andThen subscribes the Single only after the sheet has launched; the Single
                // never emits by itself and waits for onActivityResult. For example, price 150L is
                // sent as "150".
                it.makePayment(price.toString()).andThen(
                    Single.create<String> {
                        paymentEmitter = it
                    }
                )
            }
            .subscribe({ tokenListener.onSuccess(it) }, { tokenListener.onError(it) })
    }

    /**
     * Results with other request codes are ignored.
     */
    fun onActivityResult(c: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.let { result ->
                        PaymentData.getFromIntent(result)?.let { paymentData ->
                            handlePaymentSuccess(c, paymentData)
                        } ?: handleError(RuntimeException("PaymentData == null"))
                    } ?: handleError(RuntimeException("Intent == null"))
                    Activity.RESULT_CANCELED -> {
                        handleError(RuntimeException("Activity.RESULT_CANCELED"))
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // The Wallet status code read from the intent is carried in the error
                        // message.
                        AutoResolveHelper.getStatusFromIntent(data)?.let { status ->
                            handleError(RuntimeException("Payment error code ${status.statusCode}"))
                        } ?: run {
                            handleError(RuntimeException("Can't recognize error status"))
                        }
                    }
                    else -> {
                        handleError(RuntimeException("Can't recognize error"))
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no payment is waiting or its emitter is already disposed.
     */
    private fun handleError(statusCode: Exception) {
        paymentEmitter?.also { if (!it.isDisposed) it.onError(RuntimeException("Payment error code $statusCode")) }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON; missing keys raise
     * a JSONException, which is routed to handleError.
     */
    private fun handlePaymentSuccess(c: Context, paymentData: PaymentData) {
        paymentData.toJson()?.let { paymentJSONString ->
            try {
                val paymentMethodData = JSONObject(paymentJSONString).getJSONObject("paymentMethodData")

                // If the gateway is set to "example", no payment information is returned - instead, the
                // token will only consist of "examplePaymentMethodToken".
                if (paymentMethodData.getJSONObject("tokenizationData").getString("type") == "PAYMENT_GATEWAY"
                    && paymentMethodData.getJSONObject("tokenizationData").getString("token") == "examplePaymentMethodToken"
                ) {
                    Log.d(TAG, "Gateway name set to \"example\" - please modify Constants.java and replace it with your own gateway.")
                }
                val paymentToken = paymentMethodData.getJSONObject("tokenizationData").getString("token")
                Log.d(TAG, "Payment token received")
                paymentEmitter?.also {
                    if (!it.isDisposed) {
                        // An empty token is reported as an error instead of being encoded.
                        if (paymentToken.isNullOrEmpty()) {
                            it.onError(RuntimeException("Payment token is null"))
                        } else {
                            // Base64.DEFAULT wraps long output and appends a trailing newline, so
                            // the emitted string may contain line breaks.
                            val encodedToken = Base64.encodeToString(paymentToken.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                            Log.d(TAG, "Convert to base64")
                            it.onSuccess(encodedToken)
                        }
                    }
                }
            } catch (e: JSONException) {
                handleError(e)
            }
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled "Response" and shows a long
     * toast.
     */
    private fun copyToClipboard(c: Context, data: String) {
        try {
            (c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).also {
                it.setPrimaryClip(
                    ClipData.newPlainText("Response", data)
                )
                Toast.makeText(c, "Response copied to clipboard", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
        }
    }

    interface ResultListener<T> {
        fun onSuccess(data: T)
        fun onError(e: Throwable)
    }

    /**
     * Reduces both callbacks to a boolean, so the success value and the error's details are not
     * passed on to onComplete.
     */
    interface CompleteListener : ResultListener<Any> {
        fun onComplete(isSuccess: Boolean)
        override fun onSuccess(data: Any) {
            onComplete(true)
        }

        override fun onError(e: Throwable) {
            onComplete(false)
        }
    }
}
