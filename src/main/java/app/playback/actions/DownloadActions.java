package app.playback.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.elvatia.data.local.entity.Download;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.service.DownloadService;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;

import api.MediaRepository;
import app.ui.listeners.PlaybackLauncher;
import downloads.DownloadEngine;
import downloads.DownloadsAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What a row of a details screen's download list does with its link: play it, or download it
 * (a download manager row fetched into the app's Downloads folder; the title is kept in the
 * offline list with the local file as its link).
 */
public class DownloadActions {

    /** Told when the user asks to download an item of the download manager's list. */
    public interface Listener {
        void onDownloadRequested(DownloadItem item);
    }

    public final DownloadsAdapter.ViewHolder holder;

    public DownloadActions(DownloadsAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The actions of a list that is no details screen's download list (the offline downloads): the
     * list's context, and the user agent external players get.
     */
    public static DownloadActions forList(Context context) {
        DownloadsAdapter list = new DownloadsAdapter();
        list.context = context;
        return new DownloadActions(new DownloadsAdapter.ViewHolder(new android.widget.TextView(context), list));
    }

    public void playDownload(Download download, String url) {
        PlaybackLauncher.playStream(holder.outer.context, url, download);
    }

    public void startDownload(Download download, String url) {
        download(holder.outer.context, holder.outer.mediaRepository, download, url);
    }

    /** Hands the link to the download manager and keeps the title in the offline list (also the series' episode rows). */
    public static void download(Context from, MediaRepository repository, Download download, String url) {
        Context context = from.getApplicationContext();
        String title = download.getTitle() != null ? download.getTitle() : download.getName();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), url, title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".mp4");
        download.setLink(new File(dir, info.fileName).getAbsolutePath());
        Completable.fromAction(() -> {
                    DownloadEngine.getInstance(context).repo.dao.replaceInfo(info);
                    repository.dao.save(download);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> context.startService(new Intent(context, DownloadService.class)
                        .setAction(DownloadService.ACTION_RUN_DOWNLOAD)
                        .putExtra("download_id", info.id)));
    }
}
