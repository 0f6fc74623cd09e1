/*
 * Handles a tap in the quality list built by QualitySelectionCallback. The tapped row number
 * selects the server from sources, whose order matches the labels, while index fixes the
 * StreamLink taken from options. Both go to the fragment's playStream together with the episode.
 */
package app.vallevo;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;

public final class QualityChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback holder;
    public final Episode episode;
    public final ArrayList sources;
    public final List options;
    public final int index;

    public QualityChoiceDialogListener(QualitySelectionCallback qualitySelectionCallback, Episode episode, ArrayList arrayList, List list, int i) {
        this.holder = qualitySelectionCallback;
        this.episode = episode;
        this.sources = arrayList;
        this.options = list;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // i is the dialog row; for example the second label gives i = 1 and uses
        // sources.get(1).url.
        String url = ((ServerItem) this.sources.get(i)).url;
        StreamLink streamLink = (StreamLink) this.options.get(this.index);

        this.holder.fragment.playStream(this.episode, url, streamLink);
    }
}
