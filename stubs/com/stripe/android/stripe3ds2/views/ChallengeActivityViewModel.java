// Stand-in for the 3DS2 ChallengeActivityViewModel of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

/**
 * Receives the customer's actions on the challenge screen; c stands for submit. A cancel ends the
 * screen, and no challenge is ever passed in this build.
 */
public final class ChallengeActivityViewModel {
    private final ChallengeActivity activity;
    public ChallengeAction lastAction;

    public ChallengeActivityViewModel(ChallengeActivity activity) {
        this.activity = activity;
    }

    public void c(ChallengeAction action) {
        lastAction = action;
        if (action instanceof ChallengeAction.Cancel) {
            activity.finish();
        }
    }
}
