/*
 * Receives the server list resolved for a Media item and decides how to play it. With selectDialog
 * set, it shows a titled list of the items' quality names, and CastSessionChoiceListener handles
 * the pick. Without selectDialog, the first item is cast if the stored session is connected.
 * Otherwise it is offered through a bottom sheet of player options when the stored player type is
 * 1, or played directly with playEpisode. The owning MovieSourceHolder supplies the context,
 * settings and details that every path reads, while selectedIndex and history are passed along
 * unchanged.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.actions.CallbackAdapter;
import app.misc.MultiTypeHandler;
import app.video.api.InterstitialAdHelper;
import app.ui.dialogs.DialogFactory;
import app.video.model.ServerItem;

public final class QualitySelectCallback extends CastSessionHolder implements InterstitialAdHelper.AdHelperBinding {
    public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner;
    /**
     * Captured at construction; only the path without the selection dialog checks it here, and it
     * is handed to CastSessionChoiceListener on the other path.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * Forwarded to playback and to the option listeners. It is not an index into the server list.
     */
    public final int selectedIndex;
    public final History history;

    public QualitySelectCallback(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner, CastSession castSession, Media media, int selectedIndex, History history) {
        super(owner);
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.selectedIndex = selectedIndex;
        this.history = history;
    }

    @Override
    public final void onSuccess(ArrayList<ServerItem> items, boolean selectDialog) {
        HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder = this.owner;
        if (selectDialog) {
            if (items != null) {
                // Labels are built in list order, so the position a user taps equals the item's
                // index; three servers give labels 0 to 2 that match items 0 to 2.
                CharSequence[] names = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    names[i] = items.get(i).quality;
                }
                Context context = sourceHolder.details.helper.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(sourceHolder.details.helper.context.getString(R.string.select_qualities));
                // The list dialog can be closed by back or an outside touch without choosing
                // anything.
                builder.setCancelable(true);
                int selectedIndex = this.selectedIndex;
                History history = this.history;
                builder.setItems(names,
                 new CastSessionChoiceListener(this, castSession, items, media, selectedIndex, history));
                builder.show();
            } else {
                // With selectDialog set, a null list only shows a short toast; a length of 0 is
                // LENGTH_SHORT.
                Toast.makeText(sourceHolder.details.helper.context, "NULL", 0).show();
            }
        } else if (castSession != null && castSession.isConnected()) {
            HistoryAdapter.MediaDetailsHolder.castMediaToSession(sourceHolder.details, castSession, items.get(0).url, media);
        } else {
            HistoryAdapter.MediaDetailsHolder details = sourceHolder.details;
            int playerType = details.helper.settings.getPreferences().getPlayerType();
            // Player type 1 shows the option sheet; any other value plays immediately.
            if (playerType == 1) {
                Context context = details.helper.context;
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(
                 DialogFactory.inflate(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                CallbackAdapter.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
                // anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new MediaDialogClickListener(this, items, media, selectedIndex, dialog));
                // Both i and mode are 0 and serve only as the mode arguments of the close and
                // download listeners.
                int i = 0;
                mxPlayer.setOnClickListener(new MediaOptionClickListener(this, items, media, selectedIndex, dialog));
                int mode = 0;
                webCast.setOnClickListener(new DownloadClickListener(this, items, media, dialog, mode));
                // Only the in-app player row receives history.
                easyplexPlayer.setOnClickListener(new HistoryPlayListener(this, media, selectedIndex, history, items, dialog));
                // Attributes are applied after show so that they act on the shown window. Show and
                // setAttributes run once more after the close button is wired.
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(layoutParams);
                View view = dialog.findViewById(R.id.bt_close);
                DialogCloseListener closeListener = new DialogCloseListener(dialog, i);
                view.setOnClickListener(closeListener);
                dialog.show();
                window = dialog.getWindow();
                window.setAttributes(layoutParams);
            } else {
                ServerItem sind = items.get(0);
                String link = sind.url;
                HistoryAdapter.MediaDetailsHolder.playEpisode(details, media, selectedIndex, history, link);
            }
        }
    }

    @Override
    public final void onError() {
        HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder = this.owner;
        Toast.makeText(sourceHolder.details.helper.context, "Error", 0).show();
    }
}
