package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.auth.UserAuthInfo;

import app.callbacks.LiveDataObserver3;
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
            // The home drawer's PayPal check of a premium account without a payment type: once the
            // account the backend answers is no longer premium, the subscription has ended and the
            // user is told so (LiveDataObserver3 kind 2, which restarts from the splash screen).
            default: {
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                if (userAuthInfo.getPremium() == null || userAuthInfo.getPremium().intValue() != 1) {
                    new LiveDataObserver3((HomeFragment2) this.c, 2).onChanged(userAuthInfo);
                }
                return;
            }
        }
    }
}
