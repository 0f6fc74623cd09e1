/*
 * Serves as one click listener for several screens, where the kind given at construction picks
 * both the action and how the stored target is cast. Kind 0 hands the click to the ad renderer, 1
 * restarts at the splash screen, 2 opens the new-this-week section, 3 goes back with a split
 * animation, and 4 validates and submits the profile form. Any other kind shows the about dialog.
 * The target must match the kind, or the cast in that branch throws ClassCastException.
 */
package com.renlarix.sdk.mraid;

import app.ui.actions.CallbackAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.y_2;
import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.devices.UserDevicesManagement;
import com.elvatia.ui.profile.EditProfileActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;

import api.SearchViewModel2;
import api.UserAuthCallback;
import api.UserAuthCallbackQuiet;

import app.ui.listeners.SettingsDialogListener;
import app.ui.listeners.PlaybackLauncher;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

import home.HomeFragment2;

import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import at.favre.lib.crypto.bcrypt.BCrypt;
import java.nio.charset.StandardCharsets;

import observers.ActivityObserver;

import transitions.ViewTransitions;

/** Click listener that runs one of several actions, selected by kind. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MraidAdRenderer.handleClick((MraidAdRenderer) this.target, view);
                return;
            case 1:
                int i = BaseActivity.DEFAULT_CODE;
                BaseActivity activity = (BaseActivity) this.target;
                Context context = activity.getApplicationContext();
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(335544320);
                // The splash screen is requested before the loading dialog is dismissed and this
                // activity is finished.
                activity.startActivity(intent);
                activity.dismissLoadingDialog();
                activity.finish();
                return;
            case 2:
                int i2 = HomeFragment2.adShowCount;
                HomeFragment2 fragment = (HomeFragment2) this.target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached. The section key, its localized title and the fragment's two
                // repositories all go to the launcher.
                PlaybackLauncher.openSection(fragment.requireActivity(), "thisweek", fragment.requireActivity().getString(R.string.new_this_week), fragment.contentRepository, fragment.accountRepository);
                return;
            case 3:
                int i3 = UserDevicesManagement.requestCode;
                UserDevicesManagement userDevicesManagement = (UserDevicesManagement) this.target;
                userDevicesManagement.onBackPressed();
                // The transition is overridden right after the back press, so the split animation
                // applies to the close that the back press triggers.
                userDevicesManagement.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 4:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // Both requireNonNull calls throw NullPointerException if a layout holds no edit
                // text.
                String email = Objects.requireNonNull(editProfileActivity.binding.emailLayout.getEditText()).getText().toString();
                String username = Objects.requireNonNull(editProfileActivity.binding.usernameLayout.getEditText()).getText().toString();
                String oldPass = editProfileActivity.binding.passwordLayout.getEditText().getText().toString();
                // Errors from an earlier attempt are cleared before validation, so only messages
                // from this attempt stay visible.
                editProfileActivity.binding.emailLayout.setError((CharSequence) null);
                editProfileActivity.binding.usernameLayout.setError((CharSequence) null);
                editProfileActivity.binding.passwordLayout.setError((CharSequence) null);
                // When validation fails, nothing is sent and the form stays as it is.
                if (editProfileActivity.validator.validate()) {
                    // Starts a view transition on the root layout, then changes the visibility of
                    // the save button and the progress bar while the request runs.
                    ViewTransitions.begin(editProfileActivity.binding.rootLayout, null);
                    editProfileActivity.binding.saveButton.setVisibility(8);
                    editProfileActivity.binding.progressBar.setVisibility(0);
                    // An empty password field sends only email and username; otherwise the
                    // password is hashed first and sent along with them.
                    if (oldPass.isEmpty()) {
                        SearchViewModel2 mSearchViewModel = editProfileActivity.viewModel.searchViewModel;
                        // A fresh LiveData is created on each click to receive the callback's
                        // result, and it is observed with the activity as lifecycle owner.
                        MutableLiveData userAuthResult = new MutableLiveData<>();
                        mSearchViewModel.apiService.updateProfile(email, username).enqueue(new UserAuthCallback(userAuthResult));
                        userAuthResult.observe(editProfileActivity, new ActivityObserver(editProfileActivity, 3));
                        return;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    BCrypt.Version aes256 = BCrypt.Version.VERSION_2A;
                    SecureRandom secureRandom = new SecureRandom();
                    Objects.requireNonNull(aes256);
                    // The strict long-password strategy makes the hasher reject passwords longer
                    // than the bcrypt version allows instead of changing them.
                    LongPasswordStrategy aesKey = LongPasswordStrategies.strict(aes256);
                    BCrypt.Hasher hasher = BCrypt.with(aes256, secureRandom, aesKey);
                    char[] passwd = oldPass.toCharArray();
                    if (passwd == null) {
                        throw new IllegalArgumentException("provided password must not be null");
                    }
                    // the plain password bytes are wiped once hashed
                    byte[] passwordBytes = null;
                    byte[] enOldPass;
                    try {
                        passwordBytes = Bytes.from(passwd).array();
                        Random random = secureRandom;
                        byte[] salt = new byte[16];
                        random.nextBytes(salt);
                        // Cost 12 means 2^12 key-expansion rounds. The 16-byte salt is drawn anew
                        // on each click, so the same password gives a different hash each time.
                        enOldPass = hasher.hash(12, Bytes.wrap(salt).array(), passwordBytes);
                    } finally {
                        // The wipe runs even when hashing throws, and wrapNullSafe also covers the
                        // case where conversion failed before passwordBytes was set.
                        Bytes.wrapNullSafe(passwordBytes).mutable().secureWipe();
                    }
                    // The hasher's byte result is turned into a string with the UTF-8 charset
                    // chosen above.
                    String stringOldPass = new String(enOldPass, charset);
                    SearchViewModel2 mSearchViewModel2 = editProfileActivity.viewModel.searchViewModel;
                    MutableLiveData userAuthResultQuiet = new MutableLiveData<>();
                    // This path uses the quiet callback, while the empty-password path uses
                    // UserAuthCallback; both results go to an observer of kind 3.
                    mSearchViewModel2.apiService.updateProfileWithPassword(email, username, stringOldPass).enqueue(new UserAuthCallbackQuiet(userAuthResultQuiet));
                    userAuthResultQuiet.observe(editProfileActivity, new ActivityObserver(editProfileActivity, 3));
                    return;
                } else {
                    return;
                }
            default:
                // Any kind above 4, and any negative kind, shows the about dialog.
                int i4 = SettingsActivity.defaultFlag;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imlogo = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                TextView versionApp = (TextView) dialog.findViewById(R.id.app_version);
                // The localized prefix is joined directly to the stored app version, with no
                // separator added.
                versionApp.setText(settingsActivity.getString(R.string.version) + settingsActivity.appSettings.getPrefs().getAppVersion());
                PlaybackLauncher.loadLogo(settingsActivity, imlogo);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new y_2(settingsActivity, 2));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogListener(dialog, 2));
                dialog.findViewById(R.id.app_url).setOnClickListener(new y_2(settingsActivity, 2));
                dialog.show();
                // The layout params are applied after show, once the dialog's window has been
                // displayed.
                dialog.getWindow().setAttributes(layoutParams);
                return;
        }
    }

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
