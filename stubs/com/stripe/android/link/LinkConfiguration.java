// Stand-in for Link's configuration (com.stripe.android.link.LinkConfiguration), inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves: only what this app's copy of the SDK's code uses.
package com.stripe.android.link;

/** Settings of a Link session: the merchant and the customer's email, if known. */
public final class LinkConfiguration {
    private final String merchantName;
    private final String customerEmail;

    public LinkConfiguration(String merchantName, String customerEmail) {
        this.merchantName = merchantName;
        this.customerEmail = customerEmail;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }
}
