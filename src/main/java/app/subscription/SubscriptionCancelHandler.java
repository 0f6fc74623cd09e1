package app.subscription;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import remote.MediaApi;

/**
 * Cancels the signed-in user's subscription: the screen's context and the backend the request
 * goes to. app.ads.DialogActionClickListener (its default type) asks for confirmation first.
 * Only the backend's answer counts: while the account it answers is still premium, the
 * subscription was not cancelled.
 */
public final class SubscriptionCancelHandler {
    public final Context context;
    public final MediaApi api;

    public SubscriptionCancelHandler(Context context, MediaApi api) {
        this.context = context;
        this.api = api;
    }

    /** Sends the cancel request for the account's payment type, then closes the dialog and tells the answer. */
    public void cancelSubscription(UserAuthInfo authInfo, Dialog dialog) {
        api.cancelSubscription(authInfo.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    dialog.dismiss();
                    boolean stillPremium = account.getPremium() != null && account.getPremium() == 1;
                    Toast.makeText(context, stillPremium ? R.string.subscription_cancel_failed : R.string.subscription_cancelled,
                            Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(context, R.string.subscription_cancel_failed, Toast.LENGTH_SHORT).show());
    }
}
