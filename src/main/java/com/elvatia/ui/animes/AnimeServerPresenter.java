package com.elvatia.ui.animes;


import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;

import java.util.ArrayList;

import app.listeners.StreamChoiceListener2;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;

/**
 * Receives the streams resolved from an anime episode's embed link (history playback). Several
 * qualities: a chooser whose pick goes to {@link StreamChoiceListener2}; one: it plays at once.
 */
public final class AnimeServerPresenter implements InterstitialAdHelper.AdHelperBinding {

    public final History history;
    public final Media media;
    /** The screen's stream handler (the observer that asked for the link). */
    public final AnimeDetailsActivity.StreamHandler binder;
    /** The same handler under the name the MX Player listener uses. */
    public final AnimeDetailsActivity.StreamHandler parent;
    public final MediaSource details;

    public AnimeServerPresenter(History history, Media media, AnimeDetailsActivity.StreamHandler binder, MediaSource details) {
        this.history = history;
        this.media = media;
        this.binder = binder;
        this.parent = binder;
        this.details = details;
    }

    @Override
    public void onSuccess(ArrayList<ServerItem> servers, boolean showQualities) {
        AnimeDetailsActivity activity = binder.activity;
        if (showQualities) {
            if (servers == null) {
                PlaybackLauncher.showToast(activity, "NULL");
                return;
            }
            PlaybackLauncher.showQualities(activity, servers, new StreamChoiceListener2(this, servers, history, details, media));
            return;
        }
        if (servers == null || servers.isEmpty()) {
            onError();
            return;
        }
        AnimeDetailsActivity.startStreamPlayback(activity, servers.get(0).url, history, details, media);
    }

    @Override
    public void onError() {
        PlaybackLauncher.showToast(binder.activity.getApplicationContext(), "Error");
    }
}
