/*
 * RxJava observer that renders the drawer header's account state for the HomeFragment2 from a
 * UserAuthInfo result. An error is treated as logged out: the logged-in flag is cleared and, of
 * the account controls, only the login button stays visible. A result marks the user logged in and
 * stores the info in the fragment's feature flags. It starts a payment status check for premium
 * users and fills in email, name and avatar. It also sets the verification icon and button, may
 * open the verification dialog, and wires the premium and edit-profile buttons to the info just
 * received.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import app.ads.ActionClickListener;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.PlaybackLauncher;
import app.listeners.AccountClickListener;
import app.playback.actions.UserInfoClickListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UserInfoObserver implements Observer {
    public final HomeFragment2 owner;

    public UserInfoObserver(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onError(@NotNull Throwable th) {
        // Every error is handled as logged out. In these calls visibility 8 is View.GONE and 0 is
        // View.VISIBLE.
        this.owner.drawerSettingsState.loggedIn.set(Boolean.FALSE);
        this.owner.binding.appBar.accountBadge.setVisibility(8);
        this.owner.drawerHeaderBinding.subscribeButton.setVisibility(8);
        this.owner.drawerHeaderBinding.loginButton.setVisibility(0);
        this.owner.drawerHeaderBinding.userName.setVisibility(8);
        this.owner.drawerHeaderBinding.userEmail.setVisibility(8);
        this.owner.drawerHeaderBinding.userEmail.setVisibility(8);
        this.owner.drawerHeaderBinding.emailLabel.setVisibility(8);
        this.owner.drawerHeaderBinding.userAvatar.setVisibility(8);
        this.owner.drawerHeaderBinding.userName.setText("");
        this.owner.drawerHeaderBinding.logoutButton.setVisibility(8);
        this.owner.drawerHeaderBinding.profilesButton.setVisibility(8);
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        this.owner.drawerSettingsState.loggedIn.set(Boolean.TRUE);
        this.owner.featureFlags.setUserInfo(userAuthInfo);
        this.owner.drawerHeaderBinding.loginButton.setVisibility(8);
        // getPremium returns an Integer, so a null value throws NullPointerException at intValue;
        // premium 1 hides the subscribe button and any other value shows it.
        this.owner.drawerHeaderBinding.subscribeButton.setVisibility(userAuthInfo.getPremium().intValue() == 1 ? 8 : 0);
        if (userAuthInfo.getPremium().intValue() == 1) {
            // For premium users the payment type picks what is loaded and observed. A null or
            // empty type loads PayPal status, as do "paypal" and any unrecognised value. "stripe"
            // loads the Stripe key and status. Each branch uses its own observer.
            if (userAuthInfo.getType() == null || userAuthInfo.getType().isEmpty()) {
                this.owner.loginViewModel.loadPaypalStatus();
                this.owner.loginViewModel.paypalStatus.observe(this.owner.requireActivity(), new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this.owner, 6));
            } else if ("paypal".equals(userAuthInfo.getType())) {
                this.owner.loginViewModel.loadPaypalStatus();
                this.owner.loginViewModel.paypalStatus.observe(this.owner.requireActivity(), new CancelDialogListener(this.owner, 1));
            } else if ("stripe".equals(userAuthInfo.getType())) {
                this.owner.loginViewModel.loadStripeKey();
                this.owner.loginViewModel.loadStripeStatus();
                this.owner.loginViewModel.stripeStatus.observe(this.owner.requireActivity(), new CloseDialogListener(this.owner, 1));
            } else {
                this.owner.loginViewModel.loadPaypalStatus();
                this.owner.loginViewModel.paypalStatus.observe(this.owner.requireActivity(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this.owner, 2));
            }
            this.owner.drawerHeaderBinding.premiumButton.setVisibility(0);
        }
        this.owner.featureFlags.setUserInfo(userAuthInfo);
        this.owner.drawerHeaderBinding.loginButton.setVisibility(8);
        this.owner.drawerHeaderBinding.userName.setVisibility(0);
        this.owner.drawerHeaderBinding.userEmail.setVisibility(0);
        this.owner.drawerHeaderBinding.userEmail.setVisibility(0);
        this.owner.drawerHeaderBinding.emailLabel.setVisibility(0);
        this.owner.drawerHeaderBinding.logoutButton.setVisibility(0);
        this.owner.drawerHeaderBinding.userEmail.setText(userAuthInfo.getEmail());
        // Name and avatar come from the account when it has no profiles or the main_account
        // preference is true; otherwise they come from the current profile. For example, two
        // profiles with main_account unset show the current profile's name and avatar.
        if (userAuthInfo.getProfiles().isEmpty() || this.owner.accountPrefs.getBoolean("main_account", false)) {
            this.owner.drawerHeaderBinding.userName.setText(userAuthInfo.getName());
            FragmentActivity activity = this.owner.requireActivity();
            PlaybackLauncher.loadImage(activity, userAuthInfo.getAvatar(), this.owner.drawerHeaderBinding.userAvatar);
            FragmentActivity activity1 = this.owner.requireActivity();
            PlaybackLauncher.loadImage(activity1, userAuthInfo.getAvatar(), this.owner.binding.appBar.avatarImage);
        } else {
            this.owner.drawerHeaderBinding.userName.setText(this.owner.featureFlags.getCurrentProfile().getName());
            FragmentActivity activity = this.owner.requireActivity();
            PlaybackLauncher.loadImage(activity, this.owner.featureFlags.getCurrentProfile().getAvatar(), this.owner.drawerHeaderBinding.userAvatar);
            FragmentActivity activity1 = this.owner.requireActivity();
            PlaybackLauncher.loadImage(activity1, this.owner.featureFlags.getCurrentProfile().getAvatar(), this.owner.binding.appBar.avatarImage);
        }
        // Verified 1 selects the verified icon; any other value, such as 0, selects the unverified
        // icon.
        int i = userAuthInfo.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        this.owner.drawerHeaderBinding.verifiedIcon.setImageResource(i);
        this.owner.drawerHeaderBinding.verifyButton.setOnClickListener(new ActionClickListener(1, this.owner, userAuthInfo));
        // The verify button shows only when both showVerifyButton and enableEmailVerification are
        // 1; otherwise it is hidden.
        if (this.owner.settingsManager.getSettings().getShowVerifyButton() == 1 && this.owner.settingsManager.getSettings().getEnableEmailVerification() == 1) {
            this.owner.drawerHeaderBinding.verifyButton.setVisibility(0);
        } else {
            this.owner.drawerHeaderBinding.verifyButton.setVisibility(8);
        }
        // The dialog opens only when unverified users are not allowed, email verification is on
        // and the user is unverified. For example, allowUnverified 0, enableEmailVerification 1
        // and verified 0 open it, while allowUnverified 1 never does.
        if (this.owner.settingsManager.getSettings().getAllowUnverified() != 1 && this.owner.settingsManager.getSettings().getEnableEmailVerification() == 1 && userAuthInfo.getVerified() != 1) {
            this.owner.showVerificationDialog();
        }
        // Premium 0 shows subscribe and hides premium; any other value does the reverse. For
        // premium 2, this hides the subscribe button that the earlier check made visible.
        if (userAuthInfo.getPremium().intValue() == 0) {
            this.owner.drawerHeaderBinding.subscribeButton.setVisibility(0);
            this.owner.drawerHeaderBinding.premiumButton.setVisibility(8);
        } else {
            this.owner.drawerHeaderBinding.subscribeButton.setVisibility(8);
            this.owner.drawerHeaderBinding.premiumButton.setVisibility(0);
        }
        // Both listeners hold this userAuthInfo, so each new result replaces them with ones bound
        // to the latest data.
        this.owner.drawerHeaderBinding.premiumButton.setOnClickListener(new UserInfoClickListener(1, this.owner, userAuthInfo));
        this.owner.drawerHeaderBinding.editProfileButton.setOnClickListener(new AccountClickListener(this.owner, userAuthInfo, 1));
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onComplete() {
    }
}
