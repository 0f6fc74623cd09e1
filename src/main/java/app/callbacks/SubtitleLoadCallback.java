/*
 * When a subtitle download finishes, this either removes a matching entry from a subs.zip archive
 * or picks an extractor by the track's format. The extractor runs over every entry of the subs.zip
 * in the app's external files folder. When an in-app message event succeeds, it builds a click
 * event for that message and passes the serialized bytes on through the logger.
 */
package app.callbacks;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import app.subtitles.SubtitleTrack;
import app.ui.listeners.SubtitleDownloadTask;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.elvatia.R;

import java.io.File;
import java.util.HashMap;

import net.lingala.zip4j.exception.ZipException;

/**
 * Serves two unrelated callbacks through the same two fields. onDownloadComplete expects a
 * SubtitleLoadObserver and a SubtitleTrack, while onSuccess expects a MetricsLoggerClient and an
 * InAppMessage. Any other pairing fails with ClassCastException.
 */
public final class SubtitleLoadCallback implements SubtitleDownloadTask.Callback, OnSuccessListener
{
    /**
     * Both fields are cast on each call, not at construction, so a wrong pairing surfaces only
     * when a callback fires.
     */
    public final Object target;

    public final Object argument;

    public SubtitleLoadCallback(Object target, Object argument)
    {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException
    {
        SubtitleLoadObserver observer = (SubtitleLoadObserver) target;
        Log.i("TAG", "file download completed");
        // This archive is opened on the relative name subs.zip and is used only to look up and
        // remove an entry. Extraction opens separate ZipFile objects on the absolute path under
        // the external files folder.
        ZipFile zipArchive = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = observer.player;
        // The lookup uses the archive's own full external path as the entry name. A null result
        // means there is no such entry and leads to extraction.
        FileHeader existingEntry = zipArchive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // If the archive lists an entry under its own path, remove it; otherwise extract by subtitle format
        if (existingEntry != null)
        {
            zipArchive.removeFile(existingEntry);
        }
        else
        {
            SubtitleTrack track = (SubtitleTrack) argument;
            // For vtt, headers are listed from the external subs.zip, while SubtitleUnzipListener
            // extracts each named entry from the downloaded file. Both archives therefore need the
            // same entry names.
            if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("vtt"))
            {
                new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                        .forEach(new SubtitleUnzipListener(observer, file));
            }
            else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("ass"))
            {
                new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                        .forEach(new AssSubtitleUnzipperAlt(observer, file));
            }
            else if (track.getFormat() != null && !track.getFormat().isEmpty() && track.getFormat().equals("srt"))
            {
                new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                        .forEach(new SrtSubtitleUnzipperAlt(observer, file));
            }
            else
            {
                // A null, empty or unrecognized format extracts nothing and only shows the
                // cannot-load toast.
                Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(Object o)
    {
        // Expects target to be a MetricsLoggerClient, argument the InAppMessage, and the success
        // value the message id string.
        String messageId = (String) o;
        HashMap metricsMap = MetricsLoggerClient.h;
        MetricsLoggerClient logger = (MetricsLoggerClient) target;

        EventType eventType = EventType.CLICK_EVENT_TYPE;

        // The event the logger builds for this message and id is tagged as a click and serialized
        // with toByteArray. The bytes are then passed through logger.a.
        byte[] finalPayload = logger.a((InAppMessage) argument, messageId)
                .setEventType(eventType)
                .build()
                .toByteArray();

        logger.a.a(finalPayload);
    }
}
