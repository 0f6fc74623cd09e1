/*
 * Reacts to a server chosen from a dialog list for an episode. A connected cast session receives
 * the chosen URL directly. Otherwise, when the player mode preference is 1, it builds a bottom
 * dialog offering four player options, each with its own listener sharing the list, chosen index,
 * episode and dialog. For any other player mode it plays the chosen URL externally.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks3.ActionClickListener;
import app.ui.dialogs.DialogFactory;
import app.factory.ServiceFactory;
import app.misc.MultiTypeHandler;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;
import app.ui.actions.CallbackAdapter;
import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final StreamSourceCallback holder;
    public final Episode item;
    public final ArrayList list;
    public final int position;

    public StreamChoiceListener(StreamSourceCallback sourceCallback,
                                Episode item,
                                ArrayList list,
                                int position) {
        this.holder = sourceCallback;
        this.item = item;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.ContextHolder sourceHolder = holder.holder;
        CastSession sessionAsync = ServiceFactory.currentCastSession(sourceHolder.adapter.context);
        // A session that is present but not connected is treated like having none.
        if (sessionAsync != null && sessionAsync.isConnected()) {
            sourceHolder.castStream(item, sessionAsync, ((ServerItem) list.get(which)).url);
        } else {
            EpisodeAdapter mAdapter = sourceHolder.adapter;
            // Player mode 1 means the user chooses a player from the bottom sheet instead of
            // playing straight away.
            if (mAdapter.settings.getPrefs().getPlayerMode() == 1) {
                Dialog mDialog = new Dialog(mAdapter.context);
                // DialogFactory builds the dialog window from the dialog_bottom_stream layout
                // before the views below are looked up.
                Window mWindow = DialogFactory.createWindow(mDialog, 1, R.layout.dialog_bottom_stream,
                        false);
                // The parameters ask for a transparent, full-size window anchored at the bottom,
                // and are applied only after the dialog is shown.
                WindowManager.LayoutParams mParams = MultiTypeHandler.createColoredLayoutParams(mWindow, Color.TRANSPARENT);
                CallbackAdapter.copyWindowAttributes(mDialog, mParams);
                mParams.gravity = Gravity.BOTTOM;
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                mParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout mVLC = mDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = mDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = mDialog.findViewById(R.id.webCast);

                // Each of the four options gets the same list and which index, so they all act on
                // the server chosen in the first dialog.
                mVLC.setOnClickListener(new SourceSelectClickListener(holder, list, which, item, mDialog, 0));

                mxPlayer.setOnClickListener(new ActionClickListener(holder, list, which, item, mDialog, 1));

                webCast.setOnClickListener(new ServerSelectListener(which, mDialog, list, holder, item));

                // Only this option is also given the episode position.
                easyPlexPlayer.setOnClickListener(new QualityClickListener(holder, item, position, list, which, mDialog));

                mDialog.show();
                mDialog.getWindow().setAttributes(mParams);

                mDialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissClickListener(mDialog, 0));

                // show and setAttributes run a second time after the close button is bound.
                mDialog.show();
                mDialog.getWindow().setAttributes(mParams);
            } else {
                // Unlike the cast branch, the stream link comes from getStreams at position, so
                // that index must exist in the episode's stream list.
                sourceHolder.playExternal(position, ((ServerItem) list.get(which)).url, item,
                        (StreamLink) item.getStreams().get(position));
            }
        }
    }
}
