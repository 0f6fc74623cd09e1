/*
 * Handles the result map of a PermissionRequester launch. For storage, a denial that the system
 * still allows explaining adds a PermissionDeniedDialog to the SettingsActivity, unless one is
 * already showing. For notifications on API 33 and above, the granted flag is saved under the
 * ask-notification-permission preference key. Below API 33 that preference is never written.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import app.ui.dialogs.DialogFactory;

import com.elvatia.R;
import com.elvatia.ui.settings.SettingsActivity;

import java.util.Map;
import java.util.regex.Pattern;

import app.settings.AppPreferences;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

  public final PermissionRequester requester;
  public final PermissionRequester.PermissionListener listener;
  public final ComponentActivity activity;

  public PermissionResultCallback(PermissionRequester requester, SettingsActivity.PermissionCallback listener, ComponentActivity activity) {
    this.requester = requester;
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Map<String, Boolean> result) {
    // The map holds keys only for permissions that were requested, so an unrequested permission
    // yields null and its branch is skipped.
    Boolean storageGranted = result.get("android.permission.WRITE_EXTERNAL_STORAGE");
    int sdkInt = Build.VERSION.SDK_INT;
    Boolean notificationsGranted;
    // POST_NOTIFICATIONS became a runtime permission at API 33, so older devices treat it as
    // granted.
    if (sdkInt >= 33) {
      notificationsGranted = result.get("android.permission.POST_NOTIFICATIONS");
    } else {
      notificationsGranted = Boolean.TRUE;
    }
    if (storageGranted != null) {
      boolean granted = storageGranted;
      boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
      SettingsActivity.PermissionCallback callback = (SettingsActivity.PermissionCallback) listener;
      // After a denial where the user chose not to be asked again,
      // shouldShowRequestPermissionRationale returns false, so no dialog is shown.
      if (!granted && showRationale) {
        SettingsActivity settingsActivity = callback.this$0;
        // The tag lookup keeps repeated results from stacking a second dialog.
        if (settingsActivity.fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
          PermissionDeniedDialog deniedDialog = new PermissionDeniedDialog();
          deniedDialog.setArguments(new Bundle());
          settingsActivity.permDeniedDialog = deniedDialog;
          FragmentTransaction transaction = settingsActivity.fragmentManager.beginTransaction();
          transaction.add(settingsActivity.permDeniedDialog, "perm_denied_dialog");
          // commitAllowingStateLoss lets the add go through even after the activity has saved its
          // state, though the dialog may then be lost on restore.
          transaction.commitAllowingStateLoss();
        }
      }
    }
    if (notificationsGranted != null) {
      boolean granted = notificationsGranted;
      AppPreferences preferences = requester.preferences;
      String key = preferences.context.getString(R.string.pref_key_ask_notification_permission);
      // the stored value is read but not used
      preferences.sharedPreferences.getBoolean(key, true);
      PermissionRequester settingsRequester = ((SettingsActivity.PermissionCallback) listener).this$0.permissionRequester;
      // Even though notificationsGranted is TRUE below API 33, this check skips the write there.
      if (sdkInt >= 33) {
        AppPreferences requesterPreferences = settingsRequester.preferences;
        SharedPreferences.Editor editor = requesterPreferences.sharedPreferences.edit();
        DialogFactory.putBoolean(requesterPreferences.context, R.string.pref_key_ask_notification_permission, editor, granted);
      }
    }
  }
}
