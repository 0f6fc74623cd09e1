/*
 * Receives the server list for one episode and decides where it goes. The loading indicator is
 * hidden first. If quality selection was asked for, an alert lists each server's quality and
 * StreamChoiceListener handles the pick. Otherwise, an active cast session gets the first server's
 * URL, player mode 1 opens a bottom dialog whose four buttons each get the server list, and any
 * other player mode plays the first server at once. The holder, loader, episode and link index are
 * fixed at construction and shared with the listeners created here.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.ui.streaming.DialogDismissAllListener;

import java.util.ArrayList;

import app.callbacks3.DialogChoiceClickListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.LoadingIndicator;
import app.factory.ServiceFactory;
import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

public final class StreamSourceCallback implements InterstitialAdHelper.AdHelperBinding {
    public final Episode episode;
    /**
     * Index into the episode's stream links, used for playback and passed on to the choice
     * listeners.
     */
    public final int index;
    public final StreamDialogHelper.ContextHolder holder;
    public final LoadingIndicator loader;
    /** Same row as holder (the name ActionClickListener reads). */
    public final StreamDialogHelper.ContextHolder viewHolder;

    public StreamSourceCallback(StreamDialogHelper.ContextHolder holder, LoadingIndicator loader, Episode episode, int index) {
        this.holder = holder;
        this.viewHolder = holder;
        this.loader = loader;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onSuccess(ArrayList<ServerItem> servers, boolean quality) {
        StreamDialogHelper.ContextHolder holder = this.holder;
        holder.getClass();
        LoadingIndicator loader = this.loader;
        // The loader is hidden only if it is showing, so one that is already closed is left alone.
        if (loader.isShowing()) {
            loader.hide();
        }

        StreamDialogHelper helper = holder.helper;
        int idx = this.index;
        Episode episode = this.episode;
        if (quality) {
            if (servers != null) {
                // The labels are built in server order, so each alert item's position matches its
                // server's position in the list passed to StreamChoiceListener.
                CharSequence[] items = new CharSequence[servers.size()];
                int counter = 0;
                while (counter < servers.size()) {
                    items[counter] = servers.get(counter).quality;
                    counter ++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(helper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(helper.context.getString(R.string.select_qualities));
                // A button with a null listener only closes the alert, and its label carries a
                // notice for the user.
                builder.setPositiveButton("\uD83D\uDCE2 RECOMENDACIÓN: \uD83D\uDE0A \n Si la app se cierra al seleccionar un servidor, repórtalo para repararlo. Toma una captura de la película3 y envíanosla.", null);
                builder.setCancelable(true);
                builder.setItems(items, new StreamChoiceListener(this, episode, servers, idx));
                builder.show();
            } else {
                // A null list in quality mode only shows a toast, and no dialog opens.
                Toast.makeText(helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession session = ServiceFactory.currentCastSession(helper.context);
            // With no session or a disconnected one, the app's own player choices apply. A
            // connected session always takes the cast branch below.
            if (session == null || !session.isConnected()) {
                // Player mode 1 lets the user pick a player from a bottom dialog, built the same
                // way as the other full-width dialogs.
                if (helper.settings.getSettings().getPlayerMode() == 1) {
                    Context context = helper.context;
                    Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(
                            DialogFactory.prepare(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    CallbackAdapter.copyWindowAttributes(dialog, lp);
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each button gets the same servers, episode and dialog, and
                    // EpisodeClickListener is also given mode 0.
                    vlcButton.setOnClickListener(
                            new EpisodeClickListener(this, servers, episode, dialog, 0));
                    mxPlayerButton.setOnClickListener(
                            new EpisodeActionClickListener(this, servers, episode, dialog));
                    webCastButton.setOnClickListener(
                            new DownloadSourceClickListener(this, servers, episode, dialog));
                    Episode currentEpisode = this.episode;
                    int currentIndex = this.index;
                    // The choice listener also gets the link index, with its arguments in a
                    // different order.
                    easyplexButton.setOnClickListener(new DialogChoiceClickListener(
                            currentIndex, dialog, servers, this, currentEpisode));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // DialogDismissAllListener in mode 1 handles the close button.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(
                            new DialogDismissAllListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    StreamDialogHelper.ContextHolder holder1 = this.holder;
                    ServerItem server = servers.get(0);
                    // Other player modes use the first server without asking, so servers must be
                    // non-empty and idx must lie within the episode's stream links.
                    holder1.startPlayback(idx, server.url, episode, episode.getStreamLinks().get(idx));
                }
            } else {
                // While casting, the first server is used, so servers must not be empty.
                holder.castEpisode(episode, session, servers.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        StreamDialogHelper.ContextHolder holder = this.holder;
        holder.getClass();
        LoadingIndicator loader = this.loader;
        if (loader.isShowing()) {
            loader.hide();
        }
        // On failure the loader is closed the same way and a generic toast is shown. Nothing is
        // retried.
        Toast.makeText(holder.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
