/*
 * Acts on a quality picked for a series episode on the details screen. When the activity's Cast
 * session is connected, the picked URL is cast through the details holder. Otherwise, with the
 * player-chooser setting 1, a non-cancelable bottom sheet offers four players, each given the
 * list, the picked index, the history and the dialog. Any other setting streams the picked URL
 * directly through ValleVoActivity.startStream.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import app.callbacks3.QualityClickListener2;
import app.callbacks3.StreamOptionClickListener;
import app.callbacks3.StreamPickClickListener;
import app.model.MediaSource;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.MultiActionDialogClickListener;
import app.video.model.ServerItem;

import java.util.ArrayList;

public final class SerieSourceClickListener implements DialogInterface.OnClickListener {

    public final SerieHolder parent;
    public final MediaSource linkResolver;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public SerieSourceClickListener(SerieHolder parent, MediaSource linkResolver, ArrayList sources, History history, Media media) {
        this.parent = parent;
        this.linkResolver = linkResolver;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SerieHolder holder = parent;
        ValleVoHolder detailHolder = holder.detailsHolder;
        MediaSource resolver = linkResolver;
        ArrayList sourceList = sources;
        // Read from the activity's stored castSession rather than from CastContext.
        Session session = detailHolder.activity.castSession;

        if (session != null && session.isConnected()) {
            // Casting ends the click; the player setting is not consulted.
            detailHolder.startCast(resolver, ((ServerItem) sourceList.get(which)).url);
            return;
        }

        ValleVoActivity activity = detailHolder.activity;
        History hist = history;
        Media m = media;
        int playerMode = activity.appSettings.getSettings().getPlayerChooser();
        if (playerMode == 1) {
            Dialog playerDialog = new Dialog(activity);
            // 1 is Window.FEATURE_NO_TITLE; window features must be requested before
            // setContentView.
            playerDialog.requestWindowFeature(1);
            playerDialog.setContentView(R.layout.dialog_bottom_stream);
            // Back and outside taps do not close the sheet; only the close button or a player
            // button does.
            playerDialog.setCancelable(false);
            WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(playerDialog.getWindow(), 0);

            CallbackAdapter.copyWindowAttributes(playerDialog, wlp);
            // Bottom-anchored, full-width and full-height sheet, as in the episode flows.
            wlp.gravity = 80;
            wlp.width = -1;
            wlp.height = -1;

            View vlcButton = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            View easyplexButton = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) playerDialog.findViewById(R.id.webCast))
                    .setOnClickListener(new StreamPickClickListener(holder, resolver, sources, which, playerDialog));
            vlcButton.setOnClickListener(new StreamOptionClickListener(holder, sourceList, which, hist, playerDialog, 3));
            mxButton.setOnClickListener(new QualityClickListener2(holder, sourceList, which, hist, playerDialog, 3));
            // EasyPlex plays through startStream with the same arguments as the direct path below.
            easyplexButton.setOnClickListener(new PlayerOptionClickListener(holder, sourceList, which, hist, resolver, m, playerDialog));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
            playerDialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new MultiActionDialogClickListener(playerDialog, 4));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
        } else {
            // Streams the picked source; which must be a valid index into sourceList.
            ValleVoActivity.startStream(activity, ((ServerItem) sourceList.get(which)).url, hist, resolver, m);
        }
    }
}
