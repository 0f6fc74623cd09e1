package app.callbacks;

import androidx.lifecycle.Observer;

import com.elvatia.ui.settings.SettingsActivity;

import models.StatusResponse;

/**
 * The app's own LiveData observer (merged; kind picks the branch and the target it casts to).
 * Kind 5: the settings screen's subscription status (account without a payment type): when it
 * has expired the account is read again and handed to SettingsActivity.onTokenRefreshed.
 */
public final class StatusObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.target;
                if ("expired".equals(((StatusResponse) value).getStatus())) {
                    activity.loginViewModel.refreshToken();
                    activity.loginViewModel.tokenResult.observe(activity, new com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(activity, 3));
                }
                return;
            }
        }
    }
}
