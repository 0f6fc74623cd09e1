/*
 * Starts the player chosen in a stream-picker dialog for the server at a given index, then hides
 * the dialog. Mode 0 opens the first episode of a MediaSource with launchMxPlayer, and mode 1
 * opens a LatestEpisodes item with launchLatestVlc. Any other mode plays a series episode through
 * launchSerie with the activity's user agent. The second constructor fixes the mode at 2, so it
 * always takes that last branch.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.EpisodeHolder;
import app.episode.HomePresenter;
import app.vallevo.ValleVoHolder;
import app.vallevo.SerieHolder;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.settings.AppSettings;
import app.model.MediaSource;
import app.model.Episode;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.video.model.ServerItem;

public final class StreamPickClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Position of the chosen server in sources; every branch reads the URL at this index.
     */
    public final int index;
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final Object item;
    public final ArrayList sources;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EpisodeSourceHolder out = ((ObserverHolder) owner).binder;
                Context context = out.parent.helper.activity;
                String url = ((ServerItem) sources.get(index)).url;
                MediaSource mediaSource = (MediaSource) item;
                // Mode 0 always plays the first episode, so an empty episode list throws before
                // anything launches.
                Episode episode = (Episode) mediaSource.getEpisodes().get(0);
                AppSettings settings = out.parent.helper.settings;
                PlaybackLauncher.launchMxPlayer(context, url, episode);
                dialog.hide();
                break;
            }
            case 1: {
                HomePresenter.EpisodeContext holder = ((EpisodeHolder) owner).episodeContext;
                Context context = holder.presenter.context;
                String url = ((ServerItem) sources.get(index)).url;
                LatestEpisodes episode = (LatestEpisodes) item;
                AppSettings settings = holder.presenter.settings;
                PlaybackLauncher.launchLatestVlc(context, url, episode);
                dialog.hide();
                break;
            }
            default: {
                // These casts assume the owner is a SerieHolder and the item is a MediaSource,
                // which the second constructor guarantees.
                SerieHolder holder = (SerieHolder) owner;
                MediaSource source = (MediaSource) item;
                ArrayList sourceList = sources;
                int idx = index;
                Dialog currentDialog = dialog;
                holder.getClass();
                // Launches once, for the first episode, with the chosen server URL, and then hides
                // the dialog. With no episodes nothing launches and the dialog stays shown.
                for (Episode episode : source.getEpisodes()) {
                    ValleVoHolder details = holder.details;
                    // Passes the activity's stored userAgent along with the chosen URL and the
                    // episode.
                    PlaybackLauncher.launchSerie(details.activity, ((ServerItem) sourceList.get(idx)).url, episode, details.activity.userAgent);
                    currentDialog.hide();
                    break;
                }
                break;
            }
        }
    }

    /**
     * General form: the caller picks the mode and must pass owner and item types that match it.
     */
    public StreamPickClickListener(InterstitialAdHelper.AdHelperBinding observerHolder, ArrayList list, int index, Object holder, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.owner = observerHolder;
        this.sources = list;
        this.index = index;
        this.item = holder;
        this.dialog = dialog;
    }

    /**
     * Series form: mode 2 matches no case in onClick and so reaches the default branch.
     */
    public StreamPickClickListener(SerieHolder serieHolder, MediaSource source, ArrayList list, int index, Dialog dialog) {
        super();
        this.mode = 2;
        this.owner = serieHolder;
        this.item = source;
        this.sources = list;
        this.index = index;
        this.dialog = dialog;
    }
}
