/*
 * Receives the server list resolved for a history item and decides how playback starts. When
 * isSerie is true, it offers a quality list and passes the choice to QualityChoiceListener.
 * Otherwise, with default-player setting 1, it opens a bottom-sheet chooser whose four options
 * each get a listener built with mode 1. For any other setting it streams the first server at once
 * through HistoryHolder.startStream with position 0. The item holder and source are passed on to
 * the listeners it creates.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

import java.util.ArrayList;

import app.misc.MultiTypeHandler;
import app.model.MediaSource;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * Hands the same item holder to ObserverHolder, so this object can be given to listeners typed as
 * ObserverHolder or as AdHelperBinding.
 */
public final class PlayerChoiceCallback extends ObserverHolder implements InterstitialAdHelper.AdHelperBinding {
    public final /* synthetic */ HistoryAdapter.HistoryHolder.HistoryItemHolder holder;
    public final /* synthetic */ MediaSource source;

    public PlayerChoiceCallback(HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder, MediaSource mediaSource) {
        super(itemHolder);
        this.holder = itemHolder;
        this.source = mediaSource;
    }

    @Override
    public void onError() {
        // Failure only shows a toast; no dialog opens and nothing plays.
        Toast.makeText(holder.holder.adapter.mContext, "Error", 0).show();
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean isSerie) {
        MediaSource source = this.source;
        HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = holder;
        if (isSerie) {
            if (servers != null) {
                // One label per server, in list order, so the row index the builder reports is
                // also the index into servers.
                CharSequence[] items = new CharSequence[servers.size()];
                for (int i = 0; i < servers.size(); i++) {
                    items[i] = servers.get(i).quality;
                }

                Context context = itemHolder.holder.adapter.mContext;

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(itemHolder.holder.adapter.mContext.getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(items, new QualityChoiceListener(this, servers, source, itemHolder.history));

                builder.show();

            } else {
                // A null server list in the series path is reported with a toast and nothing
                // plays.
                Toast.makeText(itemHolder.holder.adapter.mContext, "NULL", 0).show();
            }
        // 1: show the player chooser dialog
        } else if (itemHolder.holder.adapter.preference.getSettings().getDefaultPlayer() == 1) {
            Context context = itemHolder.holder.adapter.mContext;

            Dialog   chooser = new Dialog(context);

            Window mView = DialogFactory.setUpDialog(chooser, 1, R.layout.dialog_bottom_stream, false);

            WindowManager.LayoutParams params =
                    MultiTypeHandler.createColoredLayoutParams(mView, Color.TRANSPARENT);

            CallbackAdapter.copyWindowAttributes(chooser, params);

            // Bottom gravity with MATCH_PARENT width and height lets the transparent window fill
            // the screen with its content anchored at the bottom; these params are applied to the
            // window after show().
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout exov = chooser.findViewById(R.id.vlc);
            LinearLayout mx = chooser.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = chooser.findViewById(R.id.easyplexPlayer);
            LinearLayout web = chooser.findViewById(R.id.webCast);

            exov.setOnClickListener(new MultiActionClickListener3(this, servers, source, chooser, 1));

            mx.setOnClickListener(new PlayerOptionClickListener2(this, servers, source, chooser, 1));

            web.setOnClickListener(new LatestEpisodeClickListener2(this, servers, source, chooser, 1));

            easyplex.setOnClickListener(new DialogActionClickListener(this, this.source, itemHolder.history, servers, chooser, 1));

            chooser.show();
            chooser.getWindow().setAttributes(params);

            chooser.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(chooser, 1));

            chooser.show();
            chooser.getWindow().setAttributes(params);
        } else {
            // Any other player setting skips the chooser; an empty list makes get(0) throw here.
            String url = servers.get(0).url;
            HistoryAdapter.HistoryHolder.startStream(itemHolder.holder, source, itemHolder.history, 0, url);
        }
    }
}
