/*
 * Resumes a watch-history entry from a chosen server. The clicked row's ServerItem URL, the
 * history record, the media source and the media go to the activity's static playHistory along
 * with the owner holder's activity, and the dialog is hidden afterwards.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class HistoryEpisodeClickListener implements View.OnClickListener {
    public final HistorySourcesCallback owner;
    public final ArrayList servers;
    public final int position;
    public final History history;
    public final MediaSource mediaSource;
    public final Media media;
    public final Dialog dialog;

    public HistoryEpisodeClickListener(HistorySourcesCallback owner, ArrayList arrayAdapter, int position, History history,MediaSource mediaSource, Media media, Dialog dialog) {
        this.owner = owner;
        this.servers = arrayAdapter;
        this.position = position;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // position indexes servers, and that element must be a ServerItem or the cast throws.
        ValleVoActivity.playHistory(owner.holder.activity,
                ((ServerItem) servers.get(position)).url, history,mediaSource, media);
        // hide() keeps the dialog instance alive instead of dismissing it.
        dialog.hide();
    }
}
