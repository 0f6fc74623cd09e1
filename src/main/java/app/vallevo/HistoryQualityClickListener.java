/*
 * Routes one quality picked from the history episode's quality list to a player. onClick reads the
 * chosen ServerItem's url by the dialog's index, then checks three cases in order: a connected
 * Cast session, the player-choice setting, and otherwise the built-in stream. The owner callback's
 * holder supplies the activity and the cast call. Every sheet listener gets the same owner,
 * resolver, sources, index and dialog, so each row plays the same pick.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.DialogInterface;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.callbacks3.HistoryAdapter;
import app.model.MediaSource;
import app.playservices.PlayServices;
import app.ui.listeners.PlaybackLauncher;
import app.video.model.ServerItem;

/**
 * A quality chosen for the history episode (HistorySourcesCallback's list): it goes to the
 * connected cast device, or to the player sheet the player-choice setting asks for (VLC
 * EpisodeServerSelectListener, MX Player EpisodeServerStreamListener, the app's player
 * HistoryEpisodeClickListener), or to the built-in player.
 */
public final class HistoryQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * Reached through its holder for the activity and casting; it is also handed to every
     * player-sheet row.
     */
    public final HistorySourcesCallback owner;
    public final MediaSource linkResolver;
    public final ArrayList<ServerItem> sources;
    public final History history;
    public final Media media;

    public HistoryQualityClickListener(HistorySourcesCallback owner, MediaSource linkResolver, ArrayList<ServerItem> sources, History history, Media media) {
        this.owner = owner;
        this.linkResolver = linkResolver;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface list, int which) {
        ValleVoActivity activity = owner.holder.activity;
        // which must be a valid index into sources.
        String url = sources.get(which).url;
        // The Cast framework is touched only when PlayServices reports it available; otherwise
        // session stays null and casting is skipped.
        CastSession session = PlayServices.isAvailable(activity)
                ? CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession() : null;
        if (session != null && session.isConnected()) {
            owner.holder.startCast(linkResolver, url);
        } else if (activity.appSettings.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = PlaybackLauncher.playerSheet(activity);
            PlaybackLauncher.showPlayerSheet(dialog, new EpisodeServerSelectListener(owner, linkResolver, sources, which, dialog),
                    new EpisodeServerStreamListener(owner, linkResolver, sources, which, dialog),
                    v -> {
                        // The web-cast row has no listener class: it sends the url with the
                        // resolver's first episode and hides the sheet itself.
                        PlaybackLauncher.playEpisodeWithWebCast(activity, url, linkResolver.getEpisodes().get(0), activity.appSettings);
                        dialog.hide();
                    },
                    new HistoryEpisodeClickListener(owner, sources, which, history, linkResolver, media, dialog));
        } else {
            ValleVoActivity.startStream(activity, url, history, linkResolver, media);
        }
    }
}
