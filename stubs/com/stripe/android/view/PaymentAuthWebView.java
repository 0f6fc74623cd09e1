// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** Web view that hosts a bank's authentication page. */
public class PaymentAuthWebView extends WebView {
    public PaymentAuthWebView(Context context) {
        super(context);
    }

    public PaymentAuthWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
