package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.factory.ServiceFactory;
import app.model.Episode;
import app.video.model.ServerItem;

/**
 * A tap in the quality list of a resolved anime/series episode (StreamSourceCallback): the picked
 * quality is cast while a cast session is connected, else it plays in the app's player.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final StreamSourceCallback callback;
    public final Episode episode;
    public final ArrayList<ServerItem> servers;
    public final int index;

    public QualityChoiceListener(StreamSourceCallback callback, Episode episode, ArrayList<ServerItem> servers, int index) {
        this.callback = callback;
        this.episode = episode;
        this.servers = servers;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamDialogHelper.ContextHolder holder = callback.holder;
        String url = servers.get(which).url;
        CastSession session = ServiceFactory.currentCastSession(holder.adapter.context);
        if (session != null && session.isConnected()) {
            holder.castEpisode(episode, session, url);
        } else {
            holder.startPlayback(index, url, episode, episode.getStreamLinks().get(index));
        }
    }
}
