/*
 * Handles a pick in a quality list dialog for a single Media item. Position n selects a
 * ServerItem, whose URL is cast to the stored session if it is connected and played locally
 * otherwise. Without a connected session, the preference player type decides. A value of 1 builds
 * a full-width bottom dialog with four player option rows and a close button, and each row
 * listener gets the host, qualities, position n and media. Any other value plays at once through
 * playEpisode with episode index 0.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.ui.dialogs.DialogFactory;
import app.video.model.ServerItem;

public final class CastSessionDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final ListenerHost owner;
    /**
     * Captured when the listener is built, not at click time. A session that disconnects in
     * between is caught by the isConnected check in onClick.
     */
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    public final History history;

    public CastSessionDialogClickListener(ListenerHost owner, CastSession castSession, ArrayList qualities, Media media, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ListenerHost host = this.owner;
        EpisodeSourceHolder binder = host.binder;
        CastSession castSession = this.castSession;
        ArrayList q = this.qualities;
        Media media = this.media;
        // A null session and a disconnected one both fall through to local playback.
        if (castSession != null && castSession.isConnected()) {
            HistoryAdapter.MediaDetailsHolder.castMediaToSession(binder.details, castSession, ((ServerItem) q.get(n)).url, media);
        } else {
            HistoryAdapter.MediaDetailsHolder details = binder.details;
            int n2 = details.helper.settings.getPreferences().getPlayerType();
            History history = this.history;
            if (n2 == 1) {
                Context context2 = details.helper.context;
                Dialog dialog = new Dialog(context2);
                WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(
                 DialogFactory.inflate(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                CallbackAdapter.copyWindowAttributes(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Argument order differs between the option listener classes; this one takes
                // position n first.
                vlc.setOnClickListener(
                 new EpisodeActionClickListener(n, 0, dialog,
                  host, q, media));
                mxPlayer.setOnClickListener(
                 new StreamClickListener(host, q, n, media, dialog, 0)
                );
                webCast.setOnClickListener(
                 new DialogChoiceClickListener(host, q, n, media, dialog, 0)
                );
                // Only the in-app player row receives history.
                easyplexPlayer.setOnClickListener(
                 new CastPlayListener(host, media, history, q, n, dialog, 0)
                );
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                 new DialogDismissListener3(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // The episode index is fixed at 0 here, while other callers pass a selected index.
            HistoryAdapter.MediaDetailsHolder.playEpisode(details, media, 0, history, ((ServerItem) q.get(n)).url);
        }
    }
}
