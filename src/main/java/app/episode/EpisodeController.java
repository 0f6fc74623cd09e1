package app.episode;

import android.content.Context;
import android.widget.Toast;


import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for a latest episode of the banner row (BannerAdapter.LatestEpisodeViewHolder):
 * several qualities are offered in a list; the pick is cast, offered to the player sheet or played
 * (CastOrDialogClickListener).
 */
public final class EpisodeController implements InterstitialAdHelper.AdHelperBinding {
    /** The row (two names). */
    public final BannerAdapter.LatestEpisodeViewHolder holder, viewHolder;
    public final LatestEpisodes episode;
    /** Who plays a picked server (the player sheet's app-player button): this controller. */
    public final EpisodeController callback;

    public EpisodeController(BannerAdapter.LatestEpisodeViewHolder holder, LatestEpisodes episode) {
        this.holder = this.viewHolder = holder;
        this.episode = episode;
        this.callback = this;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        Context context = holder.itemView.getContext();
        if (servers == null || servers.isEmpty()) {
            onError();
            return;
        }
        CastOrDialogClickListener pick = new CastOrDialogClickListener(this, episode, servers);
        if (multiple) {
            PlaybackLauncher.showQualities(context, servers, pick);
        } else {
            pick.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemView.getContext(), R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }

    /** The app's player with the picked link of the latest episode. */
    public void play(int index, LatestEpisodes episode, String url) {
        PlaybackLauncher.playInApp(holder.itemView.getContext(), url, episode);
    }
}
