// Stand-in for the analytics enums of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.instrumentation.constants;

/** Names of analytics events and states. */
public final class PEnums {
    private PEnums() {
    }

    public enum EventCode {
        E101,
        E102
    }

    public enum StateName {
        NATIVE_ADD_CARD
    }
}
