// Stand-in for FormArguments, the input of a payment method form, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.paymentdatacollection;

/** What a payment method form shows: the method's code and the merchant's name. */
public final class FormArguments {
    private final String paymentMethodCode;
    private final String merchantName;

    public FormArguments(String paymentMethodCode, String merchantName) {
        this.paymentMethodCode = paymentMethodCode;
        this.merchantName = merchantName;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
