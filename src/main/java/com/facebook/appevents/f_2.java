package com.facebook.appevents;

import com.elvatia.data.model.media.Resume;

/**
 * The app's own outlined helper (not a Facebook class): the time left to watch, in milliseconds,
 * from a resume record and the title's duration (a missing position counts as 0).
 */
public final class f_2 {

    private f_2() {
    }

    public static long a(Resume resume, int duration) {
        Integer position = resume.getResumePosition();
        return (long) duration - (position == null ? 0 : position);
    }

    /** The page key before this one: key minus step (loadBefore's previous page). */
    public static Integer c(Integer key, int step) {
        return key - step;
    }
}
