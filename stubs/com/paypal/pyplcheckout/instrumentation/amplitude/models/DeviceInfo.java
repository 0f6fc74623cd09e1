// Stand-in for the device info of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.instrumentation.amplitude.models;

import java.util.Locale;

/** Country and language of the device. */
public final class DeviceInfo {
    public String getCountry() {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() ? null : country;
    }

    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language.isEmpty() ? null : language;
    }
}
