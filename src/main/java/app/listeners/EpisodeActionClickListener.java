/*
 * Click handler for a source chooser that acts on the first server's URL. The constructor used
 * picks the mode: the StreamSourceCallback one (mode 0) opens an Episode link through
 * PlaybackLauncher, and the EpisodeController one (mode 1) hands a LatestEpisodes and the URL to
 * the controller's holder as stream selection 0. In both modes the dialog is hidden afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvatia.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.model.Episode;
import app.video.api.InterstitialAdHelper;
import app.episode.EpisodeController;
import app.video.model.ServerItem;
import app.ui.listeners.PlaybackLauncher;

public final class EpisodeActionClickListener
        implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as the shared AdHelperBinding and cast back in onClick to the type the constructor
     * received.
     */
    public final InterstitialAdHelper.AdHelperBinding holder;
    /**
     * Only element 0 is read, so an empty list throws on click.
     */
    public final ArrayList sources;
    public final Object payload;
    public final Dialog dialog;

    public EpisodeActionClickListener(StreamSourceCallback callback, ArrayList arrayList, Episode episode, Dialog dialog) {
        this.mode = 0;
        this.holder = callback;
        this.sources = arrayList;
        this.payload = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 can occur, since the two constructors are the only places that set the
        // mode.
        switch (this.mode) {
            case 0:
                   final Context context = ((StreamSourceCallback) this.holder).holder.adapter.context;
                final String oauthToken = ((ServerItem) this.sources.get(0)).url;
                PlaybackLauncher.openEpisodeLink(context, oauthToken, (Episode) this.payload);

                dialog.hide();
                break;

            case 1:
                EpisodeController controller = (EpisodeController) this.holder;
                // The first argument 0 is passed as the selected stream position alongside the
                // first server's URL.
                controller.holder.onStreamSelected(0, (LatestEpisodes) this.payload, ((ServerItem) this.sources.get(0)).url);
                dialog.hide();
                break;
        }
    }

    public EpisodeActionClickListener(EpisodeController controller, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog) {
        this.mode = 1;
        this.holder = controller;
        this.payload = latestEpisodes;
        this.sources = arrayList;
        this.dialog = dialog;
    }
}
