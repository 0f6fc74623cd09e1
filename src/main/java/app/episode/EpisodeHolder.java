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
        Dialog dialog = new Dialog(episodeContext.itemView.getContext());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new QualityClickListener2(this, servers, which, episode, dialog, 1));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamOptionClickListener(this, servers, which, episode, dialog, 1));
        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamPickClickListener(this, servers, which, episode, dialog, 1));
        dialog.findViewById(R.id.webCast).setVisibility(android.view.View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onError() {
        Toast.makeText(episodeContext.itemView.getContext(), R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
