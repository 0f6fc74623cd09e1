/*
 * Two paths reach signIn: Firebase completing verification by itself through
 * VerificationCallbacks.onVerificationCompleted, or the verify button building a credential from
 * the stored verificationId and the typed code. signIn chains the Firebase sign-in to the
 * backend's verifyPhone call, which runs on an io thread and answers on the main thread.
 * onCodeSent must have run before the button does anything, since it stores the id and reveals the
 * code field.
 */
package com.elvatia.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.viewmodels.LoginViewModel;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import javax.inject.Inject;

import app.callbacks.ViewClickDispatcher;
import dagger.android.AndroidInjection;
import databinding.ActivityPhoneAuthBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.SessionManager;
import timber.log.Timber;

/**
 * Phone verification of the account (the settings' phone-auth mode): the number (country code +
 * local number) gets an SMS code through Firebase (ViewClickDispatcher kind 5); the entered code
 * signs the number in, the backend is told the account's verified number and the account it
 * answers is kept in the session, then the main screen opens.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SessionManager sessionManager;

    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Null until onCodeSent stores it; the verify button ignores taps while it is null.
     */
    public String verificationId;
    public LoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the view model is built, because the
        // view model is built with the injected factory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.sendCodeButton.setOnClickListener(new ViewClickDispatcher(this, 5));
        binding.verifyButton.setOnClickListener(view -> {
            String code = binding.codeInput.getText().toString();
            // A tap before any code was sent, or with an empty field, does nothing, so
            // getCredential is never called without an id or a code.
            if (verificationId == null || code.isEmpty()) {
                return;
            }
            signIn(PhoneAuthProvider.getCredential(verificationId, code));
        });
    }

    public void signIn(PhoneAuthCredential credential) {
        // A Firebase failure, such as a wrong code, ends at the failure listener. Only a
        // successful sign-in reaches the backend, and that subscription joins the view model's
        // composite disposable, so disposing the composite cancels it.
        firebaseAuth.signInWithCredential(credential)
                .addOnSuccessListener(result -> viewModel.compositeDisposable.add(viewModel.authRepository.apiService
                        .verifyPhone(result.getUser().getPhoneNumber())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            sessionManager.setUserInfo(user);
                            Toast.makeText(this, R.string.phone_verified, Toast.LENGTH_SHORT).show();
                            // finish after starting the main screen takes this page off the back
                            // stack, so Back from the main screen does not come back to
                            // verification.
                            startActivity(new Intent(this, BaseActivity.class));
                            finish();
                        }, throwable -> {
                            Timber.e(throwable);
                            // The throwable's message is shown when it has one; a null message
                            // falls back to the generic error string.
                            String message = throwable.getMessage();
                            Toast.makeText(this, message != null ? message : getString(R.string.error), Toast.LENGTH_SHORT).show();
                        })))
                .addOnFailureListener(error -> {
                    Timber.e(error);
                    Toast.makeText(this, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
                });
    }

    /** The answers of one verifyPhoneNumber request. */
    public static class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // Verification that completes without the user typing a code goes straight to the same
            // signIn the verify button uses.
            activity.signIn(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException exception) {
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            // Stored on the activity so the verify button can pair it with the typed code.
            activity.verificationId = verificationId;
            activity.binding.codeLayout.setVisibility(View.VISIBLE);
        }
    }
}
