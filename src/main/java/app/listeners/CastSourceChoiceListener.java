/*
 * Reacts to a server chosen from a dialog list for an episode. If a cast session is connected the
 * chosen server URL is sent to it; otherwise preferences decide between the internal and the
 * external player. The which index from the dialog picks the ServerItem from the list, so the list
 * must match the dialog entries in order.
 */
package app.listeners;

import android.content.DialogInterface;

import app.factory.ServiceFactory;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastSourceChoiceListener implements DialogInterface.OnClickListener {

    public final Episode item;
    public final EpisodeAdapter.ContextHolder.SourceHolder holder;
    public final ArrayList list;
    public final int position;

    public CastSourceChoiceListener(EpisodeAdapter.ContextHolder.SourceHolder holder,
                                    Episode item,
                                    ArrayList list,
                                    int position) {
        this.holder = holder;
        this.item = item;
        this.list = list;
        this.position = position;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.ContextHolder sourceHolder = holder.contextHolder;
        CastSession castSession = ServiceFactory.currentCastSession(sourceHolder.adapter.context);
        // A session that exists but is not connected falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            sourceHolder.castStream(item, castSession, ((ServerItem) list.get(which)).url);
        } else {
            if (sourceHolder.adapter.settings.getPrefs().getPlayerMode() == 1) {
                sourceHolder.playInternal(item, position, ((ServerItem) list.get(which)).url);
            } else {
                // The external player always gets the episode's first stream link, whatever
                // position or entry was chosen, so getStreams must not be empty.
                sourceHolder.playExternal(position, ((ServerItem) list.get(which)).url, item, (StreamLink) item.getStreams().get(0));
            }
        }
    }
}
