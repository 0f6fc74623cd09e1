package actions;

import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * The app's merged click listener under this name; kind picks the branch. Kind 1: the anime
 * details screen's second play action (DetailsObserver), the twin of the series screen's
 * (app.ads.MediaActionClickListener's default kind): the anime plays by the settings, type "anime".
 */
public final class MediaActionListener implements View.OnClickListener {
    public final Object host;
    public final Media media;
    public final int kind;

    public MediaActionListener(Object host, Media media, int kind) {
        this.host = host;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            default: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                PlaybackLauncher.play(activity, media, activity.settings, "anime");
            }
        }
    }
}
