package app.lists;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.auth.UserAuthInfo;

import app.subscription.SubscriptionCancelHandler;

/**
 * Click listener whose kind picks the action. Kind 1: the confirm button of the cancel-subscription
 * dialog (app.ads.DialogActionClickListener) sends the cancel request through the handler.
 */
public final class SubscriptionCodeListener implements View.OnClickListener {
    public final SubscriptionCancelHandler handler;
    public final UserAuthInfo authInfo;
    public final Dialog dialog;
    public final int kind;

    public SubscriptionCodeListener(SubscriptionCancelHandler handler, UserAuthInfo authInfo, Dialog dialog, int kind) {
        this.handler = handler;
        this.authInfo = authInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                handler.cancelSubscription(authInfo, dialog);
                break;
        }
    }
}
