/*
 * Logs the user out or leaves a payment screen, depending on the action code. Action 0 signs a
 * HomeFragment2 out of Google and Facebook, clears local profile data and settings, then restarts
 * at SplashActivity; any other value treats target as a PaymentStripe activity and only restarts
 * at SplashActivity. The constructor takes target before action, the reverse of
 * DialogClickListener.
 */
package home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.login.LoginManager;
import com.elvatia.ui.payment.PaymentStripe;
import com.elvatia.ui.splash.SplashActivity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LogoutClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LogoutClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (action) {
            case 0: {
                final HomeFragment2 fragment = (HomeFragment2) target;
                // Google sign-out completes asynchronously with its listener bound to the
                // activity, and the navigation below does not wait for it.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new android.support.v4.media.session.g_2(9));
                // The media table is cleared on an IO thread and is also not awaited before the
                // splash screen starts.
                Completable.fromAction(fragment.profileRepository.mediaDao::deleteAll).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileClearObserver());
                final LoginManager manager = LoginManager.getInstance();
                manager.logOut();
                fragment.adConfig.clear();
                fragment.featureFlags.clear();
                final SharedPreferences.Editor editor = fragment.featureFlags.editor;
                // commit() writes each removal synchronously before the next line runs, so all
                // three profile keys are gone before navigation.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                fragment.appConfig.clear();
                fragment.analyticsConfig.clear();
                fragment.moviesViewModel.clearHistory();
                fragment.moviesViewModel.clearResumes();

                // The splash screen is started first and the host activity is finished afterwards,
                // which removes it from the back stack so Back cannot return to the logged-out
                // screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            default: {
                final int PAYMENT_REQUEST_CODE2 = PaymentStripe.DEFAULT_CODE;
                final PaymentStripe fragment = (PaymentStripe) target;
                fragment.startActivity(new Intent(fragment, SplashActivity.class));
                fragment.finish();
            }
        }
    }
}
