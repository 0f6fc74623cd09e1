// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** List of the customer's saved payment methods. */
public class PaymentMethodsRecyclerView extends RecyclerView {
    public PaymentMethodsRecyclerView(Context context) {
        super(context);
    }

    public PaymentMethodsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
