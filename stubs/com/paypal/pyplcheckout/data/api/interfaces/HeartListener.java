// Stand-in for the heartbeat listener of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.api.interfaces;

/** Told when a background task ends. */
public interface HeartListener {
    void onTaskCompleted();
}
