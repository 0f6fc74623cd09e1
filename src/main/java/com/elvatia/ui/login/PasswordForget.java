package com.elvatia.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elvatia.R;
import com.elvatia.di.Injectable;

import javax.inject.Inject;

import api.SearchViewModel2;
import app.callbacks.PlayerClickListener2;
import app.ui.actions.DialogActionClickListener;
import dagger.android.AndroidInjection;
import databinding.ActivityPasswordForgetBinding;
import filemanager.ClickActionListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The password reset screen, in two steps through the backend: the email asks a reset code
 * (forgotPassword; PlayerClickListener2 kind 3, result LiveDataObserver5 kind 4), then the code with
 * the new password sets it (updatePassword; DialogActionClickListener, result ScreenObserver kind 4,
 * whose dialog leads back to login).
 */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public static int j;
    public static int state;

    /** Its repository is the REST API the two requests go through. */
    @Inject
    public SearchViewModel2 searchViewModel;

    public ActivityPasswordForgetBinding binding;
    public final FormValidator validator = new FormValidator();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        validator.addValidation(binding.inputLayout, FormValidator.EMAIL, getString(R.string.invalid_email));
        binding.sendButton.setOnClickListener(new PlayerClickListener2(this, 3));
        binding.updateButton.setOnClickListener(new DialogActionClickListener(this, 4));
        binding.backToLogin.setOnClickListener(new ClickActionListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
