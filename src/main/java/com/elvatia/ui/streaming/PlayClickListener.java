/*
 * Play button handler for StreamingetailsActivity that picks how to start the media. Checks run in
 * order: a Wi-Fi requirement from shared preferences, a premium path, the webview setting, then
 * the ad setting, with direct playback as the fallback.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;

import app.ui.actions.CallbackAdapter;
import app.misc.MultiTypeHandler;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.DeviceUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        StreamingetailsActivity activity = this.activity;
        // With "wifi_check" on and no Wi-Fi, only the Wi-Fi dialog is shown and nothing plays.
        if (activity.sharedPreferences.getBoolean("wifi_check", false) && DeviceUtils.isNotWifiConnected(activity)) {
            AppDialogs.showWifiDialog(activity);
            return;
        }

        final Media media = this.media;
        // Premium media plays at once only when kx_2.c on the subscription manager returns 1; any
        // other result falls through to the checks below.
        if (media.getPremium() == 1) {
            if (kx_2.c(activity.subscriptionManager) == 1) {
                activity.authManager.getUserInfo();
                activity.playMedia(media);
                return;
            }
        }

        if (activity.settingsManager.getSettings().getWebviewEnabled() == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
            CallbackAdapter.copyWindowAttributes(dialog, lp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // anchored at the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            // The started timer is stored on the activity, which keeps a handle to it while the
            // dialog shows.
            activity.countDownTimer = new StreamingetailsActivity.WebviewTimer(dialog, media, activity).start();
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (activity.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1
                && kx_2.c(activity.subscriptionManager) == 0) {
            activity.playWithAd(media);
        } else {
            activity.playMedia(media);
        }
    }
}
