/*
 * Handles two unrelated callbacks. On an error from a download engine request, it logs the failure
 * and tells the engine's listeners it is idle when no task remains. When a subtitle archive
 * finishes downloading, it unpacks the archive with the handler for the track's format and then
 * dispatches the track through the loader.
 */
package app.callbacks;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elvatia.R;

import java.io.File;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import app.ui.listeners.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import io.reactivex.rxjava3.functions.Consumer;
import downloads.DownloadEngine;
import downloads.DownloadEngineListener;
import timber.log.Timber;
import app.subtitles.SubtitleTrack;

/**
 * A shared callback. Each method casts owner and subtitleInfo to its own pair:
 * DownloadEngine with a UUID, or SubtitleLoader with a SubtitleTrack.
 */
public final class SubtitleCallbackHandler implements SubtitleDownloadTask.Callback, Consumer {

    public final Object subtitleInfo;

    public final Object owner;

    /**
     * The second argument becomes subtitleInfo. Both fields are read only through casts in the
     * method that needs them.
     */
    public SubtitleCallbackHandler(Object owner, Object value) {
        this.owner = owner;
        this.subtitleInfo = value;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        DownloadEngine provider = (DownloadEngine) this.owner;
        Timber.e("Getting info " + ((UUID) this.subtitleInfo) + " error: " + Log.getStackTraceString(th), new Object[0]);
        // Idle is signalled only when the active task set is empty. An error while other tasks are
        // still running notifies no one.
        if (provider.activeTasks.isEmpty()) {
            for (DownloadEngineListener listener : provider.listeners) {
                // Null entries in the listener collection are skipped.
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleLoader subtitleLoader = (SubtitleLoader) this.owner;
        com.google.android.exoplayer2.util.Log.i("TAG", "file download completed");

        // A ZipFile is first opened by the relative name subs.zip, and a header named by the full
        // external path is looked up in it. If that header exists, it is removed and nothing is
        // unpacked or dispatched.
        ZipFile zipArchive = new ZipFile("subs.zip");
        String path = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleLoader.player;

        FileHeader entry = zipArchive.getFileHeader(context.getExternalFilesDir(path) + "/subs.zip");

        if (entry != null) {
            zipArchive.removeFile(entry);
        } else {
            SubtitleTrack track = (SubtitleTrack) this.subtitleInfo;
            // Formats are compared exactly and case-sensitively. The null check keeps getFormat
            // from throwing when the format is missing.
            if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("vtt")) {
                // Each format branch reopens the archive at the full external path, where the
                // download click listener saves it. Every header is passed to a format-specific
                // consumer along with the downloaded file.
                zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipArchive.getFileHeaders().forEach(new VttSubtitleUnzipper(subtitleLoader, file));

            } else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("ass")) {
                zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipArchive.getFileHeaders().forEach(new SubtitleUnzipConsumer2(subtitleLoader, file));

            } else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("srt")) {
                zipArchive = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                zipArchive.getFileHeaders().forEach(new UnzipConsumer2(subtitleLoader, file));

            } else {
                // An unknown format only shows a toast. The dispatch below still runs.
                Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
            // The track is handed to the player now that the file is out.
            new DispatchingRunnable(0, subtitleLoader, track).run();
        }
    }

}
