package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvatia.ui.splash.SplashActivity;

/**
 * The app's own merged click listener under this short name (not Appodeal's): kind selects the
 * branch. Kind 4: the "start watching" button of the payment-success dialog restarts the app at
 * the splash screen (which loads the new subscription) and closes the payment screen.
 */
public final class n_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                Activity payment = (Activity) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            default:
                break;
        }
    }
}
