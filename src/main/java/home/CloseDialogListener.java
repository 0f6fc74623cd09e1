package home;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.auth.UserAuthInfo;

import app.callbacks.LiveDataObserver3;

/**
 * The drawer's Stripe subscription check of a premium account (kind 1): once the account the backend
 * answers is no longer premium, the subscription has ended and the user is told so
 * (LiveDataObserver3 kind 2, which restarts from the splash screen).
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
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        if (userAuthInfo.getPremium().intValue() != 1) {
            new LiveDataObserver3(fragment, 2).onChanged(userAuthInfo);
        }
    }
}
