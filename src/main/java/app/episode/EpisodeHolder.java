package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;


import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.callbacks3.QualityClickListener2;
import app.callbacks3.StreamOptionClickListener;
import app.callbacks3.StreamPickClickListener;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

/**
 * The resolver's answer for a latest episode of a home row (HomePresenter.EpisodeContext): several
 * qualities are offered in a list; the pick opens the player sheet (the app's player, VLC, MX Player).
 */
public final class EpisodeHolder extends EpisodeAdapterHolder {
    /** The row (also episodeContext and the other names of EpisodeAdapterHolder). */
    public final HomePresenter.EpisodeContext parent;
    public final LatestEpisodes episode;

    public EpisodeHolder(HomePresenter.EpisodeContext episodeContext, LatestEpisodes episode) {
        super(episodeContext);
        this.parent = episodeContext;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        Context context = episodeContext.itemView.getContext();
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(context, servers, (dialog, which) -> choosePlayer(servers, which));
        } else {
            choosePlayer(servers, 0);
        }
    }

    /** The player sheet (dialog_bottom_stream) for the picked server. */
    void choosePlayer(ArrayList<ServerItem> servers, int which) {
        Dialog dialog = PlaybackLauncher.playerSheet(episodeContext.itemView.getContext());
        dialog.findViewById(R.id.webCast).setVisibility(android.view.View.GONE);
        PlaybackLauncher.showPlayerSheet(dialog, new StreamPickClickListener(this, servers, which, episode, dialog, 1),
                new StreamOptionClickListener(this, servers, which, episode, dialog, 1), null,
                new QualityClickListener2(this, servers, which, episode, dialog, 1));
    }

    @Override
    public void onError() {
        Toast.makeText(episodeContext.itemView.getContext(), R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
