/*
 * Acts on a source picked from the stream list dialog, where i is the tapped row. When the player
 * mode read from settings is 1, it opens a bottom sheet offering four players. Each player row is
 * bound to a listener that gets the same index, sheet, episode, source list and presenter. Any
 * other mode starts the stream in EpisodeDetailsActivity at once, using the url of source i.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ads.PlaybackActionClickListener;
import app.episode.StreamOptionClickListener;
import app.listeners.DismissDialogClickListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.video.model.ServerItem;

public final class StreamSourceDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeDetailsPresenter holder;
    public final ArrayList sources;
    public final LatestEpisodes episode;

    public StreamSourceDialogClickListener(EpisodeDetailsPresenter episodeDetailsPresenter, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.holder = episodeDetailsPresenter;
        this.sources = arrayList;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {


        EpisodeDetailsPresenter holder = this.holder;
        EpisodeDetailsActivity activity = holder.activity;
        // The mode is read on each click, so a settings change applies to the next pick.
        int playerMode = activity.settings.prefs().playerMode();
        ArrayList sources = this.sources;
        LatestEpisodes latestEpisodes = this.episode;

        if (playerMode == 1) {
            final Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // The sheet is not cancelable, so the back key leaves it open; the bt_close view gets
            // a DismissDialogClickListener below.
            dialog.setCancelable(false);

            WindowManager.LayoutParams attributes = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
            CallbackAdapter.copyWindowAttributes(dialog, attributes);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;

            LinearLayout ll_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout ll_mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout ll_easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout ll_webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

            // Each row carries i, so whichever player is chosen receives the source picked in the
            // list dialog.
            ll_vlc.setOnClickListener(new ExternalPlayerClickListener(i, dialog, latestEpisodes, sources, holder));
            ll_mx_player.setOnClickListener(new PlaybackActionClickListener(i, dialog, latestEpisodes, sources, holder));
            ll_webCast.setOnClickListener(new StreamOptionClickListener(i, dialog, latestEpisodes, sources, holder));
            ll_easyPlex.setOnClickListener(new EpisodeSourceClickListener(i, dialog, latestEpisodes, sources, holder));

            dialog.show();
            // The attributes are applied after show(), once the dialog's window has been set up.
            dialog.getWindow().setAttributes(attributes);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            return;

        }
        // i must index sources; this direct path skips the player sheet entirely.
        activity.startStream(latestEpisodes, ((ServerItem) sources.get(i)).url);
    }
}
