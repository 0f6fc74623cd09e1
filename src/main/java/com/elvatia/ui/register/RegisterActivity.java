/*
 * Collects name, email and password and checks them with FormValidator. On a valid form it calls
 * register, saves the returned token, fetches the account and opens whatever screen
 * LoginResponseObserver.nextScreen picks. The button is swapped for the loader during the request
 * and restored on failure.
 */
package com.elvatia.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.login.FormValidator;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import databinding.ActivityRegisterBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.SessionManager;
import timber.log.Timber;

/**
 * The new-account screen: name, email and password go to the backend's register call; its answer
 * is a login token, kept in the session like a login, then the account is read and the main screen
 * (or first the profile chooser) opens.
 */
public class RegisterActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SessionManager sessionManager;

    public ActivityRegisterBinding binding;
    public LoginViewModel viewModel;
    public final FormValidator validator = new FormValidator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before the ViewModelProvider lookup, which needs viewModelFactory to be
        // set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // The ViewModel is scoped to this activity, so a rotation reuses it and its
        // compositeDisposable.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        validator.addValidation(binding.nameLayout, FormValidator.NOT_EMPTY, getString(R.string.invalid_name));
        validator.addValidation(binding.emailLayout, FormValidator.EMAIL, getString(R.string.invalid_email));
        validator.addValidation(binding.passwordLayout, FormValidator.PASSWORD, getString(R.string.invalid_password));

        binding.registerButton.setOnClickListener(v -> register());
        binding.loginLink.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here keeps the register and login screens from stacking on each other.
            finish();
        });
    }

    private void register() {
        validator.clear();
        // A failed check sends nothing, and the loader is not shown.
        if (!validator.validate()) {
            return;
        }
        String name = binding.nameLayout.getEditText().getText().toString();
        String email = binding.emailLayout.getEditText().getText().toString();
        String password = binding.passwordLayout.getEditText().getText().toString();
        // Hiding the button stops a second tap from starting a second registration while this one
        // runs.
        binding.registerButton.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        // doOnNext saves register's emission as the token before flatMap requests getUserInfo, so
        // the token is stored first. subscribeOn moves the whole chain to the io scheduler, and
        // the ViewModel's compositeDisposable holds the subscription.
        viewModel.compositeDisposable.add(viewModel.authRepository.apiService.register(name, email, password)
                .doOnNext(sessionManager::saveToken)
                .flatMap(token -> viewModel.authRepository.apiService.getUserInfo())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    sessionManager.setUserInfo(user);
                    startActivity(auth.LoginResponseObserver.nextScreen(this, viewModel, user));
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back does not return to registration.
                    finishAffinity();
                }, error -> {
                    Timber.e(error);
                    binding.loader.setVisibility(View.GONE);
                    binding.registerButton.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.register_failed, Toast.LENGTH_SHORT).show();
                }));
    }
}
