package app.callbacks3;

import android.app.Dialog;
import android.widget.Toast;


import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for a film entry's first server (MovieSourceHolder.play), the film
 * counterpart of PlayerChoiceCallback: several qualities are listed for
 * CastSessionDialogClickListener; one goes to the connected cast device, to the player sheet the
 * player-choice setting asks for (the film branches, mode 0, of its four players' listeners), or to
 * the app's player. The listeners read the film's source holder and the row context built from it.
 */
public class ListenerHost implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder detailsHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder itemHolder;
    public final HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder binder;
    public final CastSession castSession;
    public final Media media;
    public final History history;

    public ListenerHost(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder, CastSession castSession, Media media, History history) {
        this.holder = holder;
        this.detailsHolder = this.itemHolder = this.binder =
                new HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder(holder.holder, null, holder.history);
        this.castSession = castSession;
        this.media = media;
        this.history = history;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        HistoryAdapter adapter = binder.adapter;
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(adapter.context, servers, new CastSessionDialogClickListener(this, castSession, servers, media, history));
        } else if (castSession != null && castSession.isConnected()) {
            HistoryAdapter.MediaDetailsHolder.castMediaToSession(binder.details, castSession, servers.get(0).url, media);
        } else if (adapter.settings.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = PlaybackLauncher.playerSheet(adapter.context);
            PlaybackLauncher.showPlayerSheet(dialog, new MultiActionClickListener3(this, servers, media, dialog, 0),
                    new PlayerOptionClickListener2(this, servers, media, dialog, 0),
                    new LatestEpisodeClickListener2(this, servers, media, dialog, 0),
                    new DialogActionClickListener(this, media, history, servers, dialog, 0));
        } else {
            HistoryAdapter.MediaDetailsHolder.playMovie(binder.details, media, 0, history, servers.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(binder.adapter.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }
}
