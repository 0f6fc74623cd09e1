/*
 * Plays the source the user picked from the stream list in the activity's own player. The url at
 * index in sources goes to EpisodeDetailsActivity.startStream, and then the dialog is hidden.
 * StreamSourceDialogClickListener binds this listener to the bottom dialog's easyplexPlayer row,
 * passing the index of the tapped source.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.video.model.ServerItem;

public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final EpisodeDetailsPresenter holder;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public EpisodeSourceClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList arrayList, EpisodeDetailsPresenter episodeDetailsPresenter) {
        this.holder = episodeDetailsPresenter;
        this.episode = latestEpisodes;
        this.sources = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // index must lie within sources; the list is untyped, so each element is cast to
        // ServerItem when it is read.
        String url = ((ServerItem) this.sources.get(this.index)).url;

        int i = EpisodeDetailsActivity.REQUEST_CODE;
        this.holder.activity.startStream(this.episode, url);

        // hide() makes the dialog invisible without dismissing it.
        this.dialog.hide();
    }
}
