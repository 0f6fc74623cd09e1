/*
 * Starts playback from a choice dialog, always with the first server URL in the source list, then
 * hides the dialog. Mode 0 treats the owner as a ListenerHost and the item as a Media, and plays
 * it through playMedia with source index 0. Any other mode treats the owner as a
 * PlayerChoiceCallback and the item as a MediaSource, and calls playEpisode.
 */
package app.callbacks3;

import android.app.Dialog;
import android.view.View;

import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.video.api.InterstitialAdHelper;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    public final InterstitialAdHelper.AdHelperBinding owner;
    public final Object item;
    public final ArrayList sources;

    /**
     * Selects the branch in onClick. The owner and item passed in must match it, or the casts
     * there throw ClassCastException.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                HistoryAdapter.MediaDetailsHolder holder = ((ListenerHost) owner).detailsHolder.parent;
                Media media = (Media) item;
                History watchHistory = history;
                // The index is fixed at 0, so an empty source list throws
                // IndexOutOfBoundsException here before anything plays.
                String url = ((ServerItem) sources.get(0)).url;
                HistoryAdapter.MediaDetailsHolder.playMedia(holder, media, 0, watchHistory, url);
                dialog.hide();
                break;
            }
            default: {
                HistoryAdapter.MediaDetailsHolder holder = ((PlayerChoiceCallback) owner).binder.parent;
                MediaSource source = (MediaSource) item;
                History watchHistory = history;
                String url = ((ServerItem) sources.get(0)).url;
                HistoryAdapter.MediaDetailsHolder.playEpisode(holder, source, watchHistory, 0, url);
                dialog.hide();
                break;
            }
        }
    }

    public DialogActionClickListener(InterstitialAdHelper.AdHelperBinding mediaDetailsHolder, Object movieHolder, History history, ArrayList list, Dialog dialog, int index) {
        super();
        this.mode = index;
        this.owner = mediaDetailsHolder;
        this.item = movieHolder;
        this.history = history;
        this.sources = list;
        this.dialog = dialog;
    }
}
