package home;

import androidx.lifecycle.Observer;

/**
 * The drawer's Stripe subscription check of a premium account (kind 1): the count of the account's
 * active Stripe subscriptions goes to CountObserver type 1, which reads the account again when none
 * is left and tells the user the subscription has ended.
 */
public final class CloseDialogListener implements Observer {
    public final HomeFragment2 fragment;
    public final int kind;

    public CloseDialogListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        new CountObserver(fragment, kind).onChanged(obj);
    }
}
