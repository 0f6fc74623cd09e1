package app.vallevo;

import android.app.Dialog;
import android.widget.Toast;


import com.elvatia.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.QualityDialogClickListener2;
import app.callbacks3.MediaDialogClickListener;
import app.listeners.DialogServerClickListener;
import app.listeners.StreamDialogClickListener;
import app.model.Episode;
import app.model.StreamLink;
import app.ui.listeners.LoadingIndicator;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for a resolvable link picked in a series episode's server list
 * (SourceChoiceClickListener): several qualities are offered in a list, whose pick is cast, or
 * offered to the player sheet, or played (QualityDialogClickListener2 mode 1); one goes on at once
 * in the same way (playFirst).
 */
public final class ServerAdapter implements InterstitialAdHelper.AdHelperBinding {
    /** The episode row (two names). */
    public final CommentsFragment.EpisodeViewHolder holder, viewHolder;
    public final LoadingIndicator loading;
    public final Episode episode;
    /** Index of the picked link in the episode's videos. */
    public final int position;
    /** The Cast session when the link was picked. */
    public final CastSession session;
    /** Who plays a picked server (ServerSelectClickListener): this adapter. */
    public final ServerAdapter callback;

    public ServerAdapter(CommentsFragment.EpisodeViewHolder holder, LoadingIndicator loading, Episode episode, int position, CastSession session) {
        this.holder = this.viewHolder = holder;
        this.loading = loading;
        this.episode = episode;
        this.position = position;
        this.session = session;
        this.callback = this;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        if (loading.isShowing()) {
            loading.hide();
        }
        if (servers == null || servers.isEmpty()) {
            onError();
            return;
        }
        if (multiple) {
            PlaybackLauncher.showQualities(holder.fragment.context, servers, new QualityDialogClickListener2(this, episode, servers, position, 1));
        } else {
            playFirst(servers);
        }
    }

    /**
     * The one file the host gave: cast while a cast device is connected, else offered to the
     * player sheet when the settings' player choice is on (its app-player and Web Video Caster
     * rows play the first file: DialogServerClickListener, StreamDialogClickListener), else played.
     */
    void playFirst(ArrayList<ServerItem> servers) {
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            holder.castStream(episode, castSession, servers.get(0).url);
        } else if (holder.outer.settingsManager.getSettings().getPlayerChooserStatus() == 1) {
            Dialog sheet = PlaybackLauncher.playerSheet(holder.outer.context);
            PlaybackLauncher.showPlayerSheet(sheet, new VlcClickListener(this, servers, 0, episode, sheet),
                    new MediaDialogClickListener(this, servers, 0, episode, sheet),
                    new StreamDialogClickListener(this, servers, episode, sheet, 2),
                    new DialogServerClickListener(this, servers, episode, sheet, 1));
        } else {
            holder.playStream(position, servers.get(0).url, episode, episode.getStreamLinks().get(position));
        }
    }

    @Override
    public void onError() {
        if (loading.isShowing()) {
            loading.hide();
        }
        Toast.makeText(holder.fragment.context, R.string.episode_no_links, Toast.LENGTH_SHORT).show();
    }

    /** Plays the picked server of the episode in the app's player. */
    public void onServerSelected(int index, String url, Episode episode, StreamLink link) {
        holder.startPlayer(index, url, episode, link);
    }
}
