/*
 * Receives a stream lookup from a Maybe and, when the result has subtitles, applies one of them to
 * the player. The first track that matches the language through TitleMatchPredicate is chosen. A
 * zipped match is downloaded and then handed to a runnable that runs later on a fixed delay. An
 * unzipped match, or the first track when nothing matches, is applied at once: the player's
 * MediaLink is rebuilt with that subtitle, playback resumes and dialogs are dismissed. The
 * subscribe, error and completion callbacks have empty bodies, so an empty or failed lookup leaves
 * the player as it was.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.subtitles.SubtitleTrack;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.PlaybackLauncher;
import app.ui.listeners.SubtitleDownloadTask;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.MediaLink;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class SubtitleLoadObserver implements MaybeObserver {

    /**
     * The player that the chosen subtitle is applied to.
     */
    public final EasyPlexMainPlayer player;
    /**
     * Value passed to TitleMatchPredicate to choose the track.
     */
    public final String language;

    public SubtitleLoadObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    @RequiresApi(api = 24)
    public final void onSuccess(@NotNull Object o) {
        app.model.StreamLink imdbitemresult = (app.model.StreamLink) o;

        List<SubtitleTrack> externalItemss;

        externalItemss = imdbitemresult.getSubtitles();

        // A null or empty subtitle list ends the call with the player unchanged.
        if (externalItemss != null && !externalItemss.isEmpty()) {

            EasyPlexMainPlayer activity = this.player;

            // findFirst keeps list order, so the earliest matching track wins. When none matches,
            // the value checked below is null.
            SubtitleTrack subsft = (SubtitleTrack) OptionalStreamUtils.orElseNull(externalItemss.stream().filter(new TitleMatchPredicate(this.language)).findFirst());
            if (subsft!=null) {

                // Only zip equal to 1 takes the download path. The archive is saved as subs.zip in
                // the external files directory, and SubtitleLoadCallback gets this observer and
                // the track.
                if (subsft.getZip() ==1){
                    new SubtitleDownloadTask(activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleLoadCallback(this, subsft)).execute(subsft.getUrl());

                    // The toast shows the track's language followed by the ready_5sec string.
                    Toast.makeText(activity, "The " +subsft.getLanguage() +activity.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();


                    if (activity.selfReference != null) {
                        activity.selfReference.dismissDialogs();
                    }

                    int delay = 4000;

                    Handler handler = new Handler(Looper.getMainLooper());
                    // PlayerRunnable2, with selector 0, this observer and the track, is posted to
                    // the main looper to run after a fixed 4000 ms.
                    handler.postDelayed(new PlayerRunnable2(0,this,subsft), delay);

                }else {
                    // The link copies every value from J() as it stands, except the subtitle slot,
                    // which gets PlaybackLauncher.d applied to the track's URL. J().i() must parse
                    // as an int.
                    MediaLink item = MediaLink.create(activity.J().s(),
                            activity.J().n(),
                            activity.J().r(),
                            activity.J().o(),
                            activity.J().f(),
                            String.valueOf(activity.J().t()),
                            String.valueOf(activity.J().m()),
                            String.valueOf(PlaybackLauncher.d(activity, Uri.parse(subsft.getUrl()))),
                            Integer.parseInt(activity.J().i()),
                            activity.J().d(),
                            activity.J().b(),
                            activity.J().z(),
                            activity.J().j(),
                            activity.J().p(),
                            activity.J().y.get(),
                            activity.J().b(),
                            activity.J().w(),
                            activity.J().j.get(),
                            activity.J().c(),
                            activity.J().k(),
                            activity.J().n0.get(),
                            activity.J().o0.get(),
                            activity.J().l(),
                            activity.J().q(),
                            activity.J().p.get(),
                            activity.J().h(),
                            activity.J().g(),
                            activity.J().g.get());
                    // currentLink is set before resumePlayback, which is passed that field.
                    // J().x() and D(language) then run on the controller, with dismissDialogs in
                    // between when selfReference is present.
                    activity.currentLink = item;
                    activity.resumePlayback(activity.currentLink);
                    activity.J().x();
                    if (activity.selfReference != null) {
                        activity.selfReference.dismissDialogs();
                    }
                    activity.J().D(subsft.getLanguage());
                }
            } else {
                // With no language match, the first track in the list is applied in the same way,
                // and its language is passed to D.
                MediaLink item = MediaLink.create(activity.J().s(),
                        activity.J().n(),
                        activity.J().r(),
                        activity.J().o(),
                        activity.J().f(),
                        String.valueOf(activity.J().t()),
                        String.valueOf(activity.J().m()),
                        String.valueOf(PlaybackLauncher.d(activity, Uri.parse(externalItemss.get(0).getUrl()))),
                        Integer.parseInt(activity.J().i()),
                        activity.J().d(),
                        activity.J().b(),
                        activity.J().z(),
                        activity.J().j(),
                        activity.J().p(),
                        activity.J().y.get(),
                        activity.J().b(),
                        activity.J().w(),
                        activity.J().j.get(),
                        activity.J().c(),
                        activity.J().k(),
                        activity.J().n0.get(),
                        activity.J().o0.get(),
                        activity.J().l(),
                        activity.J().q(),
                        activity.J().p.get(),
                        activity.J().h(),
                        activity.J().g(),
                        activity.J().g.get());
                activity.currentLink = item;
                activity.resumePlayback(activity.currentLink);
                activity.J().x();
                if (activity.selfReference != null) {
                    activity.selfReference.dismissDialogs();
                }
                activity.J().D(externalItemss.get(0).getLanguage());
            }

        }
    }

    @Override
    public final void onError(@NotNull Throwable it) {
    }

    @Override
    public final void onComplete() {
    }
}
