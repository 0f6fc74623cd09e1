/*
 * Plays an item chosen in a quality dialog through the details holder, then hides the dialog. The
 * QualitySelectCallback constructor sets mode 0, which plays a Media as a movie. The
 * QualityPickerCallback constructor sets mode 1, which plays a MediaSource as an episode. Both
 * branches pass the url of the first server in sources, along with the position and history entry.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

public final class HistoryPlayListener
        implements View.OnClickListener {

    public final int mode;

    /**
     * Held as the shared binding type so either callback fits; onClick casts it back to the
     * concrete callback that mode implies.
     */
    public final InterstitialAdHelper.AdHelperBinding owner;

    /**
     * A Media in mode 0 and a MediaSource in mode 1.
     */
    public final Object media;

    public final int position;

    public final History history;

    /**
     * Only element 0 is read, so an empty list throws IndexOutOfBoundsException in onClick before
     * the dialog hides.
     */
    public final ArrayList sources;

    public final Dialog dialog;

    public HistoryPlayListener(
            QualitySelectCallback owner,
            Media media,
            int position,
            History history,
            ArrayList sources,
            Dialog dialog

    ) {
        this.mode = 0;

        this.owner = owner;
        this.media = media;
        this.position = position;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    public HistoryPlayListener(
            QualityPickerCallback owner,
            MediaSource media,
            History history,
            int position,
            ArrayList sources,
            Dialog dialog
    ) {
        this.mode = 1;

        this.owner = owner;
        this.media = media;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                // The holder is reached through the select callback's owner, and the first
                // server's url is used however many servers there are.
                HistoryAdapter.MediaDetailsHolder.playMovie(
                        (HistoryAdapter.MediaDetailsHolder) ((QualitySelectCallback) owner).owner.holder,
                        (Media) media,
                        position,
                        history,
                        ((ServerItem) sources.get(
                                0
                        )).url
                );
                dialog.hide();
                return;
            }
            default: {

                // Uses the same first-server rule, but reaches the holder through the picker
                // callback's detailsHolder; the episode call takes history before position.
                HistoryAdapter.MediaDetailsHolder.playEpisode(
                        (HistoryAdapter.MediaDetailsHolder) ((QualityPickerCallback) owner).detailsHolder.holder,
                        (MediaSource) media,
                        history,
                        position,
                        ((ServerItem) sources.get(
                                0
                        )).url
                );
                dialog.hide();
            }
        }
    }
}
