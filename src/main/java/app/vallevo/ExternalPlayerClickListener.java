/*
 * Sends the chosen source to an external player through PlaybackLauncher.launchWithExternal, then
 * hides the picker dialog. StreamSourceDialogClickListener attaches this listener to the vlc row
 * and passes the index of the source tapped in the previous dialog, so index selects the url from
 * sources.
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

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final EpisodeDetailsPresenter holder;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ExternalPlayerClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, EpisodeDetailsPresenter episodeDetailsPresenter) {
        this.holder = episodeDetailsPresenter;
        this.sources = arrayList;
        this.index = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // For example, tapping the third source earlier gives index 2, which uses
        // sources.get(2).url.
        String url = ((ServerItem) this.sources.get(this.index)).url;
        EpisodeDetailsActivity activity = this.holder.activity;
        AppSettings settings = activity.settings;
        PlaybackLauncher.launchWithExternal(activity, url, this.episode);
        // hide follows the launch call, so the dialog is still up while the player is being
        // started.
        this.dialog.hide();
    }
}
