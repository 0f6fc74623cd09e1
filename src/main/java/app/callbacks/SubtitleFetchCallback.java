/*
 * Receives the subtitle search result for the player and keeps the entries matching the user's
 * default subtitle language. It passes the first match's URL to a SubtitleDownloadTask targeting
 * subs.zip. 3000 ms later on the main thread, it runs a kind 0 DispatchRunnable that switches
 * playback to a local subtitle file. An error shows a short toast, and completion without a value
 * does nothing.
 */
package app.callbacks;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import subtitles.SubtitleItem;
import app.ui.listeners.SubtitleDownloadTask;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleFetchCallback implements MaybeObserver {
    public final EasyPlexMainPlayer player;

    public SubtitleFetchCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.player, "No Substitles Found for this media", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    @Override
    @RequiresApi(api = 24)
    public final void onSuccess(Object o) {
        List list = (List) o;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The preferred language comes from the subs_default_lang preference and falls back to
        // "English".
        String str = easyPlexMainPlayer.preferences.getString("subs_default_lang", "English");
        List tv_list = new ArrayList();
        // Keeps only zipped .srt subtitles in the preferred language
        for (SubtitleItem item : (List<SubtitleItem>) list) {
            if (item.getUrl() == null || item.getType() == null || item.getType().isEmpty() || !item.getType().equals("srt") || item.getZip() == null || !item.getZip().equals("1") || item.getLabel() == null) {
                continue;
            }
            // Each match adds two entries: a new SubtitleItem built from file name, display name,
            // language and URL, followed by the original. Two matches therefore give four entries,
            // and the download uses entry 0, the first match's URL.
            if (item.getLanguage().equals(str)) {
                tv_list.add(new SubtitleItem(item.getFileName(), item.getDisplayName(), item.getLanguage(), item.getUrl()));
                tv_list.add(item);
            }
        }
        if (!tv_list.isEmpty()) {
            new SubtitleDownloadTask(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new MultiCallback(this, tv_list)).execute(new String[]{((SubtitleItem) tv_list.get(0)).getUrl()});
            if (easyPlexMainPlayer.selfReference != null) {
                easyPlexMainPlayer.selfReference.dismissDialogs();
            }
            // The 3000 ms delay is fixed and counts from right after the download task starts, not
            // from its completion.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, this, tv_list), 3000L);
        }
    }
}
