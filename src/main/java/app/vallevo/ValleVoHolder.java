package app.vallevo;

import com.elvatia.ui.vallevo.ValleVoActivity;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

/**
 * The series screen as its history-playback listeners reach it: the activity, and casting of a
 * chosen link of the history episode.
 */
public final class ValleVoHolder {
    public final ValleVoActivity activity;

    public ValleVoHolder(ValleVoActivity activity) {
        this.activity = activity;
    }

    /** Casts the link of the history episode (the first episode of the resolver) to the session. */
    public final void startCast(MediaSource resolver, String url) {
        PlaybackLauncher.castEpisode(activity, url, resolver.getEpisodes().get(0), activity.appSettings);
    }
}
