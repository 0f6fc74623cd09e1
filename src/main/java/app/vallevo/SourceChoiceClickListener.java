/*
 * Acts on a server picked for an episode row from its list of video links. Each link's referer and
 * user agent are first written to AppConstants. Then one of three paths runs. An embed link opens
 * EmbedActivity. A resolvable link is sent to a fresh InterstitialAdHelper for extraction, with
 * ServerAdapter as the callback. Any other link is cast when a session is connected, or otherwise
 * played through the player-chooser sheet or directly by startPlayer. which indexes the episode's
 * videos, while position is the row's place in the list.
 */
package app.vallevo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EmbedActivity;
import app.callbacks3.DismissClickListener;
import app.callbacks3.LinkWebCastClickListener;
import app.ui.dialogs.DialogFactory;
import checks.SettingsChecks;
import app.misc.MultiTypeHandler;
import app.model.Episode;
import app.model.StreamLink;
import app.ui.actions.CallbackAdapter;
import app.listeners.ActionClickListener;
import app.ui.listeners.AppConstants;
import app.ui.listeners.LoadingIndicator;
import app.video.api.InterstitialAdHelper;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {

    public final CommentsFragment.EpisodeViewHolder parent;
    public final Episode item;
    /**
     * Session captured when the list was built; only the normal playback path uses it.
     */
    public final CastSession castSession;
    public final int position;

    public SourceChoiceClickListener(CommentsFragment.EpisodeViewHolder parent, Episode item, CastSession castSession, int position) {
        this.parent = parent;
        this.item = item;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsFragment.EpisodeViewHolder holder = parent;
        Episode ep = item;

        // Referer and user agent go into shared static fields only when non-empty. A link without
        // them clears the values left by an earlier choice.
        if (((StreamLink) ep.getVideos().get(which)).getReferer() != null && !((StreamLink) ep.getVideos().get(which)).getReferer().isEmpty()) {
            AppConstants.referer = ((StreamLink) ep.getVideos().get(which)).getReferer();
        } else {
            AppConstants.referer = null;
        }
        if (((StreamLink) ep.getVideos().get(which)).getUserAgent() != null && !((StreamLink) ep.getVideos().get(which)).getUserAgent().isEmpty()) {
            AppConstants.userAgent = ((StreamLink) ep.getVideos().get(which)).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // Embed links open in EmbedActivity and skip casting and the player choice.
        if (((StreamLink) ep.getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(holder.fragment.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) ep.getVideos().get(which)).getLink());
            holder.fragment.context.startActivity(intent);
            return;
        }

        if (((StreamLink) ep.getVideos().get(which)).getResolvable() == 1) {
            // The spinner is passed to ServerAdapter along with the episode and link index.
            LoadingIndicator loading = new LoadingIndicator(holder.itemView.getContext());
            loading.show();
            // The resolvable path asks CastContext for the current session instead of using the
            // captured one.
            CastSession sess = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // Replaces any earlier helper on the fragment, so only the newest extraction has the
            // fragment's reference.
            holder.fragment.interstitialHelper = new InterstitialAdHelper(holder.fragment.context);

            // The ad handler is installed only when an ad tag URL exists and the settings check
            // does not report ads as disabled.
            if (holder.fragment.appSettings.getSettings().getAdTagUrl() != null && !SettingsChecks.isDisabled(holder.fragment.appSettings)) {
                InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(holder.fragment.appSettings, holder.fragment.interstitialHelper);
            }

            InterstitialAdHelper.configKey = AppConstants.apiKey;
            // The callback and config key must be in place before extract starts.
            holder.fragment.interstitialHelper.callback = new ServerAdapter(holder, loading, ep, which, sess);
            holder.fragment.interstitialHelper.extract(((StreamLink) ep.getVideos().get(which)).getLink());
            return;
        }

        // Normal playback
        CastSession sess = castSession;
        // A connected session casts the link directly, before any player setting is read.
        if (sess != null && sess.isConnected()) {
            holder.startCast(ep, sess, ((StreamLink) ep.getVideos().get(which)).getLink());
            return;
        }

        CommentsFragment.EpisodeViewHolder localHolder = holder;
        Episode localEp = ep;
        int localPos = which;
        int playerMode = localHolder.fragment.appSettings.getSettings().getPlayerChooser();
        // Row position for startPlayer and the EasyPlex button; localPos is the picked link index.
        int rawPos = position;

        if (playerMode == 1) {
            final Dialog playerDialog = new Dialog(localHolder.fragment.context);
            WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false), 0);

            CallbackAdapter.copyWindowAttributes(playerDialog, wlp);
            // Gravity.BOTTOM with MATCH_PARENT width and height, as in the other player sheets.
            wlp.gravity = 80;
            wlp.width = -1;
            wlp.height = -1;

            View vlcButton = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            View mxButton = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            View easyplexButton = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            View webCast = (LinearLayout) playerDialog.findViewById(R.id.webCast);

            // Each button gets the picked link index, so every player uses the same link the user
            // chose.
            vlcButton.setOnClickListener(new ActionClickListener(localHolder, localEp, localPos, playerDialog, 1));
            mxButton.setOnClickListener(new MxPlayerClickListener(localPos, playerDialog, localEp, localHolder));
            webCast.setOnClickListener(new LinkWebCastClickListener(localHolder, localEp, localPos, playerDialog, 1));
            easyplexButton.setOnClickListener(new LinkEasyplexClickListener(localHolder, localEp, rawPos, localPos, playerDialog));

            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
            playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(playerDialog, 3));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(wlp);
        } else {
            // The picked link's URL and its StreamLink both come from index localPos, so they
            // always describe the same video.
            localHolder.startPlayer(rawPos, ((StreamLink) localEp.getVideos().get(localPos)).getLink(), localEp,
                    (StreamLink) localEp.getVideos().get(localPos));
        }
    }
}
