// Stand-in for the AuthViewModel of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

/** Signs the buyer in; this build signs nobody in. */
public class AuthViewModel extends ViewModel {
    /** Progress of exchanging a token for an authorization code. */
    public static final class TokenToCodeTransferState {
    }
}
