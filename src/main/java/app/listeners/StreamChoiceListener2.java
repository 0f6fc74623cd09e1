/*
 * Reacts when the user picks server row which from a list dialog. If the external-player mode
 * setting is 1, it builds a non-cancelable dialog at the bottom of the screen with four player
 * options. Each option gets its own listener built from the same presenter, servers list, which
 * index and history, and the easyplex listener also gets the media source and media. Any other
 * setting value skips the sheet and starts playback in the activity with the chosen server URL.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.animes.AnimeServerPresenter;

import app.model.MediaSource;
import app.misc.MultiTypeHandler;
import app.video.model.ServerItem;
import app.ui.actions.CallbackAdapter;
import home.DialogCloseClickListener;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    public final ArrayList<ServerItem> servers;
    public final History history;
    public final MediaSource mediaSource;
    public final Media media;
    public final AnimeServerPresenter controller;

    public StreamChoiceListener2(AnimeServerPresenter controller, ArrayList<ServerItem> servers, History history, MediaSource mediaSource, Media media) {
        this.controller = controller;
        this.servers = servers;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {

        AnimeDetailsActivity activity = controller.binder.activity;

        // Mode 1 lets the user pick an external player before streaming
        if (activity.settings.getSettings().getExternalPlayerMode() == 1) {

            final Dialog bottomSheetDialog = new Dialog(activity);

            // Feature 1 is Window.FEATURE_NO_TITLE, and the platform requires window features to
            // be requested before setContentView.
            bottomSheetDialog.requestWindowFeature(1);

            bottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);

            // Back presses and outside taps cannot close the sheet, so the bt_close button wired
            // below is the only way out other than picking an option.
            bottomSheetDialog.setCancelable(false);

            final WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(bottomSheetDialog.getWindow(), 0);

            CallbackAdapter.copyWindowAttributes(bottomSheetDialog, layoutParams);

            // 80 is Gravity.BOTTOM, and -1 in the width and height below is MATCH_PARENT.
            layoutParams.gravity = 80;

            layoutParams.width = -1;

            layoutParams.height = -1;

            final LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);

            final LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);

            final LinearLayout mx = bottomSheetDialog.findViewById(R.id.mxPlayer);

            final LinearLayout easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);

            // which is passed unchanged to each option, so every player receives the row the user
            // tapped.
            webCast.setOnClickListener(new WebCastClickListener(controller, servers, which, history));

            // This is the History constructor, so the listener runs in its VLC mode.
            vlc.setOnClickListener(new ExternalPlayerClickListener(controller, servers, which, history, bottomSheetDialog));

            mx.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(controller, servers, which, history, bottomSheetDialog));

            easyplex.setOnClickListener(new ServerSelectClickListener(controller, servers, which, history, mediaSource, media, bottomSheetDialog));

            bottomSheetDialog.show();

            bottomSheetDialog.getWindow().setAttributes(layoutParams);

            final View ok = bottomSheetDialog.findViewById(R.id.bt_close);

            ok.setOnClickListener(new DialogCloseClickListener(bottomSheetDialog, 0));

            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(layoutParams);

        } else {

            // which indexes the same servers list that produced the dialog rows, and a mismatch
            // throws IndexOutOfBoundsException.
            AnimeDetailsActivity.startStreamPlayback(activity, this.servers.get(which).url, this.history, this.mediaSource, this.media);

        }
    }
}
