// Stand-in for the SettingsConfig of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout.config;

/** Logging and whether to fall back to the web checkout. */
public final class SettingsConfig {
    private final boolean loggingEnabled;
    private final boolean shouldFailEligibility;

    public SettingsConfig(boolean loggingEnabled, boolean shouldFailEligibility) {
        this.loggingEnabled = loggingEnabled;
        this.shouldFailEligibility = shouldFailEligibility;
    }

    public boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean getShouldFailEligibility() {
        return shouldFailEligibility;
    }
}
