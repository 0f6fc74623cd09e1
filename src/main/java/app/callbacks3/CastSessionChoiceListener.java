/*
 * Handles picking a server from a list dialog for a movie. With a connected cast session, the
 * chosen server URL is cast. Otherwise the player-chooser setting decides between a bottom sheet
 * of player buttons and direct playback. The clicked position selects the ServerItem, while the
 * stored index is passed on separately to playback and to the button listeners.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.dialogs.DialogFactory;
import app.video.model.ServerItem;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;

public final class CastSessionChoiceListener implements DialogInterface.OnClickListener {
    public final CastSessionHolder holder;
    public final CastSession session;
    public final ArrayList items;
    public final Media media;
    /**
     * This is separate from the clicked position parameter of onClick, which shadows it. Inside
     * onClick it is only reached as this.index.
     */
    public final int index;
    public final History history;

    public CastSessionChoiceListener(CastSessionHolder holder, CastSession session, ArrayList items, Media media, int index, History history) {
        this.holder = holder;
        this.session = session;
        this.items = items;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // A null session is treated like a disconnected one and falls through to local playback.
        if (session != null && session.isConnected()) {
            HistoryAdapter.MediaDetailsHolder.castStream(
                holder.sourceHolder.details,
                session,
                ((ServerItem) items.get(index)).url,
                media
            );
        } else {
            // A chooser value of 1 shows the player picker; any other value plays straight away.
            if (holder.sourceHolder.details.helper.appSettings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(holder.sourceHolder.details.helper.context);
                WindowManager.LayoutParams windowParams = MultiTypeHandler.createColoredLayoutParams(
                        DialogFactory.createDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                CallbackAdapter.copyAttributes(dialog, windowParams);
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // Initialize player buttons
                LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castButton = dialog.findViewById(R.id.webCast);

                // Set click listeners
                vlcButton.setOnClickListener(new MediaDownloadListener((QualitySelectCallback) holder, items, index, media, this.index, dialog));
                mxPlayerButton.setOnClickListener(new MediaShareListener((QualitySelectCallback) holder, items, index, media, this.index, dialog));
                castButton.setOnClickListener(new LocalWebCastListener(holder, items, index, media, dialog, 0));
                // Only the embedded player button also receives history and the stored index
                // together with the clicked position.
                easyplexButton.setOnClickListener(new LocalEmbedListener(holder, media, this.index, history, items, index, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
            } else {
                HistoryAdapter.MediaDetailsHolder.playMovie(
                    holder.sourceHolder.details,
                    media,
                    this.index,
                    history,
                    ((ServerItem) items.get(index)).url
                );
            }
        }
    }
}
