package com.elvatia.ui.animes;

import android.app.Dialog;


import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.callbacks3.DialogChoiceClickListener;
import app.callbacks3.StreamClickListener;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * The resolver's answer for an anime history entry's embed link, when the player choice is on:
 * several qualities are offered in a list; the pick (or the only link) opens the player sheet
 * (the app's player, VLC, MX Player).
 */
public final class AnimeQualityCallback implements InterstitialAdHelper.AdHelperBinding {
    /** The screen's stream handler (holder.outer is the anime screen). */
    public final AnimeDetailsActivity.StreamHandler holder;
    public final History history;
    public final MediaSource details;
    public final Media media;

    public AnimeQualityCallback(AnimeDetailsActivity.StreamHandler holder, History history, MediaSource details, Media media) {
        this.holder = holder;
        this.history = history;
        this.details = details;
        this.media = media;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
        AnimeDetailsActivity activity = holder.outer;
        if (servers == null || servers.isEmpty()) {
            onError();
        } else if (multiple) {
            PlaybackLauncher.showQualities(activity, servers, (dialog, which) -> choosePlayer(servers, which));
        } else {
            choosePlayer(servers, 0);
        }
    }

    /** The player sheet (dialog_bottom_stream) for the picked server. */
    void choosePlayer(ArrayList<ServerItem> servers, int which) {
        AnimeDetailsActivity activity = holder.outer;
        Dialog dialog = PlaybackLauncher.playerSheet(activity);
        dialog.findViewById(R.id.webCast).setVisibility(android.view.View.GONE);
        PlaybackLauncher.showPlayerSheet(dialog, new StreamClickListener(this, servers, which, history, dialog, 2),
                new DialogChoiceClickListener(this, servers, which, history, dialog, 2), null, v -> {
                    AnimeDetailsActivity.startStreamPlayback(activity, servers.get(which).url, history, details, media);
                    dialog.hide();
                });
    }

    @Override
    public void onError() {
        PlaybackLauncher.showToast(holder.activity.getApplicationContext(), "Error");
    }
}
