/*
 * Works like PlayerChoiceCallback but carries a history entry and a position and wires different
 * listener classes. On success with fromCache true, it lists server qualities and passes the pick
 * to StreamPlayerChooserListener. Otherwise it reads the default-player setting and either opens
 * the bottom-sheet chooser (setting 1) or streams the first server through startStream with the
 * stored position. On error it only shows a toast.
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
import com.elvatia.data.local.entity.History;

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
public final class QualityPickerCallback extends ObserverHolder implements InterstitialAdHelper.AdHelperBinding {
    public final /* synthetic */ HistoryAdapter.HistoryHolder.HistoryItemHolder holder;
    public final /* synthetic */ MediaSource owner;
    public final /* synthetic */ History history;
    /**
     * The position is forwarded unchanged to the quality listener, the easyplex option and
     * startStream.
     */
    public final /* synthetic */ int position;

    public QualityPickerCallback(HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder, MediaSource mediaSource, History history, int i) {
        super(itemHolder);
        this.holder = itemHolder;
        this.owner = mediaSource;
        this.history = history;
        this.position = i;
    }

    @Override
    public void onError() {
        Toast.makeText(holder.holder.adapter.mContext, "Error", 0).show();
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean fromCache) {
        HistoryAdapter.HistoryHolder.HistoryItemHolder itemHolder = holder;
        MediaSource source = owner;
        History entry = history;
        int pos = position;

        // several qualities: let the user pick one
        if (fromCache) {

            if (servers != null) {

                // Labels come from each server's quality in list order, so the index picked later
                // maps straight back into servers.
                CharSequence[] items = new CharSequence[servers.size()];
                for (int j = 0; j < servers.size(); j++) {
                    items[j] = servers.get(j).quality;
                }

                Context context = itemHolder.holder.adapter.mContext;
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                builder.setTitle(itemHolder.holder.adapter.mContext.getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(items, new StreamPlayerChooserListener(this, servers, source, entry, pos));

                builder.show();

            } else {
                // A null list while fromCache is true only produces a toast.
                Toast.makeText(itemHolder.holder.adapter.mContext, "NULL", 0).show();
            }
        }

        else {

            // The setting is read only when fromCache is false; the quality path above does not
            // consult it here.
            int playerType = itemHolder.holder.adapter.preference.getSettings().getDefaultPlayer();

            // 1: show the player chooser dialog
            if (playerType == 1) {

                Context context = itemHolder.holder.adapter.mContext;

                Dialog chooser = new Dialog(context);
                Window mView = DialogFactory.setUpDialog(chooser, 1, R.layout.dialog_bottom_stream, false);

                WindowManager.LayoutParams params =
                        MultiTypeHandler.createColoredLayoutParams(mView, Color.TRANSPARENT);

                CallbackAdapter.copyWindowAttributes(chooser, params);

                // Bottom gravity with full width and height makes the transparent window cover the
                // screen with its content at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout exov = (LinearLayout) chooser.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) chooser.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) chooser.findViewById(R.id.easyplexPlayer);
                LinearLayout web = (LinearLayout) chooser.findViewById(R.id.webCast);

                // The option listeners use different modes: the first two get mode 0, the web-cast
                // option gets mode 1, and the easyplex option takes the position instead of a
                // mode.
                exov.setOnClickListener(new LatestEpisodeClickListener(this, servers, source, chooser, 0));

                mx.setOnClickListener(new MxPlayerClickListener(this, servers, source, chooser, 0));

                web.setOnClickListener(new WebCastClickListener(this, servers, source, chooser, 1));

                easyplex.setOnClickListener(new EasyplexHistoryClickListener(this, source, entry, pos, servers, chooser));

                // show() runs before setAttributes, and the pair is repeated after the close
                // button is wired, so the window ends up with these params.
                chooser.show();
                chooser.getWindow().setAttributes(params);

                chooser.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogCloseListener(chooser, 1));

                chooser.show();
                chooser.getWindow().setAttributes(params);

            } else {

                // Without the chooser, playback uses the first server, so an empty list throws
                // IndexOutOfBoundsException here; the stored pos (for example 3) goes straight to
                // startStream.
                String url = servers.get(0).url;

                HistoryAdapter.HistoryHolder.startStream(
                        itemHolder.holder, source, entry, pos, url);
            }
        }
    }
}
