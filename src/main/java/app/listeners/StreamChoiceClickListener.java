/*
 * Handles a download choice from a list of StreamLink objects for one episode, with pos indexing
 * that list. A link flagged noDownload shows an explanatory dialog, an external link opens in
 * whatever app handles its URL, an embedded link goes through a new InterstitialAdHelper with a
 * StreamDialogHelper handler as callback, and a plain link starts a download directly. The
 * downloadMode setting picks what follows: mode 1 uses ServerPickHandler and startDownload, and
 * any other mode uses QualityPickHandler and startExternalDownload.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.ui.listeners.AppConstants;
import app.ui.listeners.AppDialogs;
import app.video.api.InterstitialAdHelper;

import checks.SettingsChecks;

import com.elvatia.R;

import java.util.List;

import app.model.Episode;
import app.model.StreamLink;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the adHelper field, which each embedded pick replaces with a new instance.
     */
    public final StreamDialogHelper host;
    public final List streams;
    public final Episode item;

    public StreamChoiceClickListener(StreamDialogHelper dialogHelper, List streams, Episode item) {
        this.host = dialogHelper;
        this.streams = streams;
        this.item = item;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int pos) {

        StreamDialogHelper exoPlayerUtils = host;
        List list2 = streams;
        Episode episode = item;

        // Any value other than 1 allows the download; a value of 1 leads to the no-download dialog
        // in the last else.
        if (((StreamLink) list2.get(pos)).getNoDownload() != 1) {
            Context context = exoPlayerUtils.context;

            if (exoPlayerUtils.settings.getConfig().getDownloadMode() == 1) {
                if (((StreamLink) list2.get(pos)).getExternal() == 1) {
                    Uri uri = Uri.parse(((StreamLink) list2.get(pos)).getLink());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    context.startActivity(intent);
                } else {
                    if (((StreamLink) list2.get(pos)).getEmbed() == 1) {
                        exoPlayerUtils.adHelper = new InterstitialAdHelper(context);

                        // adHandler is set only when a resolver key exists and SettingsChecks does
                        // not report the settings as empty; otherwise this static field keeps
                        // whatever an earlier pick left in it.
                        if (exoPlayerUtils.settings.getConfig().getResolverKey() != null && !SettingsChecks.hasNoEntries(exoPlayerUtils.settings)) {
                            InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(exoPlayerUtils.settings, exoPlayerUtils.adHelper);
                        }

                        // configKey is static as well, so this assignment applies to every
                        // InterstitialAdHelper, not only the one just built.
                        InterstitialAdHelper.configKey = AppConstants.RESOLVER_TOKEN;
                        InterstitialAdHelper exoPlayerUtils1 = exoPlayerUtils.adHelper;
                        exoPlayerUtils1.callback = new StreamDialogHelper.ServerPickHandler(exoPlayerUtils, episode, list2, pos);
                        exoPlayerUtils1.resolve(((StreamLink) list2.get(pos)).getLink());
                    } else {
                        exoPlayerUtils.startDownload(episode, ((StreamLink) list2.get(pos)).getLink(), (StreamLink) list2.get(pos));
                    }

                }
            } else if (((StreamLink) list2.get(pos)).getExternal() == 1) {
                Uri uri = Uri.parse(((StreamLink) list2.get(pos)).getLink());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
            } else {
                if (((StreamLink) list2.get(pos)).getEmbed() == 1) {
                    exoPlayerUtils.adHelper = new InterstitialAdHelper(context);

                    if (exoPlayerUtils.settings.getConfig().getResolverKey() != null && !SettingsChecks.hasNoEntries(exoPlayerUtils.settings)) {
                        InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2.e(exoPlayerUtils.settings, exoPlayerUtils.adHelper);
                    }
                    InterstitialAdHelper.configKey = AppConstants.RESOLVER_TOKEN;
                    InterstitialAdHelper exoPlayerUtils1 = exoPlayerUtils.adHelper;
                    exoPlayerUtils1.callback = new StreamDialogHelper.QualityPickHandler(exoPlayerUtils, episode, list2, pos);
                    exoPlayerUtils1.resolve(((StreamLink) list2.get(pos)).getLink());
                } else {
                    exoPlayerUtils.startExternalDownload(episode, ((StreamLink) list2.get(pos)).getLink(), (StreamLink) list2.get(pos));
                }
            }
        } else {
            AppDialogs.showNoDownloadDialog(exoPlayerUtils.context, exoPlayerUtils.context.getString(R.string.about_no_stream_download));
        }
    }
}
