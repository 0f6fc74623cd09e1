package com.elvatia.ui.reels;

/**
 * The stats dialog's reset result (ResetStatsClickListener hands it to ActionRunnable code 6): the
 * same steps as the dialog's own reset callback, which it forwards to.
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
        delegate.onCacheCleared();
    }

    @Override
    public void onAllCleared() {
        delegate.onAllCleared();
    }
}
