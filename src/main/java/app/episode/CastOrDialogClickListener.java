/*
 * Handles a tap on one entry of a source list for a latest episode, where the tapped index i
 * selects an entry of sources. When a cast session is connected, that entry's url is cast through
 * the owner's view holder. When the player picker setting equals 1, a bottom dialog offers four
 * player options, and each option's listener receives the same owner, sources, index, episode and
 * dialog. Otherwise playback starts directly with that url. The view holder, settings and activity
 * are all reached through owner.holder and its adapter.
 */
package app.episode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks3.ActionClickListener;
import app.episode.BannerAdapter.LatestEpisodeViewHolder;
import home.CloseDialogClickListener;
import app.callbacks3.DialogChoiceClickListener;
import app.listeners.SourceSelectClickListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import app.video.model.ServerItem;

import java.util.ArrayList;
import java.util.Objects;

public final  class CastOrDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeController owner;
    public final LatestEpisodes episode;
    public final ArrayList<ServerItem> sources;

    public CastOrDialogClickListener(EpisodeController owner, LatestEpisodes episode, ArrayList<ServerItem> sources) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
    }


    @Override
    public void onClick(DialogInterface dialog2, int i) {
        // Objects.requireNonNull throws NullPointerException if CastContext.getSharedInstance
        // returns null, so the cast framework must be available here; the session itself may still
        // be null, which the next check handles.
        CastSession castSession = Objects.requireNonNull(CastContext.getSharedInstance()).getSessionManager().getCurrentCastSession();
        LatestEpisodeViewHolder holder = owner.holder;
        // Cast when a session is connected, else offer a choice of players or play directly.
        if (castSession != null && castSession.isConnected()) {
            // i must be a valid index into sources; the same index is handed to every player
            // option below, so all choices act on the same source.
            LatestEpisodeViewHolder.castEpisode(holder, episode, castSession, sources.get(i).url);
        } else if (holder.adapter.settings.getSettings().getPlayerPickerFlag() == 1) {
            Dialog dialog = new Dialog(holder.adapter.activity);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutAttributes = MultiTypeHandler.createColoredLayoutParams(DialogFactory.createDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            CallbackAdapter.copyWindowAttributes(dialog, layoutAttributes);
            // Gravity and size are set on the params object only; they take effect when it is
            // passed to window.setAttributes after show.
            layoutAttributes.gravity = Gravity.BOTTOM;
            layoutAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout webCast  = dialog.findViewById(R.id.webCast);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);


            // The vlc and webCast listeners also receive a trailing constant (5 and 2), which
            // those classes interpret.
            vlc.setOnClickListener(new DialogChoiceClickListener(owner, sources, i, episode, dialog, 5));
            mxplayer.setOnClickListener(new MxPlayerCastClickListener(owner, sources, i, episode, dialog));
            webCast.setOnClickListener(new SourceSelectClickListener(owner, sources, i, episode, dialog, 2));
            easyplexPlayer.setOnClickListener(new ActionClickListener(i, 3, dialog, owner, episode, sources));
            dialog.show();
            // Attributes are applied after show, so the shown window ends up at the bottom with
            // full width and height.
            window.setAttributes(layoutAttributes);
            View bt_close = dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new CloseDialogClickListener(dialog, 1));
            dialog.show();
            window.setAttributes(layoutAttributes);
        } else {
            // Reached when nothing is casting and the picker is off; mode 0 is passed with the
            // chosen source's url.
            holder.startPlayback(0, episode, sources.get(i).url);
        }
    }
}
