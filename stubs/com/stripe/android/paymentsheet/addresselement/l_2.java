// Stand-in for the address form's navigation state, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.addresselement;

/** Which page of the address form is shown. */
public final class l_2 {
    public String currentScreen = "InputAddress";
}
