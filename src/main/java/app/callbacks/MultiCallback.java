/*
 * Serves as one callback object for four unrelated interfaces, each method reading owner and
 * payload as the types it needs. accept reports a failed bookmark deletion back as a result
 * intent; onDownloadComplete unpacks a downloaded subtitle zip; invoke forwards a
 * playback-parameters change to an ExoPlayer analytics listener; onMenuItemClick passes a chosen
 * popup item to an action listener. Only the method that fits the objects an instance was built
 * with can be called, since the casts fail otherwise.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import app.dialog.ActivityResultHandler;
import app.playback.actions.PlaybackActions;
import app.ui.browser.BookmarkStore;
import app.ui.listeners.SubtitleDownloadTask;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.appcompat.widget.PopupMenu;
import subtitles.SubtitleItem;
import net.lingala.zip4j.ZipFile;

public final class MultiCallback implements SubtitleDownloadTask.Callback, ListenerSet.Event, Consumer, PopupMenu.OnMenuItemClickListener {

    public final Object owner;
    public final Object payload;

    /**
     * Instantiates a new multi callback.
     */
    public MultiCallback(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Used as an error consumer: the throwable is logged with its stack trace and an intent
     * carrying the bookmark from payload is sent through the store's sendResult.
     */
    @Override
    public final void accept(Object obj) {

        Throwable th = (Throwable) obj;
        BookmarkStore store = (BookmarkStore) owner;
        store.getClass();
        Log.e("i", Log.getStackTraceString(th));
        // The action string names the failed delete, and the bookmark is attached under the
        // "bookmark" key.
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", (BrowserBookmark) payload);
        store.sendResult(intent, ActivityResultHandler.BookmarkResultCode.OK);
    }

    /**
     * owner must be a SubtitleFetchCallback whose player supplies the external files directory,
     * and payload a list of subtitle items whose first entry names the file to extract.
     */
    @Override
    public void onDownloadComplete(File file) throws ZipException {
        final var subtitleFetchCallback = (SubtitleFetchCallback) owner;


        com.google.android.exoplayer2.util.Log.i("EasyPlexMainPlayer", "file download completed");
        // The first archive is opened on the relative name subs.zip and searched for a header
        // whose name is built from the player's external files path.
        final var zipArchive = new ZipFile("subs.zip");

        final var subtitlesPath = Environment.getDataDirectory().getAbsolutePath();

        final var zipEntry = zipArchive.getFileHeader(subtitleFetchCallback.player.getExternalFilesDir(subtitlesPath) + "/subs.zip");

        // When that header exists it is removed and nothing is extracted; otherwise the downloaded
        // file itself is opened and one entry extracted from it.
        if (zipEntry != null) {

            zipArchive.removeFile(zipEntry);
        } else {
            // get(0) needs a non-empty list; an empty one throws IndexOutOfBoundsException.
            final var subId = ((List<SubtitleItem>) payload).get(0).getEntryName();
            final var finalZipArchive = new ZipFile(file);

            // extract it to the specified directory
            final var cacheFilePath = Environment.getDataDirectory().getAbsolutePath();
            // The entry is written under the new name 1.srt into the player's external files
            // directory for the data-directory path.
            finalZipArchive.extractFile(subId, subtitleFetchCallback.player.getExternalFilesDir(cacheFilePath) + "", "1.srt");
            com.google.android.exoplayer2.util.Log.i("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    /**
     * Used as a ListenerSet event: owner holds the event time and payload the new playback
     * parameters, both handed to each listener in turn.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) owner, (PlaybackParameters) payload);
    }

    /**
     * A null owner skips the callback; otherwise the item id and the DownloadItem in payload are
     * passed to it.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PlaybackActions.ActionListener listener = (PlaybackActions.ActionListener) owner;
        if (listener != null) {
            listener.onActionSelected(item.getItemId(), (DownloadItem) payload);
        }
        // Returns true in every case, so the click counts as handled even when no listener is set.
        return true;
    }
}
