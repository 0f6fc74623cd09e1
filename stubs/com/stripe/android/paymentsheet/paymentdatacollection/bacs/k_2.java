// Stand-in for BacsMandateConfirmationLauncherFactory, under its short name, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

/** Makes the launcher of the Bacs mandate confirmation. */
public interface k_2 {
}
