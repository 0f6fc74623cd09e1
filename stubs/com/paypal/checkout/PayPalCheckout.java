// Stand-in for PayPalCheckout of PayPal's Android checkout SDK (com.paypal.checkout:android-sdk), which no
// registry here serves: only the members this app uses. No order is ever created or paid unless
// a test calls PayPalCheckout.setApprovedForTest(true).
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

/** Holds the checkout configuration the app set. */
public final class PayPalCheckout {
    private static CheckoutConfig config;
    private static boolean approvedForTest;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static CheckoutConfig getConfig() {
        return config;
    }

    /** Only a test calls this; the app never does, so no PayPal order is approved or captured. */
    public static void setApprovedForTest(boolean approved) {
        approvedForTest = approved;
    }

    public static boolean isApprovedForTest() {
        return approvedForTest;
    }
}
