/*
 * Dispatches a click on the stored type, casting target and data for that branch. The history
 * branch is the main path: it checks the download policy, the login rule and several config flags
 * in order, then starts the download, shows a web-view dialog driven by an AdCountdownTimer, shows
 * a watch-ads-or-subscribe dialog, or falls back to the premium dialog. The other branches open
 * settings, hand a DownloadItem to a listener, or play a Media from ValleVoActivity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.kx_2;
import com.ironsource.wu_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;

import app.callbacks3.AdCountdownTimer;
import app.callbacks3.DetailsDialogDismissListener;
import app.callbacks3.HistoryAdapter;
import app.callbacks3.WatchAdsDialogListener;
import app.misc.MultiTypeHandler;
import app.playback.actions.DownloadActions;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;
import app.settings.AdConfig2;
import app.settings.AppSettings;

/**
 * Click handler chosen by type. Type 0 needs an PlayerMediaAdapter.MediaViewHolder and a Dialog, type 1 a
 * HistoryAdapter.Holder and a History, type 2 a DownloadActions.Listener and a DownloadItem, and
 * any other value a ValleVoActivity and a Media.
 */
public final class MediaActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public MediaActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder task = (PlayerMediaAdapter.MediaViewHolder) target;

                // Settings opens before the Dialog in data is dismissed, so a wrong data type
                // fails only after the activity has started.
                Intent handle = new Intent(task.owner.context, SettingsActivity.class);
                task.owner.context.startActivity(handle);
                ((Dialog) data).dismiss();
            }
            break;
            case 1: {
                HistoryAdapter.Holder holder = (HistoryAdapter.Holder) target;
                HistoryAdapter adapter = holder.owner;

                // A download policy of 1 skips the whole branch, and the click is ignored without
                // any message.
                if (adapter.settings.getConfig().getDownloadPolicy() != 1) {
                    AppSettings s = adapter.settings;
                    int loginRequired = s.getConfig().getLoginRequired();
                    AdConfig2 account = adapter.account;
                    Context context = adapter.context;
                    // Login is enforced only when loginRequired is 1 and the stored token is null;
                    // when login is not required, a missing token passes through.
                    if (loginRequired == 1 && account.getAuthInfo().getToken() == null) {
                        Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        History history = (History) data;
                        // Direct download is checked before any config mode: it needs a watched
                        // state of 1 and kx_2.c on the adapter's provider returning 1.
                        if (history.getWatchedState() == 1 && kx_2.c(adapter.provider) == 1) {
                            account.getAuthInfo();
                            holder.startDownload(history);
                        } else {
                            // Web-view mode takes precedence over every watch-to-unlock test
                            // below; when it is 1, none of those conditions is examined.
                            if (s.getConfig().getWebViewMode() == 1) {
                                Dialog dialog = com.criteo.publisher.i0_2.g(context,
                                        1,
                                        R.layout.episode_webview,
                                        false);
                                WindowManager.LayoutParams param = MultiTypeHandler.createColoredLayoutParams(
                                        dialog.getWindow(),
                                        0);

                                CallbackAdapter.copyWindowAttributes(dialog, param);

                                // Bottom gravity and MATCH_PARENT size are set after the
                                // attributes are copied, so these three values override whatever
                                // was copied.
                                param.gravity = Gravity.BOTTOM;
                                param.width = WindowManager.LayoutParams.MATCH_PARENT;
                                param.height = WindowManager.LayoutParams.MATCH_PARENT;

                                // The timer is created with the dialog, history and holder and
                                // started before the dialog is shown, and the value start()
                                // returns is stored in adapter.countdownTimer.
                                AdCountdownTimer timer = new AdCountdownTimer(dialog, history, holder);
                                adapter.countdownTimer = timer.start();

                                dialog.show();
                                dialog.getWindow().setAttributes(param);
                            } else if (s.getConfig().getWatchToUnlockMode() == 1 && history.getWatchedState() != 1 && kx_2.c(adapter.provider)
                                    == 0) {
                                // adapter.host must be a HomeFragment2; pending carouselTicker
                                // callbacks are removed from its handler before the dialog opens.
                                HomeFragment2 fragment = (HomeFragment2) adapter.host;
                                fragment.handler.removeCallbacks(fragment.carouselTicker);
                                Dialog dialog = new Dialog(context);
                                // Window feature 1 is requested before setContentView, as Android
                                // requires features to be set before content is added. The dialog
                                // is non-cancelable, so back presses and outside touches do not
                                // close it.
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(R.layout.dialog_subscribe);
                                dialog.setCancelable(false);
                                WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(
                                        dialog.getWindow(),
                                        0);

                                CallbackAdapter.copyWindowAttributes(dialog, params);
                                params.gravity = Gravity.BOTTOM;
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                                // The watch-ads and go-pro listeners both get this dialog and
                                // holder, and watch-ads also gets the history entry the download
                                // is for.
                                View watch = dialog.findViewById(R.id.view_watch_ads_to_play);
                                watch.setOnClickListener(new WatchAdsDialogListener(dialog, history, holder));

                                View premium = dialog.findViewById(R.id.text_view_go_pro);
                                premium.setOnClickListener(new wu_2(1, holder, dialog));

                                View close = dialog.findViewById(R.id.bt_close);
                                close.setOnClickListener(new DetailsDialogDismissListener(dialog, 0));

                                dialog.show();
                                dialog.getWindow().setAttributes(params);
                            } else if (s.getConfig().getWatchToUnlockMode() == 0 && history.getWatchedState() == 0) {
                                // Reached when watch-to-unlock mode is 0 and the watched state is
                                // 0; this is tested before the kx_2.c case below.
                                holder.startDownload(history);
                            } else if (kx_2.c(adapter.provider) == 1 && history.getWatchedState() == 0) {
                                // Reached when kx_2.c returns 1 and the watched state is 0, even
                                // with watch-to-unlock mode set to 1.
                                holder.startDownload(history);
                            } else {
                                // Any remaining combination lands here; for example,
                                // watch-to-unlock mode 1, watched state 1 and kx_2.c returning 0
                                // passes none of the earlier tests.
                                AppDialogs.showPremiumDialog(context);
                            }
                        }
                    }
                }
            }
            break;
            case 2: {
                DownloadActions.Listener listener = (DownloadActions.Listener) target;

                // A null listener makes the click do nothing; when a listener is present, data
                // must be a DownloadItem.
                if (listener != null) {
                    listener.onDownloadRequested((DownloadItem) data);
                }
            }
            break;
            default: {
                ValleVoActivity activity = (ValleVoActivity) target;
                AppSettings settings = activity.settings;

                // target must be a ValleVoActivity; its settings and the Media in data are passed
                // along with the fixed string "serie".
                PlaybackLauncher.play(activity, (Media) data, settings, "serie");
            }
            break;
        }
    }
}
