// Stand-in for an event type of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.common.events;

/** Kind of a checkout event. */
public final class EventType {
    public final String name;

    public EventType(String name) {
        this.name = name;
    }
}
