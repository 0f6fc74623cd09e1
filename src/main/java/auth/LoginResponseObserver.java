package auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.users.UserProfiles;
import com.elvatia.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The login answer: the token is stored (the requests carry it from then on), the account is read
 * and stored, and the main screen (or first the profile chooser) opens. A refused login shows the
 * form again with the error.
 */
public final class LoginResponseObserver implements Observer<TokenInfo> {

    public final LoginActivity activity;

    public LoginResponseObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.viewModel.compositeDisposable.add(d);
    }

    @Override
    public void onNext(TokenInfo tokenInfo) {
        activity.sessionManager.saveToken(tokenInfo);
        activity.viewModel.compositeDisposable.add(activity.viewModel.authRepository.apiService.getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    activity.sessionManager.setUserInfo(user);
                    activity.startActivity(nextScreen(activity, activity.viewModel, user));
                    activity.finish();
                }, this::onError));
    }

    /**
     * The screen a sign-in opens: the profile chooser when the settings have a profile chosen
     * (profile_selection 1) and the account has profiles, else the main screen.
     */
    public static Intent nextScreen(Context context, LoginViewModel viewModel, UserAuthInfo user) {
        boolean chooseProfile = viewModel.authRepository.settingsManager.getSettings().getProfileSelection() == 1
                && user.getProfiles() != null && !user.getProfiles().isEmpty();
        return new Intent(context, chooseProfile ? UserProfiles.class : BaseActivity.class);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.loginButton.setVisibility(View.VISIBLE);
        activity.binding.passwordLayout.setError(activity.getString(R.string.login_failed));
        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
