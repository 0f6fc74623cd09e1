package com.criteo.publisher;

import com.elvatia.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own callback (merged; the constructor's argument picks the use).
 * With a SettingsViewModel: the error side of the settings screen's language load (logged; the
 * language list stays as it was).
 * With a Player: the track dialog's choice, applied to that player (EasyPlexMainPlayer).
 */
public final class q0_2 implements Consumer<Throwable>, playbacksettings.TrackSelectionDialog.TrackSelectionListener {
    public final Object target;

    public q0_2(SettingsViewModel viewModel) {
        this.target = viewModel;
    }

    public q0_2(com.google.android.exoplayer2.Player player) {
        this.target = player;
    }

    @Override
    public void onTracksSelected(com.google.android.exoplayer2.trackselection.TrackSelectionParameters parameters) {
        ((com.google.android.exoplayer2.Player) target).setTrackSelectionParameters(parameters);
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "languages");
    }
}
