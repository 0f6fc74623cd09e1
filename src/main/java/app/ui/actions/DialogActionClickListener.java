/*
 * Routes a button click to one of five behaviours. The owning screen is stored under the
 * context-menu-listener type and cast back according to mode. Mode 0 leaves the first-launch
 * configuration screen, and mode 1 dismisses a dialog. Mode 2 gates subscription on login, and
 * mode 3 forwards to a form's submit button. Any other mode submits the password-change form and
 * watches the reply.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;

import api.ResponseCallbackPlain;
import api.SearchViewModel2;

import app.callbacks.ScreenObserver;

import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.login.PasswordForget;
import com.elvatia.ui.splash.ConfiigurationFirstLaunch;

import forms.FormScreen;

import home.HomeFragment2;

import app.ui.listeners.PlaybackLauncher;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public DialogActionClickListener(View.OnCreateContextMenuListener dialogOwner, int mode) {
        this.mode = mode;
        this.target = dialogOwner;
    }

    @Override
    public void onClick(View v) {
        View.OnCreateContextMenuListener owner = this.target;
        switch (this.mode) {
            case 0: {
                ConfiigurationFirstLaunch configurationFirstLaunch = (ConfiigurationFirstLaunch) owner;
                int i = ConfiigurationFirstLaunch.DEFAULT_POSITION;
                // Guest mode 1 skips login and opens BaseActivity, while any other value sends the
                // user to LoginActivity. finish() then removes this screen so Back does not return
                // to it.
                configurationFirstLaunch.startActivity(new Intent(configurationFirstLaunch, configurationFirstLaunch.viewModel.getSettings().getGuestMode() == 1 ? BaseActivity.class : LoginActivity.class));
                configurationFirstLaunch.finish();
                return;
            }
            case 1: {
                ((Dialog) owner).dismiss();
                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                // A null access token means no signed-in user, so a message asks the user to log
                // in instead of loading subscription data.
                if (fragment.adConfig.getUser().getAccessToken() == null) {
                    PlaybackLauncher.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // Existing observers are removed first. Without this, repeated clicks would
                    // stack several observers on the same LiveData, and each one would react to a
                    // single update.
                    fragment.settingsViewModel.subscriptionData.removeObservers(fragment.getViewLifecycleOwner());
                    fragment.settingsViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(fragment, 1));
                    return;
                }
            }
            case 3: {
                ((FormScreen) owner).binding.submitButton.performClick();
                return;
            }
            default: {
                PasswordForget passwordForget = (PasswordForget) owner;
                String txtPassOld = passwordForget.binding.passOldInput.getEditText().getText().toString();
                String txtPassNew = passwordForget.binding.passNewInput.getEditText().getText().toString();
                String txtLogin = passwordForget.binding.loginInput.getEditText().getText().toString();
                String token = passwordForget.binding.tokenInput.getEditText().getText().toString();
                // Errors left from an earlier attempt are cleared before the new request is sent.
                passwordForget.binding.accountInput.setError(null);
                passwordForget.binding.passOldInput.setError(null);
                passwordForget.binding.loginInput.setError(null);
                passwordForget.binding.tokenInput.setError(null);
                // Drops subscriptions from earlier attempts so their results cannot arrive after
                // this one.
                passwordForget.disposables.clear();
                // The keyboard is hidden only when some view holds focus, because that view's
                // window token is needed.
                View viewCurrentFocus = passwordForget.getCurrentFocus();
                if (viewCurrentFocus != null) {
                    ((InputMethodManager) passwordForget.getSystemService("input_method")).hideSoftInputFromWindow(viewCurrentFocus.getWindowToken(), 0);
                }
                // Shows the loader and hides any earlier success message while the request is in
                // flight. ScreenObserver mode 4 handles the outcome.
                passwordForget.binding.loader.setVisibility(View.VISIBLE);
                passwordForget.binding.successLayout.setVisibility(View.GONE);
                SearchViewModel2 searchViewModel = passwordForget.searchViewModel;
                // The callback posts the server reply into this LiveData. Observing it with the
                // activity as lifecycle owner delivers the reply only while the screen is active.
                MutableLiveData res = new MutableLiveData();
                searchViewModel.repository.updatePassword(txtPassOld, txtPassNew, txtLogin, token).enqueue(new ResponseCallbackPlain(res));
                res.observe(passwordForget, new ScreenObserver(passwordForget, 4));
                return;
            }
        }
    }
}
