/*
 * Starts playback of a chosen stream from a player option, in one of two modes fixed by the
 * constructor that built the listener. Mode 0 comes from a series item holder: it plays the first
 * source's url with the first episode of the media's first source group, picking that episode's
 * stream link at position. Mode 1 comes from an episode details presenter and plays the source at
 * position through PlaybackLauncher.launchEpisode. Both modes hide the dialog afterwards. The
 * owner, sources and episode fields use wide types and are cast back per mode, so they must match
 * the mode.
 */
package app.episode;

import app.episode.CarouselAdapter.SeriesDetailsHolder;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.vallevo.EpisodeDetailsPresenter;
import app.ui.listeners.PlaybackLauncher;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.model.Episode;
import app.model.StreamLink;
import app.settings.AppSettings;
import app.seasons.MediaSourceGroup;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final ArrayList sources;
    public final int position;
    public final Parcelable episode;
    public final Dialog dialog;
    // 0: opened from a series item, 1: opened from the episode details screen
    public final int mode;

    public StreamOptionClickListener(SeriesDetailsHolder.SeriesDetailsItemHolder owner, ArrayList sources, Media episode, int position, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        mode = 0;
    }

    public StreamOptionClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeDetailsPresenter owner) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        mode = 1;
    }

    @Override
    public void onClick(View view) {
        String url;
        switch(mode) {
            case 0:
                SeriesDetailsHolder.SeriesDetailsItemHolder holder = (SeriesDetailsHolder.SeriesDetailsItemHolder) owner;
                // In mode 0 the url always comes from sources index 0, while position only picks
                // the stream link. The media therefore needs at least one source group holding one
                // episode, and position must be valid in that episode's stream links.
                url = ((ServerItem)sources.get(0)).url;
                Media media = (Media) episode;
                Episode firstEpisode = (Episode)((MediaSourceGroup)media.getSourceGroups().get(0)).getEpisodes().get(0);
                StreamLink streamLink = (StreamLink)((Episode)((MediaSourceGroup)media.getSourceGroups().get(0)).getEpisodes().get(0)).getStreamLinks().get(position);
                holder.holder.startPlayback(holder.position, url, firstEpisode, media, streamLink);
                dialog.hide();
                break;
            case 1:
                EpisodeDetailsPresenter presenter = (EpisodeDetailsPresenter) owner;
                // In mode 1 position indexes sources directly, so it must be below the list size.
                url = ((ServerItem)(sources).get(position)).url;
                AppSettings settings = presenter.activity.settings;
                PlaybackLauncher.launchEpisode(presenter.activity, url, (LatestEpisodes) episode);
               dialog.hide();

        }
    }
}
