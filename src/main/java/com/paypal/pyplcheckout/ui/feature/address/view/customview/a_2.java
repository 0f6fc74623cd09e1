package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import androidx.lifecycle.Observer;
import com.elvatia.ui.settings.SettingsActivity;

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
            // New token after an expired status was refreshed.
            default: {
                ((SettingsActivity) this.c).onTokenRefreshed(obj);
                return;
            }
        }
    }
}
