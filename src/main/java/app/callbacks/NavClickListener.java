/*
 * Click listener whose kind selects a navigation or account action on target, which must be the
 * type that branch casts to. Kinds 0, 2 and 4 go back from the current screen, and kinds 2 and 4
 * also set a split transition. Kind 1 forwards to the discover filters button, and kind 3
 * validates the login form and starts an asynchronous login. Any other kind clears stored data and
 * restarts from the splash screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;

import auth.LoginResponseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int initFlag = EasyPlexMainPlayer.initFlag;
                ((EasyPlexMainPlayer) target).onBackPressed();
                break;
            }
            case 1:
                ((DiscoverFragment) target).binding.filtersButton.performClick();
                break;
            case 2: {
                int initFlag = AnimeDetailsActivity.initFlag;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.onBackPressed();
                // overridePendingTransition is called right after onBackPressed, so these split
                // animations replace the default ones for that transition.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) target;
                // Both fields are read before any error is cleared, so the values sent to login
                // are exactly what was typed.
                String email = activity.binding.emailLayout.getEditText().getText().toString();
                String password = activity.binding.passwordLayout.getEditText().getText().toString();
                activity.binding.emailLayout.setError(null);
                activity.binding.passwordLayout.setError(null);
                // Old results are cleared before validate runs, so only the current input is
                // checked. If validation fails, the click does nothing further.
                activity.validator.clear();
                if (activity.validator.validate()) {
                    activity.hideKeyboard();
                    // The login button is hidden while the loader shows, so it cannot be pressed
                    // again during the request.
                    activity.binding.loginButton.setVisibility(View.GONE);
                    activity.binding.loader.setVisibility(View.VISIBLE);
                    // The request runs on the IO scheduler and its result is observed on the main
                    // thread, so LoginResponseObserver receives it on the UI thread along with the
                    // activity.
                    activity.viewModel.authRepository.login(email, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResponseObserver(activity));
                }
                break;
            }
            case 4: {
                int initFlag = ValleVoActivity.initFlag;
                ValleVoActivity activity = (ValleVoActivity) target;
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                // Every manager and the database are cleared before the cache is deleted, so the
                // restart below begins from emptied storage.
                activity.authManager.clear();
                activity.tokenManager.clear();
                activity.appSettings.clear();
                activity.adsManager.clear();
                activity.database.clearAll();
                try {
                    // A failed cache deletion is only logged. The database release and the restart
                    // still happen.
                    SettingsActivity.deleteDir(activity.getCacheDir());
                } catch (Exception e) {
                    Timber.i("Error Deleting : %s", new Object[]{e.getMessage()});
                }
                activity.database.release();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // finish removes settings from the back stack, so going back from the splash
                // screen does not return here.
                activity.finish();
                break;
            }
        }
    }
}
