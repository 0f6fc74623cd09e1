package auth;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The login answer: the token is stored (the requests carry it from then on), the account is read
 * and stored, and the main screen opens. A refused login shows the form again with the error.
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
                    activity.startActivity(new Intent(activity, BaseActivity.class));
                    activity.finish();
                }, this::onError));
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
