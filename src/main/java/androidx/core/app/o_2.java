package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

import downloads.DownloadTracker;

/**
 * The app's own helper (not AndroidX): builds the download tracker's default notification
 * channel.
 */
@RequiresApi(26)
public final class o_2 {

    private o_2() {
    }

    /** The default channel, named by the given text, at default importance. */
    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(DownloadTracker.DEFAULT_CHANNEL_ID, name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
