// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Lets the customer pick a shipping method. */
public class SelectShippingMethodWidget extends FrameLayout {
    public SelectShippingMethodWidget(Context context) {
        super(context);
    }

    public SelectShippingMethodWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
