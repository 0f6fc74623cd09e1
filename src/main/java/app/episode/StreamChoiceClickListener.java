/*
 * Handles a tap on one source in a list for a latest episode, reached through an
 * EpisodeAdapterHolder. If the presenter's player picker setting equals 1, it builds a bottom,
 * full-size dialog from the bottom stream layout. That dialog's four options (vlc, mxPlayer,
 * webCast, easyplexPlayer) each get a listener bound to the tapped index, the episode, the source
 * list, this dialog and the owner. Otherwise the episode context starts playback with mode 0 and
 * the tapped source's url.
 */
package app.episode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks3.EpisodeOptionClickListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.actions.DismissDialogClickListener;
import app.ui.dialogs.DialogFactory;
import com.elvatia.R;
import com.elvatia.data.model.episode.LatestEpisodes;
import app.video.model.ServerItem;
import app.episode.HomePresenter.EpisodeContext;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapterHolder owner;
    public final ArrayList<ServerItem> sources;
    public final LatestEpisodes episode;

    public StreamChoiceClickListener(EpisodeAdapterHolder owner, ArrayList<ServerItem> sources, LatestEpisodes episode) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Settings and the activity for the dialog are both read through this context's presenter.
        EpisodeContext context = owner.context;
        // Offer a choice of players when enabled, otherwise play the chosen source directly.
        if(context.presenter.settings.getSettings().getPlayerPickerFlag() == 1) {
            Dialog dialog = new Dialog(context.presenter.activity);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutAttributes = MultiTypeHandler.createColoredLayoutParams(DialogFactory.createDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            CallbackAdapter.copyWindowAttributes(dialog, layoutAttributes);

            layoutAttributes.gravity = Gravity.BOTTOM;
            layoutAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Width and height fill the parent and gravity anchors the content at the bottom;
            // these apply only once window.setAttributes runs after show.
            layoutAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Constructor argument order differs between these listeners: the vlc listener takes
            // the owner first with a trailing 1, while the other three take the index first and
            // the owner last.
            vlc.setOnClickListener(new EpisodeOptionClickListener(owner, sources, i, episode, dialog, 1));
            mxPlayer.setOnClickListener(new MxPlayerStreamClickListener(i, dialog, episode, sources, owner));
            webCast.setOnClickListener(new WebCastStreamClickListener(i, dialog, episode, sources, owner));
            easyplexPlayer.setOnClickListener(new EpisodeServerClickListener(i, dialog, episode, sources, owner));
            dialog.show();
            window.setAttributes(layoutAttributes);
            View bt_close = dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DismissDialogClickListener(dialog, 5));
            dialog.show();
            window.setAttributes(layoutAttributes);
        }else {
            // sources.get(i) throws IndexOutOfBoundsException if i falls outside the list; i is
            // the position of the tapped dialog item.
            context.startPlayback(0, episode, sources.get(i).url);
        }
    }
}
