/*
 * Handles the pick made in the quality list that PlayerChoiceCallback shows for series. The
 * clicked index i selects the server. With default-player setting 1 it opens the bottom-sheet
 * chooser and hands i to each option's listener. Otherwise it streams servers.get(i) at once
 * through startStream with position 0. The context and preference are read through the callback's
 * item holder.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.misc.MultiTypeHandler;
import app.model.MediaSource;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import app.video.model.ServerItem;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ PlayerChoiceCallback callback;
    public final /* synthetic */ ArrayList servers;
    public final /* synthetic */ MediaSource source;
    public final /* synthetic */ History history;

    public QualityChoiceListener(PlayerChoiceCallback callback, ArrayList arrayList, MediaSource mediaSource, History history) {
        this.callback = callback;
        this.servers = arrayList;
        this.source = mediaSource;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = this.callback.holder;

        // The setting is read at click time, so a change made while the quality list is open still
        // takes effect.
        int playerType = itemHolder.holder.adapter.preference.getSettings().getDefaultPlayer();
        ArrayList servers = this.servers;
        MediaSource source = this.source;
        History history = this.history;

        HistoryAdapter.HistoryHolder holder = itemHolder.holder;
        // 1: show the player chooser dialog
        if (playerType == 1) {
            Dialog   chooser = new Dialog(holder.adapter.mContext);
            Window window = DialogFactory.setUpDialog(chooser, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(window, Color.TRANSPARENT);
            CallbackAdapter.copyWindowAttributes(chooser, params);
            // Bottom gravity with full width and height makes the transparent window cover the
            // screen with its content at the bottom; the params are applied again after each
            // show().
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout exov    = (LinearLayout) chooser.findViewById(R.id.vlc);
            LinearLayout mx      = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
            LinearLayout web      = (LinearLayout) chooser.findViewById(R.id.webCast);

            // Each option listener gets the chosen index i together with the same callback, source
            // and dialog, and mode 1.
            exov.setOnClickListener(new EpisodeActionClickListener(i, 1, chooser, callback, servers, source));
            mx.setOnClickListener(new StreamClickListener(callback, servers, i, source, chooser, 1));
            web.setOnClickListener(new DialogChoiceClickListener(callback, servers, i, source, chooser, 1));
            easyplex.setOnClickListener(new EasyplexClickListener(callback, source, history, servers, i, chooser, 1));

            chooser.show();
            chooser.getWindow().setAttributes(params);

            chooser.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(chooser, 1));
            chooser.show();
            chooser.getWindow().setAttributes(params);
        } else {
            // The tapped row selects the server; for example, tapping the second label streams
            // servers index 1.
            String url = ((ServerItem) servers.get(i)).url;
            HistoryAdapter.HistoryHolder.startStream(holder, source, history, 0, url);
        }
    }
}
