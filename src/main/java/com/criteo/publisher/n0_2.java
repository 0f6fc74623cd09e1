package com.criteo.publisher;

import com.elvatia.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a Criteo class); the constructor's arguments pick the use.
 * With a PlayerViewModel (kind 4): the error side of the player's panel requests (logged; the
 * panel's live data keeps what it held).
 */
public final class n0_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public n0_2(PlayerViewModel viewModel, int kind) {
        this.target = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "player panel request");
    }
}
