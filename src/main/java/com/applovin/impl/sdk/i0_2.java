package com.applovin.impl.sdk;

import com.elvatia.ui.base.BaseActivity;

import home.HomeFragment2;

/**
 * The app's own runnable (merged; kind picks the branch). Kind 7: the network is back, so the main
 * screen shows the home feed again (the screen it opens with when online).
 */
public final class i0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                BaseActivity activity = (BaseActivity) target;
                activity.showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
                return;
            }
        }
    }
}
