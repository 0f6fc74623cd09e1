// Stand-in for the 3DS2 ChallengeAction of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.stripe3ds2.transaction;

/** What the customer did on a 3DS2 challenge screen. */
public abstract class ChallengeAction {
    private ChallengeAction() {
    }

    /** The customer cancelled the challenge; b is its one instance. */
    public static final class Cancel extends ChallengeAction {
        public static final Cancel b = new Cancel();

        private Cancel() {
        }
    }
}
