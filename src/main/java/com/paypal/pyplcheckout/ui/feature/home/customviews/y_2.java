/*
 * Click listener that performs one of three actions chosen by the int given at construction,
 * casting the held KeyEvent.Callback to the matching view or activity when a click arrives. Index
 * 0 delegates to the links view, index 1 leaves the password screen for the login screen, and any
 * other index opens the author link from settings in a viewing app.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.login.PasswordForget;
import com.elvatia.ui.settings.SettingsActivity;

public final class y_2 implements View.OnClickListener {
    public final int b;
    public final KeyEvent.Callback c;

    public y_2(KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = callback;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.b) {
            case 0:
                PayPalPoliciesAndRightsLinkView.a((PayPalPoliciesAndRightsLinkView) this.c, view);
                return;
            case 1:
                int i = PasswordForget.state;
                PasswordForget passwordForget = (PasswordForget) this.c;
                Intent intent2 = new Intent(passwordForget, LoginActivity.class);
                passwordForget.startActivity(intent2);
                // Calling finish() after starting login removes the password screen from the back
                // stack, so Back does not return to it.
                passwordForget.finish();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                // Falls back to a fixed page when no link is configured.
                if (settingsActivity.appSettings.getSettings().getAuthorUrl().isEmpty()) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/sample-author"));
                } else {
                    // A non-empty configured link is parsed as given and handed to whichever app
                    // handles ACTION_VIEW for it.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.appSettings.getSettings().getAuthorUrl()));
                }
                settingsActivity.startActivity(intent);
                return;
        }
    }
}
