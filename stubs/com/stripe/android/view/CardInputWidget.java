// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which no registry here serves:
// only the members this app uses.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/** Single-line card form: the number field is the only one this app reads. */
public class CardInputWidget extends LinearLayout {
    private final CardNumberEditText cardNumberEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumberEditText = new CardNumberEditText(context);
        addView(cardNumberEditText);
    }

    public void setCardHint(String cardHint) {
        cardNumberEditText.setHint(cardHint);
    }

    /** Null unless the number field holds 12 to 19 digits, as the SDK returns for an invalid card. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = String.valueOf(cardNumberEditText.getText()).replace(" ", "");
        if (!number.matches("[0-9]{12,19}")) {
            return null;
        }
        return new PaymentMethodCreateParams(number);
    }
}
