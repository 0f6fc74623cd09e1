package home;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.auth.UserAuthInfo;

/**
 * The drawer's Stripe subscription check of a premium account (kind 1): the account the backend
 * answers is stored, and when it is no longer premium the drawer offers the subscribe button again.
 */
public final class CloseDialogListener implements Observer {
    public final HomeFragment2 fragment;
    public final int kind;

    public CloseDialogListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        fragment.featureFlags.setUserInfo(userAuthInfo);
        if (userAuthInfo.getPremium().intValue() != 1) {
            fragment.drawerHeaderBinding.subscribeButton.setVisibility(0);
            fragment.drawerHeaderBinding.premiumButton.setVisibility(8);
        }
    }
}
