/*
 * On each connectivity broadcast, checks whether the network is available, stores the answer in
 * the attached activity's helper flag and queues a follow-up task on that activity's UI thread;
 * when no listener is attached the broadcast is ignored.
 */
package com.elvatia.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amazon.device.ads.c_2;
import com.applovin.impl.sdk.i0_2;
import com.elvatia.ui.base.BaseActivity;

import listener.NetworkListener;
import app.ui.listeners.PlaybackLauncher;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Assigned from outside; onReceive casts it to BaseActivity, so any other NetworkListener
     * implementation would throw ClassCastException.
     */
    public NetworkListener activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (PlaybackLauncher.isNetworkAvailable(context)) {
            if (activity != null) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.helper.networkAvailable.set(true);
                // The flag is written on the broadcast thread before the task is queued, so the
                // flag already holds the new value when the task runs.
                baseActivity.runOnUiThread(new i0_2(baseActivity, 7));
            }
        } else {
            if (activity != null) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.helper.networkAvailable.set(false);
                baseActivity.runOnUiThread(new c_2(baseActivity, 7));
            }
        }
    }
}
