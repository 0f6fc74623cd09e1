package app.episode;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;


import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.callbacks3.EpisodeClickListener;
import app.callbacks3.MultiActionClickListener2;
import app.callbacks3.QualityClickListener;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for a latest episode of the home row CategoryAdapter (its
 * SeasonHolderInner): several qualities are offered in a list; the pick (or the only link) opens
 * the player sheet (the app's player, MX Player, VLC).
 */
public final class EpisodeFragment implements InterstitialAdHelper.AdHelperBinding {
    public final CategoryAdapter.SeasonHolderInner holder;
    public final LatestEpisodes episode;

    public EpisodeFragment(CategoryAdapter.SeasonHolderInner holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        Context context = holder.itemView.getContext();
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(context, servers, (dialog, which) -> choosePlayer(servers, which, true));
        } else {
            choosePlayer(servers, 0, false);
        }
    }

    /** The player sheet (dialog_bottom_stream) for the picked server. */
    void choosePlayer(ArrayList<ServerItem> servers, int which, boolean picked) {
        Dialog dialog = PlaybackLauncher.playerSheet(holder.itemView.getContext());
        dialog.findViewById(R.id.webCast).setVisibility(android.view.View.GONE);
        PlaybackLauncher.showPlayerSheet(dialog, v -> {
                    PlaybackLauncher.playLatestWithVlc(holder.adapter.context, servers.get(which).url, episode);
                    dialog.hide();
                }, picked ? new EpisodeClickListener(which, dialog, episode, servers, this) : new MultiActionClickListener2(dialog, episode, servers, this),
                null, new QualityClickListener(this, servers, which, episode, dialog, 1));
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemView.getContext(), R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
