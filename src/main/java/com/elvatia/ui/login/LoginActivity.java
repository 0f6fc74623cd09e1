package com.elvatia.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.callbacks.ClickHandler;
import app.callbacks.NavClickListener;
import app.callbacks.RouterClickListener;
import app.settings.AppSettings;
import dagger.android.AndroidInjection;
import databinding.ActivityLoginBinding;
import home.SettingsClickListener;
import managers.SessionManager;

/**
 * The login screen: email and password are checked by the backend (api.MediaRepository.login);
 * the answer's token and then the account are kept in the session (auth.LoginResponseObserver).
 * Links: new account, password reset, support, and (when the settings allow guests) the main
 * screen without an account.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    public static int initFlag;
    public static final int defaultFlag = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AppSettings appConfig;

    @Inject
    public SessionManager sessionManager;

    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;
    public final FormValidator validator = new FormValidator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        validator.addValidation(binding.emailLayout, FormValidator.EMAIL, getString(R.string.invalid_email));
        validator.addValidation(binding.passwordLayout, FormValidator.PASSWORD, getString(R.string.invalid_password));

        binding.loginButton.setOnClickListener(new NavClickListener(this, 3));
        binding.registerLink.setOnClickListener(new ClickHandler(this, 5));
        binding.forgotPassword.setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        binding.supportButton.setOnClickListener(new SettingsClickListener(this, 1));
        // Guests may skip the login only when the settings allow it.
        if (appConfig.getSettings().getGuestMode() == 1) {
            binding.skipButton.setOnClickListener(new RouterClickListener(this, 3));
        } else {
            binding.skipButton.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
