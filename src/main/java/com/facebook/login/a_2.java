package com.facebook.login;

import android.view.View;

import com.elvatia.ui.splash.SplashActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 2: the close button of the splash screen's sniffer-app dialog ends the app.
 * Kind 3: the home screen's live row "See all" shows the live TV screen.
 * Kind 6: the settings screen's Terms row opens the terms page in the app's web page screen.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Kind 1: the main screen's gift button opens the coupon screen (settings), as the
                // /cupon link does.
                com.elvatia.ui.base.BaseActivity activity = (com.elvatia.ui.base.BaseActivity) this.target;
                activity.startActivity(new android.content.Intent(activity, com.elvatia.ui.settings.SettingsActivity.class));
                return;
            }
            case 2: {
                ((SplashActivity) this.target).finishAffinity();
                return;
            }
            case 3:
                ((home.HomeFragment2) this.target).showScreen(new com.elvatia.ui.streaming.StreamingFragment());
                return;
            case 6: {
                com.elvatia.ui.settings.SettingsActivity activity = (com.elvatia.ui.settings.SettingsActivity) this.target;
                android.content.Intent intent = new android.content.Intent(activity, com.elvatia.ui.home.WebViewActivity.class);
                intent.putExtra("url", app.ui.listeners.AppConstants.baseUrl + "terms");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
