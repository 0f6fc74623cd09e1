// Stand-in for the add-card events of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.repositories.address;

/** Events of the add-card flow. */
public abstract class AddCardEvent {
    private AddCardEvent() {
    }

    /** Open the add-card screen because the buyer has no funding instrument. */
    public static final class OpenAddCardFromNoFi extends AddCardEvent {
        public static final OpenAddCardFromNoFi INSTANCE = new OpenAddCardFromNoFi();

        private OpenAddCardFromNoFi() {
        }
    }
}
