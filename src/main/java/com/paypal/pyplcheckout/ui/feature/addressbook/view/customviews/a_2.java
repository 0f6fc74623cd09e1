package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.auth.UserAuthInfo;

import app.callbacks.SubscriptionObserver;
import home.HomeFragment2;

/**
 * Observer whose kind fixes the owner in c. Each kind casts c (and the value) to its own owner; a mismatched pairing throws ClassCastException.
 */
public final class a_2 implements Observer {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            // The home drawer's PayPal check of a premium account of another payment type: once the
            // account the backend answers is no longer premium, the account is read again and its
            // answer tells the user the subscription has ended (as CountObserver type 1 does).
            default: {
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                if (userAuthInfo.getPremium() == null || userAuthInfo.getPremium().intValue() != 1) {
                    HomeFragment2 homeFragment = (HomeFragment2) this.c;
                    homeFragment.loginViewModel.loadSubscription();
                    homeFragment.loginViewModel.subscriptionResult.removeObservers(homeFragment.requireActivity());
                    homeFragment.loginViewModel.subscriptionResult.observe(homeFragment.requireActivity(), new SubscriptionObserver(homeFragment, 2));
                }
                return;
            }
        }
    }
}
