package home;

import androidx.lifecycle.Observer;

/**
 * The drawer's PayPal subscription check of a premium account (kind 1): the same reaction as the check
 * of an account without a payment type (stepup.analytics.a_2 kind 6): once the account the backend
 * answers is no longer premium, the user is told the subscription has ended.
 */
public final class CancelDialogListener implements Observer {
    public final HomeFragment2 fragment;
    public final int kind;

    public CancelDialogListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(fragment, 6).onChanged(obj);
    }
}
