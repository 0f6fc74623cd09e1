/*
 * One click handler shared by four dialog buttons, where kind decides how the three untyped
 * arguments are cast and which playback route runs. Callers must pass objects that match the kind,
 * since each branch casts first, second and third to fixed types and a mismatch throws
 * ClassCastException only when the button is clicked. Kinds 0, 2 and the default hand a URL to
 * PlaybackLauncher and then close the dialog; kind 1 sends a download to MX Player with HTTP
 * headers and falls back to a store link.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.playback.actions.DownloadActions;
import app.ui.listeners.PlaybackLauncher;

import app.episode.CarouselAdapter.SeriesDetailsHolder;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.model.Episode;

import app.seasons.MediaSourceGroup;

import app.video.model.ServerItem;

import app.settings.AppSettings;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Closed after the action runs: kind 0 dismisses it, while the other kinds only hide it.
     */
    public final Dialog dialog;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Sets the types each branch expects: 0 takes a StreamDialogHelper, a String URL and an
     * Episode; 1 takes DownloadActions, a Download and a Context; 2 takes a SeriesDetailsHolder, a
     * String and a Media; any other value takes an ItemHolder, an ArrayList of ServerItem and a
     * Media.
     */
    public final int kind;

    public MultiActionClickListener2(Object first, Object second, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0: episode stream, 1: MX Player for a download, 2: media stream, otherwise: first server of the first episode
        switch (kind) {
            case 0:
                StreamDialogHelper host = (StreamDialogHelper) this.first;
                StreamDialogHelper streamDialogHelper = host;
                Context context = host.context;
                AppSettings appSettings = streamDialogHelper.settings;
                Media media = streamDialogHelper.media;
                PlaybackLauncher.playEpisodeStream(context, (String) this.second, media, appSettings, (Episode) this.third, true);
                dialog.dismiss();
                break;
            case 1:
                DownloadActions action = (DownloadActions) this.first;
                Context context1 = (Context) this.third;
                Dialog dialogs = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((Download) this.second).link), "video/*");
                // Pins the intent to the MX Player package so that no other video app handles it;
                // if that package is not installed, startActivity throws and the catch block opens
                // the store page instead.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((Download) this.second).getTitle());
                intent.putExtra("poster", ((Download) this.second).getPoster());
// Here get all headers you want to send in the initial request
                Bundle headers = new Bundle();
                androidx.fragment.app.r0_2.d(action.holder.outer.userAgent, headers, "User-Agent");
// Send the headers to the video player
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context1.startActivity(intent);
                    // The dialog is hidden only after the player has started; when
                    // ActivityNotFoundException is caught, it is left as it is.
                    dialogs.hide();
                } catch (ActivityNotFoundException e) {
// Redirect user to store if MX video player is not installed
                    Intent intent3;
                    intent3 = new Intent(Intent.ACTION_VIEW);
                    com.criteo.publisher.i0_2.j("market://details?id=com.mxtech.videoplayer.ad", intent3, context1, intent3);
                }
                break;
            case 2:
                PlaybackLauncher.playMediaStream(((SeriesDetailsHolder) this.first).adapter.context, (String) this.second, (Media) this.third);
                dialog.hide();
                break;
            default:
                SeriesDetailsHolder seriesDetailsHolder = ((SeriesDetailsHolder.ItemHolder) this.first).seriesHolder;
                Context mContext2 = seriesDetailsHolder.adapter.context;
                // Plays the first server's URL; an empty server list throws
                // IndexOutOfBoundsException here.
                String mEmbedUrl2 = ((ArrayList<ServerItem>) this.second).get(0).url;
                SeriesDetailsHolder seriesDetailsHolder1 = ((SeriesDetailsHolder.ItemHolder) this.first).seriesHolder;
                Media mModel = (Media) this.third;
                // The episode is the first episode of the first source group, so media needs at
                // least one group containing at least one episode.
                Episode episode1 = (Episode) ((MediaSourceGroup) mModel.getSourceGroups().get(0)).getEpisodes().get(0);
                AppSettings seriesSettings = seriesDetailsHolder1.adapter.settings;
                PlaybackLauncher.playEpisodeLink(mContext2, mEmbedUrl2, episode1);
                dialog.hide();
                break;
        }

    }
}
