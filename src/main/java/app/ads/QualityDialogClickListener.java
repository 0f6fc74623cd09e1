/*
 * Dialog item listener that starts the player for a chosen server. The clicked index i picks the
 * ServerItem URL from the list, while the stream passed along is always the episode's stream at
 * the index fixed at construction.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.video.model.ServerItem;
import app.model.Episode;
import app.model.StreamLink;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback owner;
    public final Episode media;
    public final ArrayList list;
    public final int position;
    public final int index;

    public QualityDialogClickListener(QualityPickerCallback owner, Episode media, ArrayList list, int position, int index) {
        this.owner = owner;
        this.media = media;
        this.list = list;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // list must hold ServerItem objects with i inside its bounds, and the episode's streams
        // must hold a StreamLink at index.
        owner.listener.startPlayer(position,
                ((ServerItem) list.get(i)).url,
                media,
                (StreamLink) media.getStreams().get(index));
    }
}
