package app.vallevo;

import android.content.DialogInterface;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.model.ServerItem;

/** A quality chosen for the history episode: it plays in the built-in player. */
public final class HistoryQualityClickListener implements DialogInterface.OnClickListener {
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
    public void onClick(DialogInterface dialog, int which) {
        ValleVoActivity.startStream(owner.holder.activity, sources.get(which).url, history, linkResolver, media);
    }
}
