package com.applovin.impl.sdk.ad;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastStateListener;

/**
 * The app's own merged lambda (not an AppLovin class). Built with a details activity it is that
 * screen's cast-state listener: a change of the cast state redraws the screen's menu (the cast
 * button).
 */
public final class t_2 implements CastStateListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final Object b;

    public t_2(Object owner) {
        this.b = owner;
    }

    /**
     * Built with the home screen (HomeFragment2): its pull-to-refresh. The screen is detached and
     * attached again, so its view and every row are made and loaded anew.
     */
    @Override
    public void onRefresh() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.b;
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    @Override
    public void onCastStateChanged(int newState) {
        ((Activity) this.b).invalidateOptionsMenu();
    }
}
