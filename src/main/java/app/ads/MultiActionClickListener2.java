/*
 * Routes a click to one of three actions chosen by the mode given at construction. The fields x
 * and data are untyped and are cast per mode, so callers must pair each mode with the matching
 * objects or the cast throws. The download branch reads the download-options setting and the
 * source's external and embedded flags. From these it chooses an external viewer, link extraction
 * through InterstitialAdHelper, a bottom sheet of download choices, or a direct download.
 * Extraction stores its helper on the downloads adapter and sets static fields on
 * InterstitialAdHelper.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;

import app.ui.actions.CallbackAdapter;
import app.callbacks3.DownloadOptionClickListener;
import app.callbacks3.DetailsDialogDismissListener;
import app.factory.ComputeFactory;
import app.misc.MultiTypeHandler;
import app.ui.listeners.AppConstants;
import app.video.api.InterstitialAdHelper;
import app.ui.dialogs.DialogFactory;
import downloads.AppDownloadClickListener;
import downloads.DirectExtractionCallback;
import downloads.DownloadsAdapter;
import downloads.OptionsExtractionCallback;
import app.model.MediaSource;

    /**
     * Click listener with three modes: 0 opens the settings screen, 1 dismisses the snackbar
     * and opens the login screen, any other mode handles a download item.
     */
    public final class MultiActionClickListener2 implements View.OnClickListener {
        public final int mode;
        /**
         * Mode 0 expects a Context here, mode 1 an AnimeDetailsActivity, and any other mode a
         * DownloadsAdapter.ViewHolder.
         */
        public final Object x;
        /**
         * Mode 0 expects a Dialog here, mode 1 a Snackbar, and any other mode a MediaSource.
         */
        public final Object data;

        public MultiActionClickListener2(int mode, Object x, Object data) {
            this.mode = mode;
            this.x = x;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            switch(mode) {
                case 0: {
                    Context context = (Context) x;
                    Dialog bd = (Dialog) data;

                    context.startActivity(new Intent(context, SettingsActivity.class));
                    bd.dismiss();
                    break;
                }
                case 1: {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) x;
                    Snackbar snackbar = (Snackbar) data;

                    int flag = AnimeDetailsActivity.DEFAULT_FLAG;
                    snackbar.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // Finishing the details activity removes it from the back stack, so pressing
                    // back from the login screen does not return to it.
                    activity.finish();
                    break;
                }
                default: {
                    DownloadsAdapter.ViewHolder outer = (DownloadsAdapter.ViewHolder) x;
                    MediaSource serverItem = (MediaSource) data;
                    // A status of 1 offers the user a choice of download methods for plain links;
                    // any other value downloads plain links straight away. External sources are
                    // handled the same way under both values, and embedded sources differ only in
                    // which extraction callback receives the result.
                    if (outer.outer.settingsManager.getSettings().getDownloadOptionsStatus() == 1) {
                        if (serverItem.getExternal() == 1) {
                            // The link is handed to whichever app handles ACTION_VIEW for it. If
                            // no installed app can view it, startActivity throws
                            // ActivityNotFoundException.
                            outer.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(serverItem.getLink())));
                        } else {
                            if (serverItem.getEmbedded() == 1) {
                                // A fresh helper replaces any earlier one on the adapter. Its
                                // callback must be assigned before load runs so that the result
                                // reaches OptionsExtractionCallback.
                                outer.outer.adHelper = new InterstitialAdHelper(outer.outer.context);
                                // The static ad handler is replaced only when a streaming API key
                                // is set and ComputeFactory reports entries. Otherwise it keeps
                                // whatever value it already held.
                                if (outer.outer.settingsManager.getSettings().getStreamingApiKey() != null) {
                                    if (!ComputeFactory.hasNoEntries(outer.outer.settingsManager)) {
                                        InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(outer.outer.settingsManager, outer.outer.adHelper);
                                    }
                                }
                                // configKey is static, so this value is shared by every
                                // InterstitialAdHelper instance.
                                InterstitialAdHelper.configKey = AppConstants.REQUEST_TOKEN;
                                outer.outer.adHelper.callback = new OptionsExtractionCallback(outer, serverItem);
                                outer.outer.adHelper.load(serverItem.getLink());
                            } else {
                                // bottom sheet with the available download options
                                Dialog bd = new Dialog(outer.outer.context);
                                // The dialog is prepared with the download-options layout and its
                                // window parameters are copied before gravity and size change. The
                                // result is a full-width, full-height sheet anchored to the
                                // bottom.
                                WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(
                                        DialogFactory.prepare(bd, 1, R.layout.dialog_download_options, false), 0);
                                CallbackAdapter.copyWindowAttributes(bd, wlp);

                                wlp.gravity = Gravity.BOTTOM;
                                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                LinearLayout withAdm = (LinearLayout) bd.findViewById(R.id.withAdm);
                                LinearLayout withApp = (LinearLayout) bd.findViewById(R.id.withApp);
                                LinearLayout with1DM = (LinearLayout) bd.findViewById(R.id.with1DM);

                                // All three rows pass the same holder and source to their
                                // listeners. Only the app-download row also receives the dialog,
                                // and each listener takes a trailing integer that its own class
                                // reads.
                                withAdm.setOnClickListener(new DownloadOptionClickListener(outer, serverItem, 1));

                                with1DM.setOnClickListener(new DialogActionClickListener(1, outer, serverItem));

                                withApp.setOnClickListener(new AppDownloadClickListener(outer, serverItem, bd, 0));

                                bd.show();
                                bd.getWindow().setAttributes(wlp);

                                bd.findViewById(R.id.bt_close).setOnClickListener(new DetailsDialogDismissListener(bd, 3));
                                bd.show();
                                bd.getWindow()
                                        .setAttributes(wlp);
                                break;
                            }
                        }
                    }
                    else {
                        if (serverItem.getExternal() == 1) {
                            outer.outer.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(serverItem.getLink())));
                        } else {
                            if (serverItem.getEmbedded() == 1) {
                                outer.outer.adHelper = new InterstitialAdHelper(outer.outer.context);

                                if (outer.outer.settingsManager.getSettings().getStreamingApiKey() != null) {
                                    if (!ComputeFactory.hasNoEntries(outer.outer.settingsManager)) {
                                        InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(outer.outer.settingsManager, outer.outer.adHelper);
                                    }
                                }
                                InterstitialAdHelper.configKey = AppConstants.REQUEST_TOKEN;
                                outer.outer.adHelper.callback = new DirectExtractionCallback(outer, serverItem);

                                outer.outer.adHelper.load(serverItem.getLink());
                            } else {
                                // With options turned off, a plain link is downloaded immediately,
                                // using the source's own link as the URL.
                                outer.startDownload(serverItem, serverItem.getLink());
                            }
                        }
                    }
                    break;
                }
            }
        }
    }
