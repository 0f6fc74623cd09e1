/*
 * Takes a stream-link result, picks the first subtitle track whose language equals the requested
 * one, and loads it into the player. A zipped track goes through a SubtitleDownloadTask and a
 * toast. Any other match is handed to a PlayerRunnable after 200 ms, and no match posts a
 * RunnableDispatcher with the full list after 2 s. A null or empty subtitle list, an error and
 * completion all do nothing.
 */
package app.callbacks;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.SubtitleDownloadTask;
import app.model.StreamLink;
import app.subtitles.SubtitleTrack;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubtitleDownloadObserver implements Observer {
    public final String language;
    public final EasyPlexMainPlayer player;

    public SubtitleDownloadObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object o) {
        StreamLink movieList = (StreamLink) o;
        List<SubtitleTrack> languages = movieList.getSubtitles();
        // A null or empty list ends here with no toast and no fallback.
        if (languages != null && !languages.isEmpty()) {
            Stream stream = languages.stream();
            Predicate predicate = new TitleMatchPredicate(this.language);
            Stream stream2 = stream.filter(predicate);
            Optional<SubtitleTrack> lang = stream2.findFirst();
            // An empty Optional becomes null, which selects the no-match branch below.
            SubtitleTrack englishLang = (SubtitleTrack) OptionalStreamUtils.orElseNull(lang);
            if (englishLang != null) {
                // Zipped tracks (zip == 1) are downloaded to a fixed subs.zip path, so every
                // download writes the same file; its callback hands the track on once unzipped.
                if (englishLang.getZip() == 1) {
                    String path = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    SubtitleDownloadCallback callback = new SubtitleDownloadCallback(this, englishLang);
                    SubtitleDownloadTask download = new SubtitleDownloadTask(path, callback);
                    download.execute(englishLang.getUrl());
                    Toast.makeText(player, "The " + englishLang.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    // selfReference may be null, so dialogs are dismissed only when it is set.
                    if (player.selfReference != null) {
                        player.selfReference.dismissDialogs();
                    }
                } else {
                    // A non-zipped match is posted to the main looper after 200 ms, and
                    // PlayerRunnable kind 0 receives this observer and the track.
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerRunnable(0, this, englishLang), 200);
                }
            } else {
                // With no exact match, the whole list goes to RunnableDispatcher on the main
                // looper after 2000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(0, this, languages), 2000);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
