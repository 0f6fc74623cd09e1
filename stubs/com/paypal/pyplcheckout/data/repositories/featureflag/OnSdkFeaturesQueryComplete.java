// Stand-in for the feature query callback of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.data.repositories.featureflag;

/** Told when the SDK's feature flags are known. */
public interface OnSdkFeaturesQueryComplete {
    void complete();
}
