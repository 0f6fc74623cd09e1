/*
 * Handles the result of extracting stream servers for one episode row and starts playback from it.
 * In multi-quality mode the user picks a quality from an alert list, and
 * QualityDialogClickListener takes over with the same episode, list and row position. Otherwise
 * the first source is used. When the player-chooser setting is 1, a bottom sheet of four player
 * buttons is shown. Any other value calls the holder's startPlayer directly. Failures and empty
 * single-quality results end in onError's toast.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import app.ui.dialogs.DialogFactory;
import app.episode.EasyplexClickListener;
import app.listeners.MultiActionClickListener;
import app.misc.MultiTypeHandler;
import app.model.Episode;
import app.model.StreamLink;
import app.stream.StreamLinkClickListener;
import app.ui.actions.CallbackAdapter;
import app.ui.details.DialogClickListener;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import app.callbacks3.DismissClickListener;

import java.util.ArrayList;

public final class CastSourcesCallback implements InterstitialAdHelper.AdHelperBinding {

    /**
     * Episode row whose fragment supplies the context and app settings for every branch below.
     */
    public final CommentsFragment.EpisodeViewHolder parent;
    /** Same row as parent (the name SourceSelectClickListener reads). */
    public final CommentsFragment.EpisodeViewHolder holder;
    public final Episode item;
    /**
     * Row position of the episode; it is passed unchanged to startPlayer and the player listeners.
     */
    public final int position;

    public CastSourcesCallback(CommentsFragment.EpisodeViewHolder parent, Episode item, int position) {
        this.parent = parent;
        this.holder = parent;
        this.item = item;
        this.position = position;
    }

    /**
     * multiQuality decides whether the user must choose among the sources or the first one is used
     * at once. A null list in multi-quality mode only shows a "NULL" toast.
     */
    @Override
    public final void onSuccess(ArrayList<ServerItem> sources, boolean multiQuality) {
        CommentsFragment.EpisodeViewHolder holder = parent;
        Episode ep = item;
        int idx = position;

        if (multiQuality) {
            if (sources == null) {
                Toast.makeText(holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }

            // One label per source in list order, so the dialog's item index equals the source
            // index. For example, sources [720p, 1080p] give two rows, and tapping the second
            // passes which = 1.
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).quality;
            }

            Context ctx = holder.fragment.context;
            AlertDialog.Builder dialogBuilder =
                    new AlertDialog.Builder(ctx, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(holder.fragment.context.getString(R.string.select_qualities));
            dialogBuilder.setCancelable(true);

            dialogBuilder.setItems(labels,
                    new QualityDialogClickListener(this, ep, sources, idx));
            dialogBuilder.show();
        } else {
            // A missing or empty server list is reported as an error.
            if (sources == null || sources.isEmpty()) {
                onError();
                return;
            }
            // 1 routes to the player-chooser sheet; any other value plays immediately with
            // startPlayer.
            int playerMode = holder.fragment.appSettings.getSettings().getPlayerChooser();
            if (playerMode == 1) {
                final Dialog playerDialog = new Dialog(holder.fragment.context);
                WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false), 0);

                CallbackAdapter.copyWindowAttributes(playerDialog, wlp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the
                // bottom and fills the window.
                wlp.gravity = 80;
                wlp.width = -1;
                wlp.height = -1;

                View vlcButton = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                View mxButton = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                View easyplexButton = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                View webCastButton = (LinearLayout) playerDialog.findViewById(R.id.webCast);

                // Each button gets the whole source list, the episode and the dialog so its
                // listener can start its player and close the sheet; only the EasyPlex button also
                // gets the row position.
                vlcButton.setOnClickListener(new StreamLinkClickListener(this, sources, ep, playerDialog));
                mxButton.setOnClickListener(new MultiActionClickListener(this, sources, ep, playerDialog, 2));
                webCastButton.setOnClickListener(new DialogClickListener(this, sources, ep, playerDialog, 2));
                easyplexButton.setOnClickListener(new EasyplexClickListener(this, ep, idx, sources, playerDialog));

                playerDialog.show();
                playerDialog.getWindow().setAttributes(wlp);
                playerDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissClickListener(playerDialog, 2));
                playerDialog.show();
                playerDialog.getWindow().setAttributes(wlp);
            } else {
                // Plays the first source URL with the episode's first video as StreamLink. An
                // episode without videos throws here.
                holder.startPlayer(idx, sources.get(0).url, ep, (StreamLink) ep.getVideos().get(0));
            }
        }
    }

    /**
     * Shows a short "Error" toast in the row's fragment context. onSuccess also calls it for a
     * null or empty single-quality list.
     */
    @Override
    public final void onError() {
        Toast.makeText(parent.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
