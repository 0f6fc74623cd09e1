package app.listeners;

import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * The anime details screen's share button (DetailsObserver; kind 0): shares the anime's name and
 * the app's store address through a chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int kind;

    public ShareClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlaybackLauncher.shareMedia(activity, media, activity.settingsManager, "anime");
    }
}
