package download.callbacks;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import downloads.DownloadTracker;

/**
 * The download manager's notifications for one download, under the id the download tracker uses
 * for it (so each replaces the tracker's one): a download that waits (status 194, to retry; 195,
 * for a network) and a finished one (status 200 done, any other final status failed).
 */
public final class DownloadNotifier {

    private DownloadNotifier() {
    }

    /** A waiting download: its name and what it waits for. */
    public static void show(Context context, DownloadInfo info) {
        int text = info.statusCode == 195 ? R.string.download_waiting_network : R.string.download_waiting_retry;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DownloadTracker.PENDING_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setContentText(context.getText(text))
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        manager(context).notify(info.id.hashCode(), builder.build());
    }

    /** A finished download: done, or the reason it failed. */
    public static void onFinished(Context context, DownloadInfo info) {
        boolean failed = info.statusCode != DownloadTracker.STATUS_FINISHED_FROM;
        CharSequence text = failed && info.statusMsg != null ? info.statusMsg : context.getText(R.string.finished);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DownloadTracker.COMPLETED_CHANNEL_ID)
                .setSmallIcon(failed ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_download_done)
                .setContentTitle(info.fileName)
                .setContentText(text)
                .setAutoCancel(true);
        manager(context).notify(info.id.hashCode(), builder.build());
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
