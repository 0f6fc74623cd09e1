package com.google.android.exoplayer2;

import app.model.Episode;

/** The app's own outlined helper (not an ExoPlayer class): an episode's number. */
public final class n3_2 {

    private n3_2() {
    }

    public static Integer a(Episode episode) {
        return episode.getEpisodeNumber();
    }
}
