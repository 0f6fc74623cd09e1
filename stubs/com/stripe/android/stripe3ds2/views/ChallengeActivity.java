// Stand-in for the 3DS2 ChallengeActivity of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// here serves: only the members this app's copy of the SDK's code uses.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;

/** Screen of a 3DS2 challenge; H() stands for the SDK's viewModel getter, o for its Companion. */
public class ChallengeActivity extends Activity {
    public static final Companion o = new Companion();

    private ChallengeActivityViewModel viewModel;

    public ChallengeActivityViewModel H() {
        if (viewModel == null) {
            viewModel = new ChallengeActivityViewModel(this);
        }
        return viewModel;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
