package app.callbacks;

import android.net.Uri;
import android.os.Environment;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.ArrayList;

import app.subtitles.SubtitleTrack;
import app.ui.listeners.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import timber.log.Timber;

/**
 * A downloaded subtitle archive (subs.zip): its subtitle file is extracted (zip4j) as "1.<format>"
 * into the player's external data folder, where the apply runnables read it. Built for a pick in the
 * subtitle dialog (its SubtitleFileLoader then applies it), or for the player's own subtitle list
 * (applyWhenDone: applied on the player as soon as it is out).
 */
public final class SubtitleDownloadListener implements SubtitleDownloadTask.Callback {
    public final EasyPlexMainPlayer player;
    public final String label;
    public final String extension;
    public final boolean applyWhenDone;
    /** The dialog pick's loader, run once the file is out; null for the player's own list. */
    public Runnable loader;

    public SubtitleDownloadListener(SubtitlePickerCallback picker, ArrayList subtitles, int index) {
        this(picker.playerRef, ((SubtitleTrack) subtitles.get(index)).getLabel(), "srt", false);
        loader = new SubtitleFileLoader(picker, subtitles, index);
    }

    public SubtitleDownloadListener(EasyPlexMainPlayer player, String label, String extension, boolean applyWhenDone) {
        this.player = player;
        this.label = label;
        this.extension = extension;
        this.applyWhenDone = applyWhenDone;
    }

    /**
     * Shows a track of the title on the player: a zipped one (zip 1) is downloaded to subs.zip,
     * unzipped and then applied; any other is applied from its link at once.
     */
    public static void apply(EasyPlexMainPlayer player, SubtitleTrack track, String label) {
        if (track.getZip() != null && track.getZip() == 1) {
            String format = track.getFormat() != null && !track.getFormat().isEmpty() ? track.getFormat() : "srt";
            String zipPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
            new SubtitleDownloadTask(zipPath, new SubtitleDownloadListener(player, label, format, true)).execute(track.getUrl());
        } else {
            player.applySubtitle(track.getUrl(), label);
        }
    }

    /** The extracted file of a format, in the player's external data folder. */
    public static File extractedFile(EasyPlexMainPlayer player, String extension) {
        return new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1." + extension);
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        ZipFile archive = new ZipFile(file);
        File target = extractedFile(player, extension);
        for (FileHeader header : archive.getFileHeaders()) {
            if (!header.isDirectory()) {
                archive.extractFile(header, target.getParent(), target.getName());
                Timber.i("subtitle unzipped: %s", target);
                if (applyWhenDone) {
                    player.applySubtitle(Uri.fromFile(target).toString(), label);
                } else if (loader != null) {
                    loader.run();
                }
                return;
            }
        }
        Timber.w("no subtitle file in %s", file);
    }
}
