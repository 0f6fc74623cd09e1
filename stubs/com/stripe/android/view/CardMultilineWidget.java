// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Card form laid out on several lines. b and h stand for the SDK's private shouldShowPostalCode
 * and cardInputListener, which its own postal code listener reads.
 */
public class CardMultilineWidget extends LinearLayout {
    public boolean postalCodeRequired;
    public boolean usZipCodeRequired;
    public boolean b = true;
    public CardInputListener h;

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
