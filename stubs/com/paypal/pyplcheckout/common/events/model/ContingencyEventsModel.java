// Stand-in for the contingency event model of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.common.events.model;

/** A contingency (extra step) the checkout ran into. */
public final class ContingencyEventsModel {
    public final String contingencyType;

    public ContingencyEventsModel(String contingencyType) {
        this.contingencyType = contingencyType;
    }
}
