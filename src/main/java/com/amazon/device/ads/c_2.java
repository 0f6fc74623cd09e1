package com.amazon.device.ads;

import com.elvatia.ui.base.BaseActivity;

import playback.PlaybackFragment;

/**
 * The app's own runnable (merged; kind picks the branch). Kind 7: the network is lost, so the main
 * screen shows the offline downloads (the screen it opens with when offline).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                BaseActivity activity = (BaseActivity) target;
                activity.showFragment(new PlaybackFragment(), PlaybackFragment.class.getSimpleName());
                return;
            }
        }
    }
}
