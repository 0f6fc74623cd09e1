/*
 * Registers a multiple-permission request on the given activity at construction, and request
 * launches it with the given permission names. Results are delivered to a PermissionResultCallback
 * that holds this requester, the listener and the activity. Because registerForActivityResult must
 * be called before the activity reaches the started state, this object has to be built early, such
 * as during onCreate.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.elvatia.ui.settings.SettingsActivity;

import provider.PreferencesFactory;
import app.settings.AppPreferences;

public final class PermissionRequester {

  public final Context context;
  public final AppPreferences preferences;
  private final ActivityResultLauncher<String[]> permissionLauncher;

  public PermissionRequester(@NonNull ComponentActivity activity, @NonNull SettingsActivity.PermissionCallback listener) {
    this.context = activity.getApplicationContext();
    this.preferences = PreferencesFactory.create(context);
    this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, listener, activity));
  }

  public void request(@NonNull String[] permissions) {
    permissionLauncher.launch(permissions);
  }

  /**
   * Empty marker type. PermissionResultCallback stores the listener as this type and casts it back
   * to SettingsActivity.PermissionCallback.
   */
  public interface PermissionListener {}
}
