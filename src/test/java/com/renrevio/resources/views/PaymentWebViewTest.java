/*
 * Drives PaymentWebView's own WebViewClient with built requests and records which listener
 * callbacks fire. This checks how the view reads each address without loading any page.
 */
package com.renrevio.resources.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.Map;

/**
 * The payment screen learns the outcome from the page the payment system leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebViewTest {

    private final StringBuilder events = new StringBuilder();

    private boolean open(PaymentWebView view, String url) {
        // Robolectric's shadow hands back the client the view installed, so the test can call it
        // directly.
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        // The answer is WebViewClient's: true means the view takes over the URL instead of loading
        // it.
        return client.shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    @Test
    public void returnPagesEndThePayment() {
        PaymentWebView view = new PaymentWebView(RuntimeEnvironment.getApplication());
        view.setListener(new PaymentWebView.OnPayment() {
            public void onBackToStartPage() { events.append("start "); }
            public void onSuccess() { events.append("ok "); }
            public void onFail() { events.append("fail "); }
        });

        // A page inside the payment flow loads normally and fires no callback, as the event log
        // shows at the end.
        assertFalse(open(view, "https://pay.example/card/form?id=5"));
        assertTrue(open(view, "https://shop.example/payment_ok"));
        assertTrue(open(view, "https://shop.example/payment_fail"));
        // The shop's root address counts as a return to the start page.
        assertTrue(open(view, "https://shop.example/"));
        // The events follow the order the URLs were opened, one callback for each return page.
        assertEquals("ok fail start ", events.toString());
    }
}
