/*
 * Handles the choice of a stream from a dialog list, always reading from the first episode of the
 * source, with index picking the video. It first copies that video's header and user agent into
 * static AppConstants fields. It then takes the first route that applies: embed videos open
 * EmbedActivity, and hosted videos are resolved through an InterstitialAdHelper whose callback is
 * a QualitySelectionHandler. All other videos either show a bottom sheet of player buttons or play
 * directly, depending on the player-chooser setting.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.ui.player.activities.EmbedActivity;

import checks.SettingsChecks;
import app.ui.dialogs.DialogFactory;
import app.video.api.InterstitialAdHelper;
import app.misc.MultiTypeHandler;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.model.MediaSource;
import app.ui.listeners.AppConstants;
import app.ui.actions.CallbackAdapter;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeSourceHolder holder;
    public final MediaSource source;
    public final History history;

    public StreamChoiceListener(EpisodeSourceHolder holder, MediaSource source, History history) {
        this.holder = holder;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // Store stream properties
        if (source.getEpisodes().get(0).getVideos().get(index).getHeader() != null
                && !source.getEpisodes().get(0).getVideos().get(index).getHeader().isEmpty()) {
            AppConstants.playerHeader = source.getEpisodes().get(0).getVideos().get(index).getHeader();
        }
        if (source.getEpisodes().get(0).getVideos().get(index).getUserAgent() != null
                && !source.getEpisodes().get(0).getVideos().get(index).getUserAgent().isEmpty()) {
            // The user agent is copied only when non-empty too; an empty or null value clears the
            // earlier one.
            AppConstants.userAgent = source.getEpisodes().get(0).getVideos().get(index).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // Get stream type
        int streamType = source.getEpisodes().get(0).getVideos().get(index).getEmbed();

        // The embed flag is checked before the supported-hosts flag, so a video with both set to 1
        // opens EmbedActivity.
        if (streamType == 1) {
            String videoKey = source.getEpisodes().get(0).getVideos().get(index).getLink();
            Intent intent = new Intent(holder.details.helper.context, EmbedActivity.class);
            intent.putExtra("link", videoKey);
            holder.details.helper.context.startActivity(intent);
            return;
        }

        // Let the helper load the link; the observer receives the result
        if (source.getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
            // Each choice replaces any earlier helper stored on the shared helper object.
            holder.details.helper.adHelper = new InterstitialAdHelper(holder.details.helper.context);
            // The handler is set only when a resolver key exists and SettingsChecks.shouldSkip
            // returns false. Otherwise InterstitialAdHelper.adHandler keeps whatever value it had.
            if (holder.details.helper.appSettings.getSettings().getResolverKey() != null
                    && !SettingsChecks.shouldSkip(holder.details.helper.appSettings)) {
                InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(
                        holder.details.helper.appSettings, holder.details.helper.adHelper);
            }
            InterstitialAdHelper.configKey = AppConstants.defaultUserAgent;
            QualitySelectionHandler observer = new QualitySelectionHandler(holder, source, history, index);
            // The observer is attached before load starts, so it is in place to receive that
            // load's result. Only the link goes to load; the observer carries the holder, source,
            // history and index.
            holder.details.helper.adHelper.callback = observer;
            holder.details.helper.adHelper.load(source.getEpisodes().get(0).getVideos().get(index).getLink());
            return;
        }

        // Show player options or direct play
        if (holder.details.helper.appSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(holder.details.helper.context);
            WindowManager.LayoutParams windowParams = MultiTypeHandler.createColoredLayoutParams(
                    DialogFactory.createDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            CallbackAdapter.copyAttributes(dialog, windowParams);
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Initialize player buttons
            LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexButton = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout castButton = dialog.findViewById(R.id.webCast);

            // Set click listeners
            vlcButton.setOnClickListener(new ValleVoPlayListener(holder, source, index, dialog, 0));
            mxPlayerButton.setOnClickListener(new MxPlayerClickListener2(holder, source, index, dialog));
            castButton.setOnClickListener(new WebCastClickListener2(holder, source, index, dialog, 0));
            // The embedded player button is an ActionClickListener in mode 0. It plays the video
            // at index of the first episode with history, then hides this dialog.
            easyplexButton.setOnClickListener(new ActionClickListener(index, 0, dialog, holder, source, history));

            // Show dialog
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
            // The close button uses DialogCancelListener, which dismisses the dialog, whereas the
            // player buttons hide it.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
        } else {
            // Play directly
            String videoUrl = source.getEpisodes().get(0).getVideos().get(index).getLink();
            // This is the same playEpisode call the embedded player button makes, just without a
            // dialog in between.
            HistoryAdapter.MediaDetailsHolder.playEpisode(holder.details, source, history, index, videoUrl);
        }
    }
}
