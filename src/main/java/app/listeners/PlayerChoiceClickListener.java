/*
 * Handles a pick from a list of stream links, where pos indexes the links of the MediaSource's
 * first episode. Embedded links (embed == 1) are resolved through a new InterstitialAdHelper whose
 * callback is an AnimeServerPresenter. Other links either open a bottom sheet offering three
 * players or, when the player chooser setting is not 1, play straight away through
 * AnimeDetailsActivity.playFromHistory.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.video.api.InterstitialAdHelper;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;
import com.elvatia.ui.streaming.DialogDismissClickListener;

import app.ui.actions.CallbackAdapter;

import app.model.Episode;
import app.model.StreamLink;

import app.model.MediaSource;

import app.misc.MultiTypeHandler;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity.StreamObserver listener;
    public final MediaSource details;
    public PlayerChoiceClickListener(History history, Media media, AnimeDetailsActivity.StreamObserver streamObserver, MediaSource details) {
        this.listener = streamObserver;
        this.details = details;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int pos) {
        MediaSource details = this.details;
        // Only the first episode's links are looked up, so pos must be a valid index into that
        // list.
        if (((StreamLink) ((Episode) details.getEpisodes().get(0)).getLinks().get(pos)).getEmbed() == 1) {
            InterstitialAdHelper mopubAdUtils = new InterstitialAdHelper(listener.getActivity());
            mopubAdUtils.callback = new AnimeServerPresenter(this.history, this.media, this.listener, details);
            mopubAdUtils.resolve(((StreamLink) ((Episode) details.getEpisodes().get(0)).getLinks().get(pos)).getLink());
        } else {

            // A player chooser value of 1 shows the three-player sheet; any other value skips it.
            if (listener.getActivity().settings.getConfig().getPlayerChooser() == 1) {
                final Dialog dialog3 = new Dialog(listener.getActivity());
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_bottom_stream);
                dialog3.setCancelable(false);
                WindowManager.LayoutParams window = MultiTypeHandler.createColoredLayoutParams(dialog3.getWindow(), 0);
                CallbackAdapter.copyWindowAttributes(dialog3, window);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at
                // the bottom edge and fills the window.
                window.gravity = 80;
                window.width = -1;
                window.height = -1;
                LinearLayout idlinearlayoutvlc = dialog3.findViewById(R.id.vlc);
                LinearLayout idlinearlayoutmxPlayer = dialog3.findViewById(R.id.mxPlayer);
                LinearLayout idlinearlayoteasyplex = dialog3.findViewById(R.id.easyplexPlayer);
                // Each player button gets its own listener, and each listener is given dialog3
                // along with the data it needs; the VLC listener also receives pos and a kind of
                // 0.
                idlinearlayoutvlc.setOnClickListener(new VideoPlayerClickListener(listener, details, pos, dialog3, 0));
                idlinearlayoutmxPlayer.setOnClickListener(new MxPlayerClickListener(listener, details, pos, dialog3));
                idlinearlayoteasyplex.setOnClickListener(new HistoryPlayClickListener(listener, history, details, media, dialog3));
                dialog3.show();
                dialog3.getWindow().setAttributes(window);
                // setCancelable(false) above stops back presses and outside touches from closing
                // the sheet, so this button is the way to close it without choosing a player.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog3, 1));
                dialog3.show();
                dialog3.getWindow().setAttributes(window);
            } else {
                AnimeDetailsActivity.playFromHistory(listener.getActivity(), history, details, media);
            }

        }

    }
}
