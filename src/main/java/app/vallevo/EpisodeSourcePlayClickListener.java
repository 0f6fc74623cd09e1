/*
 * Starts playback through PlaybackLauncher.launchWithStream using the first source in the list,
 * then hides the dialog it was attached to. It takes no position, so the url always comes from
 * entry 0, whatever source was chosen elsewhere.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;
import app.settings.AppSettings;

public final class EpisodeSourcePlayClickListener implements View.OnClickListener {
    public final EpisodeDetailsPresenter holder;
    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSourcePlayClickListener(EpisodeDetailsPresenter episodeDetailsPresenter, ArrayList arrayList, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.holder = episodeDetailsPresenter;
        this.sources = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // sources must hold at least one ServerItem; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String url = ((ServerItem) this.sources.get(0)).url;
        EpisodeDetailsActivity activity = this.holder.activity;
        AppSettings settings = activity.settings;
        PlaybackLauncher.launchWithStream(activity, url, this.episode);

        this.dialog.hide();
    }
}
