// Stand-in for the currency conversion type of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.model;

/** Who converts the currency. */
public enum CurrencyConversionType {
    PAYPAL,
    VENDOR
}
