/*
 * On click, plays the episode from the server picked in a dialog. The ServerItem at serverIndex
 * supplies the URL, and the owner holder's onStreamSelected receives the row position, that URL,
 * the episode and its first video. The dialog is then hidden.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import app.model.Episode;
import app.model.StreamLink;
import java.util.ArrayList;
import app.video.model.ServerItem;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final CastSourcesCallback owner;
    public final Episode episode;
    public final int position;
    public final ArrayList servers;
    public final int serverIndex;
    public final Dialog dialog;

    public SourceSelectClickListener(CastSourcesCallback owner, Episode episode, int position, ArrayList arrayList, int serverIndex, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.servers = arrayList;
        this.serverIndex = serverIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String listedItem = ((ServerItem) this.servers.get(this.serverIndex)).url;
        // The episode needs at least one video and it must be a StreamLink, or get(0) or the cast
        // throws.
        this.owner.holder.onStreamSelected(this.position, listedItem, this.episode,
                (StreamLink) this.episode.getVideos().get(0));
        this.dialog.hide();
    }
}
