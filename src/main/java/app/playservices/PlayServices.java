/*
 * Reports whether Google Play services can be used on this device. Any status other than
 * ConnectionResult.SUCCESS is logged as a warning with its code.
 */
package app.playservices;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public final class PlayServices {

  public static boolean isAvailable(@NonNull Context context) {
    GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
    int statusCode = instance.isGooglePlayServicesAvailable(context);
    // Every non-success status counts as unavailable, including ones the user could resolve, such
    // as an outdated version.
    if (statusCode != ConnectionResult.SUCCESS) {
      Timber.w("Google Api services not available: status code: %s", statusCode);
      return false;
    }
    return true;
  }
}
