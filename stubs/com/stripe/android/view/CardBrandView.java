// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows the brand icon of the card being entered. */
public class CardBrandView extends FrameLayout {
    public CardBrandView(Context context) {
        super(context);
    }

    public CardBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
