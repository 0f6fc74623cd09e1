package com.elvatia.ui.reels;

/**
 * The stats dialog's reset result (ResetStatsClickListener hands it to ActionRunnable code 6, which
 * reports a cleared store as onAllCleared): the dialog's own ResetCallback steps then run, the zeroed
 * figures shown and the reset listener told (the feed starts again). A store that could not be
 * cleared gives the buttons back.
 */
class ReelsStatsDialog$1 implements ViewedReelsManager.ViewedReelsCallback {

    public final ReelsStatsDialog dialog;
    private final ViewedReelsManager.ViewedReelsCallback delegate;

    public ReelsStatsDialog$1(ReelsStatsDialog dialog) {
        this.dialog = dialog;
        this.delegate = dialog.newResetCallback();
    }

    @Override
    public void onCacheCleared() {
        dialog.handler.post(() -> dialog.setButtonsEnabled(false));
    }

    @Override
    public void onAllCleared() {
        delegate.onCacheCleared();
        delegate.onAllCleared();
    }
}
