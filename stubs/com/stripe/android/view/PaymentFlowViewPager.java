// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** Pager of the payment flow's steps. */
public class PaymentFlowViewPager extends ViewPager {
    public PaymentFlowViewPager(Context context) {
        super(context);
    }

    public PaymentFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
