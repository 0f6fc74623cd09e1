package app.ads;

import android.content.DialogInterface;

import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.model.ServerItem;

/** The quality list of a resolved title (QualitySelectListener): the picked quality plays through the listener's host. */
public final class ObserverHolder implements DialogInterface.OnClickListener {
    public final QualitySelectListener listener;
    public final Media media;
    public final ArrayList<ServerItem> serverItems;

    public ObserverHolder(QualitySelectListener listener, Media media, ArrayList<ServerItem> serverItems) {
        this.listener = listener;
        this.media = media;
        this.serverItems = serverItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.host.playMedia(media, serverItems.get(which).url);
    }
}
