package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

/** The player's notices: a premium-only item, and an item with no stream to play. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** The item needs a subscription (or an unlocked episode). */
    public static void showPremiumDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.premium_required_title)
                .setMessage(R.string.premium_required_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The item has no video link. */
    public static void showNoStreamDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.no_stream_title)
                .setMessage(R.string.no_stream_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
