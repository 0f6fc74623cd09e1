package downloads;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import download.manager.DatabaseHolder;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Keeps the download manager's notifications in step with its downloads. The application creates
 * the one instance, its notification channels, and subscribes it to the downloads table
 * (repository.dao.loadAll()); each list read from it goes to {@link #update(List)}.
 * <p>
 * Status codes are HTTP-like: 190 pending, 192 running, 193 paused, 194-196 waiting, 200 and
 * above finished (200 done, 400 and above failed).
 */
public final class DownloadTracker {

    public static final String DEFAULT_CHANNEL_ID = "com.elvatia.DEFAULT_NOTIFY_CHAN";
    public static final String FOREGROUND_CHANNEL_ID = "com.elvatia.FOREGROUND_NOTIFY_CHAN";
    public static final String ACTIVE_CHANNEL_ID = "com.elvatia.ACTIVE_DOWNLOADS_NOTIFY_CHAN";
    public static final String PENDING_CHANNEL_ID = "com.elvatia.PENDING_DOWNLOADS_NOTIFY_CHAN";
    public static final String COMPLETED_CHANNEL_ID = "com.elvatia.COMPLETED_DOWNLOADS_NOTIFY_CHAN";

    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_FINISHED_FROM = 200;

    /** The one tracker, made by the application when downloads are enabled; null until then. */
    public static volatile DownloadTracker instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final DatabaseHolder repository;
    /** The subscriptions that feed this tracker; disposing of them stops the updates. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The status each download had in the last list, for the downloads with a notification. */
    private final Map<UUID, Integer> lastStatus = new HashMap<>();

    public DownloadTracker(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new DatabaseHolder(AppDatabase.getInstance(this.context));
    }

    /**
     * Shows a notification for each running or waiting download (with its progress while running)
     * and, when one of those finishes, a finished one in its place. Downloads that were already
     * finished before the tracker saw them get none; a removed download loses its notification.
     */
    public void update(List<InfoAndPieces> downloads) {
        HashSet<UUID> present = new HashSet<>();
        for (InfoAndPieces item : downloads) {
            DownloadInfo info = item.info;
            present.add(info.id);
            Integer before = lastStatus.get(info.id);
            boolean finished = info.statusCode >= STATUS_FINISHED_FROM;
            if (finished) {
                if (before != null && before < STATUS_FINISHED_FROM) {
                    notificationManager.notify(info.id.hashCode(), buildFinished(info));
                }
                lastStatus.remove(info.id);
                continue;
            }
            lastStatus.put(info.id, info.statusCode);
            notificationManager.notify(info.id.hashCode(), buildActive(item));
        }
        Iterator<UUID> shown = lastStatus.keySet().iterator();
        while (shown.hasNext()) {
            UUID id = shown.next();
            if (!present.contains(id)) {
                notificationManager.cancel(id.hashCode());
                shown.remove();
            }
        }
    }

    private android.app.Notification buildActive(InfoAndPieces item) {
        DownloadInfo info = item.info;
        boolean running = info.statusCode == STATUS_RUNNING;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                running ? ACTIVE_CHANNEL_ID : PENDING_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setContentText(context.getText(running ? R.string.download_running : R.string.pending))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setCategory(NotificationCompat.CATEGORY_PROGRESS);
        if (running) {
            long downloaded = 0;
            for (DownloadPiece piece : item.pieces) {
                downloaded += piece.curBytes;
            }
            if (info.totalBytes > 0) {
                builder.setProgress(100, (int) (downloaded * 100 / info.totalBytes), false);
            } else {
                builder.setProgress(0, 0, true);
            }
        }
        return builder.build();
    }

    private android.app.Notification buildFinished(DownloadInfo info) {
        boolean failed = info.statusCode != STATUS_FINISHED_FROM;
        CharSequence text = failed && info.statusMsg != null ? info.statusMsg : context.getText(R.string.finished);
        return new NotificationCompat.Builder(context, COMPLETED_CHANNEL_ID)
                .setSmallIcon(failed ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_download_done)
                .setContentTitle(info.fileName)
                .setContentText(text)
                .setAutoCancel(true)
                .build();
    }
}
