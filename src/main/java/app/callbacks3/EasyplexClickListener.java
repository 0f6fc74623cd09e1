/*
 * Sends a player-sheet tap to the app's player by mode. Mode 1 takes the link from the resolved
 * server list and plays it on the episode path. Any other mode takes the link from the film's
 * sources and plays it on the film path. Either way the sheet is hidden afterwards.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

/**
 * The app's own player button of a history entry's player sheet. Mode 1: an episode's resolved
 * server number index (QualityChoiceListener, owner a PlayerChoiceCallback); mode 0: the film's
 * source number index (StreamSourceDialogClickListener, owner the MovieSourceHolder). Plays from
 * the history entry and hides the sheet.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final int mode;
    public final int index;
    public final Dialog dialog;
    /**
     * Holds a PlayerChoiceCallback or a MovieSourceHolder, depending on the constructor; onClick
     * casts it by mode.
     */
    public final Object owner;
    public final MediaSource source;
    public final Media media;
    public final History history;
    public final ArrayList servers;

    /**
     * Leaves media null, so this constructor only fits mode 1.
     */
    public EasyplexClickListener(PlayerChoiceCallback callback, MediaSource source, History history, ArrayList servers, int index, Dialog dialog, int mode) {
        this.owner = callback;
        this.source = source;
        this.media = null;
        this.history = history;
        this.servers = servers;
        this.index = index;
        this.dialog = dialog;
        this.mode = mode;
    }

    /**
     * Leaves servers and source null, so the mode here must be anything but 1.
     */
    public EasyplexClickListener(int index, int mode, Dialog dialog, HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner, Media media, History history) {
        this.index = index;
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
        this.source = null;
        this.media = media;
        this.history = history;
        this.servers = null;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 1) {
            String link = ((ServerItem) servers.get(index)).url;
            HistoryAdapter.MediaDetailsHolder.startPlayback(((PlayerChoiceCallback) owner).holder.details, source, history, index, link);
        } else {
            HistoryAdapter.MediaDetailsHolder.MovieSourceHolder holder = (HistoryAdapter.MediaDetailsHolder.MovieSourceHolder) owner;
            String link = media.getSources().get(index).getUrl();
            // playMedia forwards to playMovie, which also passes the film's video at this index,
            // when in range, to the player launch for its server and header fields.
            HistoryAdapter.MediaDetailsHolder.playMedia(holder.parent, media, index, history, link);
        }
        dialog.hide();
    }
}
