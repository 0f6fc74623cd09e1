/*
 * Decides what a tap on an episode row does. It checks the download policy, login, the episode's
 * status and its streams, then weighs the player's ads-watched value, kx_2.c on the provider and
 * the watch-to-unlock setting. The result is to play the episode at once, show a watch-to-unlock
 * dialog, or show the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AppDialogs;
import app.ui.dialogs.DialogFactory;
import app.playback.PlaybackParams;
import app.settings.AppSettings;
import app.model.Episode;

public final class WatchAdsClickListener implements View.OnClickListener {
    public final EpisodeAdsAdapter.ViewHolder listener;
    public final Episode media;
    public final int position;

    public WatchAdsClickListener(EpisodeAdsAdapter.ViewHolder listener, Episode media, int position) {
        this.listener = listener;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdsAdapter.ViewHolder holder = this.listener;

        final EpisodeAdsAdapter binder = holder.owner;

        // A download policy of 1 makes the click do nothing, because every other check is nested
        // inside this test.
        if (binder.settings.getConfig().getDownloadPolicy() != 1) {
            AppSettings s = binder.settings;
            if (s.getConfig().getLoginRequired() == 1 && binder.account.getAuthInfo()
                    .getToken() == null) {
                Toast.makeText(binder.context,
                        R.string.you_must_be_logged_in_to_watch_the_stream,
                        Toast.LENGTH_SHORT).show();
            } else if (media.getStatus() != 1) {
                // An episode whose status is not 1 is reported as unavailable before its stream
                // list is examined.
                Toast.makeText(binder.context,
                        binder.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (media.getStreams().isEmpty()) {
                    // An empty stream list shows the no-stream dialog instead of starting
                    // playback.
                    AppDialogs.showNoStreamDialog(binder.context);
                } else {
                    // binder.context must be an EasyPlexMainPlayer whose quality picker is a
                    // PlaybackParams; the ads-watched value read from it drives every branch
                    // below.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) binder.context;

                    // Tested first: ads watched 1 together with kx_2.c returning 1 plays at once,
                    // whatever the watch-to-unlock setting is.
                    if (((PlaybackParams) player.getQualityPicker()).getAdsWatched() == 1 && kx_2
                            .c(binder.provider) == 1) {
                        binder.account.getAuthInfo();
                        holder.playEpisode(media, position, binder.context);
                    } else if (s.getConfig().getWatchToUnlockEnabled() == 1 && (
                            (PlaybackParams) player.getQualityPicker()).getAdsWatched() != 1 && kx_2
                            .c(binder.provider) == 0) {
                        // dialog and dialog2 are the same object; it gets the watch_to_unlock
                        // layout and is sized to WRAP_CONTENT after the attributes are copied.
                        Dialog dialog = new Dialog(binder.context);
                        Dialog dialog2 = dialog;

                        Window w = DialogFactory
                                .configure(dialog, 1, R.layout.watch_to_unlock, false);

                        WindowManager.LayoutParams layoutParams = MultiTypeHandler.createColoredLayoutParams(
                                w,
                                0);

                        CallbackAdapter.copyWindowAttributes(dialog2, layoutParams);

                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        View watch = dialog2.findViewById(R.id.view_watch_ads_to_play);
                        // The watch button gets the same holder, context, episode and position
                        // that direct playback uses, plus this dialog.
                        watch.setOnClickListener(new PlaybackActionClickListener(holder,
                                binder.context,
                                media,
                                position,
                                dialog2));

                        View premium = dialog2.findViewById(R.id.text_view_go_pro);
                        premium.setOnClickListener(new MultiActionClickListener2(0,
                                binder.context,
                                dialog2));

                        View close = dialog2.findViewById(R.id.bt_close);
                        close.setOnClickListener(new DismissDialogClickListener(dialog2, 0));

                        dialog2.show();
                        // The prepared parameters are applied to the window after show() has been
                        // called.
                        dialog2.getWindow().setAttributes(layoutParams);
                    } else if (s.getConfig().getWatchToUnlockEnabled() == 0 && ((PlaybackParams) player
                            .getQualityPicker()).getAdsWatched() == 0) {
                        // Reached when watch-to-unlock is disabled (0) and ads watched is 0; this
                        // is tested before the kx_2.c fallback.
                        holder.playEpisode(media, position, binder.context);
                    } else if (kx_2
                            .c(binder.provider) == 1 && (
                            (PlaybackParams) player.getQualityPicker()).getAdsWatched() == 0) {
                        // Reached when kx_2.c returns 1 and ads watched is 0, even with
                        // watch-to-unlock enabled.
                        holder.playEpisode(media, position, binder.context);
                    } else {
                        // Reached, for example, with watch-to-unlock enabled, ads watched 1 and
                        // kx_2.c returning 0, which passes none of the earlier tests.
                        AppDialogs.showPremiumDialog(binder.context);
                    }
                }
            }
        }
    }
}
