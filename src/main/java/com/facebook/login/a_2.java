package com.facebook.login;

import android.view.View;

import com.elvatia.ui.splash.SplashActivity;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 2: the close button of the splash screen's sniffer-app dialog ends the app.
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
        }
    }
}
