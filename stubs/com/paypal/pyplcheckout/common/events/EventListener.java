// Stand-in for the event listener of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.common.events;

/** Told of each checkout event. */
public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
