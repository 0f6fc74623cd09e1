/*
 * One class serves three callback interfaces and reads target and payload as the types each method
 * needs. When a subtitle download finishes, it may first remove an entry from an archive.
 * Otherwise it reads the entries of subs.zip in the player's external files directory and hands
 * each to a handler for vtt, ass or srt subtitles. Other types get a could-not-load toast. The two
 * other methods pass a result bundle, or subtitle cues, on to their listeners.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import app.subtitles.SubtitleTrack;
import app.ui.listeners.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.elvatia.R;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleDownloadCallback implements SubtitleDownloadTask.Callback, PlatformServiceClient.CompletedListener, ListenerSet.Event {
    public final Object payload;
    public final Object target;

    public SubtitleDownloadCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {

        SubtitleDownloadObserver activity = (SubtitleDownloadObserver) target;
        Log.i("TAG", "file download completed");

        // This archive is subs.zip resolved against the process working directory. The header
        // looked up in it is keyed by the archive's absolute path under external files.
        final ZipFile zipFile = new ZipFile("subs.zip");
        final FileHeader entry = zipFile.getFileHeader(activity.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

        // When that entry exists, it is removed and the method returns, so no subtitle is handled
        // and the final run below is skipped.
        if (entry != null) {
            zipFile.removeFile(entry);
            return;
        }

        SubtitleTrack item = (SubtitleTrack) payload;

        // The type is checked for null and emptiness before equals. Matching is case-sensitive, so
        // a type of VTT in capitals falls through to the toast.
        if (item.getType() != null && !item.getType().isEmpty() && item.getType().equals("vtt")) {

            List headers = (new ZipFile(activity.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders());
            // Every header in the archive is given, with the downloaded file, to UnzipConsumer.
            headers.forEach(new UnzipConsumer(activity, file));

        } else if (item.getType() != null && !item.getType().isEmpty() && item.getType().equals("ass")) {

            List headers = (new ZipFile(activity.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders());
            headers.forEach(new SubtitleEntryHandler(activity, file, 0));

        } else if (item.getType() != null && !item.getType().isEmpty() && item.getType().equals("srt")) {

            List headers = (new ZipFile(activity.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders());
            headers.forEach(new SubtitleFileHandler(activity, file, 0));

        } else {
            // After this toast for an unknown type, control still reaches the final run below.
            Toast.makeText(activity.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
        // The unzipped track is handed to the player now that the file is out.
        new androidx.fragment.app.g_2(1, activity, item).run();

    }

    // PlatformServiceClient.CompletedListener
    @Override
    public void completed(Bundle bundle) {
        // target must be a GetTokenLoginMethodHandler and payload a LoginClient.Request, or the
        // casts throw.
        GetTokenLoginMethodHandler.a((GetTokenLoginMethodHandler) target, (LoginClient.Request) payload, bundle);
    }

    // ListenerSet.Event
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) target, (List) payload);
    }

}
