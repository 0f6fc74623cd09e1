// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Progress overlay shown over a card form while it works. */
public class CardWidgetProgressView extends FrameLayout {
    public CardWidgetProgressView(Context context) {
        super(context);
    }

    public CardWidgetProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
