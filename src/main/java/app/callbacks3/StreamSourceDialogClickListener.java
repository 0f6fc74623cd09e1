/*
 * Handles a pick in a movie's source list dialog, where which is the position in
 * media.getSources(). It first copies the source's non-empty label and headers into the shared
 * AppConstants fields, then takes one route. Type 1 opens the link in EmbedActivity. Kind 1 loads
 * an interstitial ad whose QualitySelectCallback carries on. A connected cast session casts the
 * URL. Player choice 1 shows a bottom picker of players. Otherwise playMedia plays in the app. The
 * source dialog is dismissed after any route.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EmbedActivity;

import app.callbacks3.DialogCloseListener;
import app.factory.ComputeFactory;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AppConstants;
import app.video.api.InterstitialAdHelper;
import app.settings.AppSettings;
import app.ui.dialogs.DialogFactory;

public final class StreamSourceDialogClickListener implements DialogInterface.OnClickListener {

    public final CastSession castSession;
    public final History history;
    public final HistoryAdapter.MediaDetailsHolder.MovieSourceHolder owner;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryAdapter.MediaDetailsHolder.MovieSourceHolder out = owner;
        out.getClass();
        Media media = this.media;
        // Null or empty labels and headers leave the earlier AppConstants values in place, so such
        // a source keeps those of the last source that set them.
        if (media.getSources().get(which).getLabel() != null && !media.getSources().get(which).getLabel().isEmpty()) {
            AppConstants.selectedLabel = media.getSources().get(which).getLabel();
        }
        if (media.getSources().get(which).getHeaders() != null && !media.getSources().get(which).getHeaders().isEmpty()) {
            AppConstants.playerHeader = media.getSources().get(which).getHeaders();
        }
        // Type is checked before kind, so a type 1 source opens EmbedActivity even when its kind
        // is 1 or a cast session is connected.
        if (media.getSources().get(which).getType() == 1) {
            Intent intent = new Intent(out.parent.helper.activity, EmbedActivity.class);
            intent.putExtra("link", media.getSources().get(which).getUrl());
            out.parent.helper.activity.startActivity(intent);
        } else {
            int kind = media.getSources().get(which).getKind();
            History hist = history;
            CastSession session = castSession;
            if (kind == 1) {
                HistoryAdapter helper = out.parent.helper;
                // Each kind 1 pick replaces any earlier InterstitialAdHelper held by the adapter.
                helper.interstitialHelper = new InterstitialAdHelper(helper.activity);
                AppSettings settings = helper.settings;
                // The static ad handler is replaced only when an ad id is configured and
                // hasNoEntries returns false; otherwise the earlier handler stays.
                if (settings.getConfig().getAdId() != null && !ComputeFactory.hasNoEntries(settings)) {
                    InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(settings, helper.interstitialHelper);
                }
                InterstitialAdHelper interstitialHelper = helper.interstitialHelper;
                String unitaryId = AppConstants.adUnitId;
                interstitialHelper.getClass();
                // configKey is static, so this sets it for every InterstitialAdHelper, not just
                // the one created above.
                InterstitialAdHelper.configKey = unitaryId;
                InterstitialAdHelper interstitialHelper1 = helper.interstitialHelper;
                // The callback is set before loadAd, so the source index, cast session and history
                // are in place for whatever the load reports.
                interstitialHelper1.callback = new QualitySelectCallback(out, session, media, which, hist);
                interstitialHelper1.loadAd(media.getSources().get(which).getUrl());
            } else if (session != null && session.isConnected()) {
                HistoryAdapter.MediaDetailsHolder.castMedia(out.parent, session, media.getSources().get(which).getUrl(), media);
            } else if (out.parent.helper.settings.getConfig().getPlayerChoice() == 1) {
                Dialog playerDialog = new Dialog(out.parent.helper.activity);
                WindowManager.LayoutParams attributes = MultiTypeHandler.createColoredLayoutParams(
                        DialogFactory.attachLayout(playerDialog, 1, R.layout.dialog_bottom_stream, false),
                        0);
                CallbackAdapter.copyWindowAttributes(playerDialog, attributes);
                // Bottom gravity with MATCH_PARENT width and height makes the player picker fill
                // the window from the bottom.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout btnVlc = playerDialog.findViewById(R.id.vlc);
                LinearLayout btnMx = playerDialog.findViewById(R.id.mxPlayer);
                LinearLayout btnEasyplex = playerDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout btnWebCast = playerDialog.findViewById(R.id.webCast);
                // Each player button receives the same source index and this picker dialog.
                btnVlc.setOnClickListener(new VlcClickListener(out, media, which, playerDialog, 0));
                btnMx.setOnClickListener(new MxPlayerClickListener(out, media, which, playerDialog, 0));
                btnWebCast.setOnClickListener(new PlayServerClickListener(out, media, which, playerDialog));
                btnEasyplex.setOnClickListener(new EasyplexClickListener(which, 0, playerDialog, out, media, hist));
                playerDialog.show();
                playerDialog.getWindow().setAttributes(attributes);
                playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(playerDialog, 1));
                playerDialog.show();
                playerDialog.getWindow().setAttributes(attributes);
            } else {
                HistoryAdapter.MediaDetailsHolder.playMedia(out.parent, media, which, hist, media.getSources().get(which).getUrl());
            }
        }
        dialog.dismiss();
    }

    public StreamSourceDialogClickListener(HistoryAdapter.MediaDetailsHolder.MovieSourceHolder sourceHolder, Media media, CastSession session, History history) {
        super();
        this.owner = sourceHolder;
        this.media = media;
        this.castSession = session;
        this.history = history;
    }
}
