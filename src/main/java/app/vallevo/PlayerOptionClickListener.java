/*
 * Plays the source picked by position in the series player sheet through
 * ValleVoActivity.startStream, then hides the sheet.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import app.model.MediaSource;
import app.video.model.ServerItem;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final SerieHolder parent;
    public final ArrayList sources;
    /**
     * Index into sources chosen in the quality list. It must be in range, or the click throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final History history;
    public final MediaSource linkResolver;
    public final Media media;
    public final Dialog dialog;

    public PlayerOptionClickListener(SerieHolder parent, ArrayList sources, int position, History history, MediaSource linkResolver, Media media, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.linkResolver = linkResolver;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The details holder's activity is the launching context; history, resolver and media pass
        // through unchanged.
        ValleVoActivity.startStream(parent.detailsHolder.activity, ((ServerItem) sources.get(position)).url,
                history, linkResolver, media);
        dialog.hide();
    }
}
