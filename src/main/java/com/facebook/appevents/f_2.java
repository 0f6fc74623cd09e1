package com.facebook.appevents;

import app.alerts.MessageDialog;

import com.elvatia.data.model.media.Resume;

/**
 * The app's own outlined helper (not a Facebook class): the time left to watch, in milliseconds,
 * from a resume record and the title's duration (a missing position counts as 0). An instance is
 * a merged listener (kind 7: the OK of LiveDataObserver3's subscription-ended MessageDialog).
 */
public final class f_2 implements MessageDialog.Listener {

    /** Which listener this instance is: 7 = the subscription-ended notice's OK (LiveDataObserver3). */
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Kind 7: OK closes the notice (the screen behind it goes on to the splash screen). */
    @Override
    public void onConfirm(MessageDialog dialog) {
        dialog.dismiss();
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
