/*
 * Acts on a quality picked from CastSourcesCallback's list. When a Cast session is connected, the
 * picked URL is sent to it. Otherwise the player-chooser setting decides: 1 opens a bottom sheet
 * whose four player buttons each receive the list, the picked index and the dialog, and any other
 * value plays the picked URL at once. The listener keeps two indices: which, the picked quality,
 * and index, the episode's row position.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;

import java.util.ArrayList;

import app.callbacks3.QualityClickListener2;
import app.callbacks3.StreamOptionClickListener;
import app.ui.dialogs.DialogFactory;
import app.episode.SourcePlayerClickListener;
import app.misc.MultiTypeHandler;
import app.model.Episode;
import app.model.StreamLink;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.MultiActionDialogClickListener;
import app.video.model.ServerItem;

public final class QualityDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final CastSourcesCallback sourceCallback;
    public final Episode item;
    public final ArrayList sources;
    /**
     * Row position of the episode, used by startPlayer and the EasyPlex button; not an index into
     * sources.
     */
    public final int index;

    public QualityDialogClickListener(CastSourcesCallback sourceCallback, Episode item, ArrayList sources, int index) {
        this.sourceCallback = sourceCallback;
        this.item = item;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final CastSourcesCallback cb = sourceCallback;
        // Queried on each click from the shared CastContext, so a session connected after the list
        // opened is still used.
        final CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        final Episode ep = item;
        final ArrayList sourceList = sources;

        if (castSession != null && castSession.isConnected()) {
            // Casting wins over every local player choice, and the player setting is not read.
            cb.parent.startCast(ep, castSession, ((ServerItem) sourceList.get(which)).url);
            return;
        }

        int rawPos = index;
        CommentsFragment.EpisodeViewHolder holder = cb.parent;
        int playerMode = holder.fragment.appSettings.getSettings().getPlayerChooser();

        if (playerMode == 1) {
            final Dialog playerDialog = new Dialog(holder.fragment.context);
            WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false), 0);
            CallbackAdapter.copyWindowAttributes(playerDialog, wlp);
            // Gravity.BOTTOM with MATCH_PARENT width and height, matching the other player sheets.
            wlp.gravity = 80;
            wlp.width = -1;
            wlp.height = -1;

            View vlcButton = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            View easyplexButton = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            View webCastButton = (LinearLayout) playerDialog.findViewById(R.id.webCast);
            // All four listeners get the picked index, so each player starts the quality the user
            // chose. Example: which = 2 plays sources.get(2) whichever button is tapped.
            vlcButton.setOnClickListener(new SourcePlayerClickListener(cb, sourceList, which, ep, playerDialog, 1));
            mxButton.setOnClickListener(new StreamOptionClickListener(cb, sourceList, which, ep, playerDialog, 2));
            webCastButton.setOnClickListener(new QualityClickListener2(cb, sourceList, which, ep, playerDialog, 2));
            easyplexButton.setOnClickListener(new SourceSelectClickListener(cb, ep, rawPos, sourceList, which, playerDialog));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
            playerDialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new MultiActionDialogClickListener(playerDialog, 2));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
        } else {
            // Plays the picked quality's URL but passes the episode's first video as its
            // StreamLink; an episode with no videos throws here.
            holder.startPlayer(rawPos, ((ServerItem) sourceList.get(which)).url, ep, (StreamLink) ep.getVideos().get(0));
        }
    }
}
