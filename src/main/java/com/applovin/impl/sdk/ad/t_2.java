package com.applovin.impl.sdk.ad;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastStateListener;

/**
 * The app's own merged lambda (not an AppLovin class). Built with a details activity it is that
 * screen's cast-state listener: a change of the cast state redraws the screen's menu (the cast
 * button).
 */
public final class t_2 implements CastStateListener {
    public final Object b;

    public t_2(Object owner) {
        this.b = owner;
    }

    @Override
    public void onCastStateChanged(int newState) {
        ((Activity) this.b).invalidateOptionsMenu();
    }
}
