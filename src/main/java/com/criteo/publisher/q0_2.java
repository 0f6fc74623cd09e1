package com.criteo.publisher;

import com.elvatia.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own callback (merged; the constructor's argument picks the use).
 * With a SettingsViewModel: the error side of the settings screen's language load (logged; the
 * language list stays as it was).
 * With a Player: the track dialog's choice, applied to that player (EasyPlexMainPlayer).
 * With a Fragment: the home drawer's menu listener (HomeFragment2; the view is the drawer).
 */
public final class q0_2 implements Consumer<Throwable>, playbacksettings.TrackSelectionDialog.TrackSelectionListener,
        com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener {
    public final Object target;

    public q0_2(SettingsViewModel viewModel) {
        this.target = viewModel;
    }

    public q0_2(com.google.android.exoplayer2.Player player) {
        this.target = player;
    }

    public q0_2(androidx.fragment.app.Fragment fragment) {
        this.target = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@androidx.annotation.NonNull android.view.MenuItem item) {
        // The home drawer's menu (its received notifications): a pick closes the drawer.
        ((androidx.drawerlayout.widget.DrawerLayout) ((androidx.fragment.app.Fragment) target).requireView()).closeDrawers();
        return true;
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
