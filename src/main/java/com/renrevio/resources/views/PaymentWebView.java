package com.renrevio.resources.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the payment system's confirmation page and reports where it leads: to the payment's
 * return address (path ending "payment_ok") as success, to a "payment_fail" path or a page that
 * can't be loaded as failure, and back to a site's start page (path "/") as leaving the payment.
 */
public class PaymentWebView extends WebView {

    public interface OnPayment {
        void onBackToStartPage();

        void onSuccess();

        void onFail();
    }

    private OnPayment listener;

    public PaymentWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PaymentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onPage(request.getUrl());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && listener != null) listener.onFail();
            }
        });
    }

    public void setListener(OnPayment listener) {
        this.listener = listener;
    }

    public void confirmPayment(String url) {
        loadUrl(url);
    }

    /**
     * True when the page ends the payment and is not loaded.
     */
    private boolean onPage(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (listener == null) return false;
        if (path.endsWith("payment_ok")) {
            listener.onSuccess();
        } else if (path.endsWith("payment_fail")) {
            listener.onFail();
        } else if (path.isEmpty() || path.equals("/")) {
            listener.onBackToStartPage();
        } else {
            return false;
        }
        return true;
    }
}
