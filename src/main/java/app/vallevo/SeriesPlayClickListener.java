/*
 * Starts playback of the series from its play button, after a premium check against the auth
 * manager.
 */
package app.vallevo;

import android.view.View;

import com.applovin.impl.kx_2;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.model.Episode;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;

/**
 * The series' play button: the first season's first episode in the built-in player. A premium
 * series needs a subscription.
 */
public final class SeriesPlayClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SeriesPlayClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // A series with getPremium() == 1 is blocked when kx_2.c on the auth manager does not
        // return 1; the premium dialog shows and nothing plays.
        if (media.getPremium() == 1 && kx_2.c(activity.authManager) != 1) {
            AppDialogs.showPremiumDialog(activity);
            return;
        }
        // Index 0 at each level: the first season, its first episode and, below, that episode's
        // first link, which plays with the media in the app's player.
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        PlaybackLauncher.playInApp(activity, episode.getLinks().get(0).getLink(), media, episode);
    }
}
