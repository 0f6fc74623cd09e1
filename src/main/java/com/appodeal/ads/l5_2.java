package com.appodeal.ads;

import android.view.View;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.UserProfiles;

import app.upcoming.LogoutObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The app's own click listener (merged; kind picks the branch and the target it casts to).
 * Kind 1: the profiles screen's delete-account button: the same confirmation and request as kind 3.
 * Kind 2: the settings screen's back button.
 * Kind 3: the settings screen's delete-account row: after a confirmation the backend deletes the
 * account, the session is cleared and the app goes on signed out (as after a logout).
 */
public final class l5_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1: {
                UserProfiles activity = (UserProfiles) this.target;
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setMessage(R.string.delete_account_confirm)
                        .setPositiveButton(R.string.yes, (dialog, which) -> activity.userService.repository.deleteAccount()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(answer -> activity.logout(), error -> {
                                    Timber.e(error);
                                    Toast.makeText(activity, R.string.delete_account_failed, Toast.LENGTH_SHORT).show();
                                }))
                        .setNegativeButton(R.string.no, null)
                        .show();
                return;
            }
            case 2: {
                ((SettingsActivity) this.target).onBackPressed();
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.target;
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setMessage(R.string.delete_account_confirm)
                        .setPositiveButton(R.string.yes, (dialog, which) -> activity.apiService.api.deleteAccount()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(answer -> new LogoutObserver(activity, 4).onChanged(answer), error -> {
                                    Timber.e(error);
                                    Toast.makeText(activity, R.string.delete_account_failed, Toast.LENGTH_SHORT).show();
                                }))
                        .setNegativeButton(R.string.no, null)
                        .show();
                return;
            }
        }
    }
}
