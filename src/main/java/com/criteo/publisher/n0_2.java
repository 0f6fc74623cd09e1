package com.criteo.publisher;

import com.elvatia.ui.users.ProfileAdapter;
import com.elvatia.ui.users.UserProfiles;
import com.elvatia.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import profiles.Profile;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a Criteo class); the constructor's arguments pick the use.
 * With a PlayerViewModel (kind 4): the error side of the player's panel requests (logged; the
 * panel's live data keeps what it held).
 * With UserProfiles (kind 3): the profiles screen's profile tap; the tapped profile's name is kept
 * as the name an avatar upload is sent under.
 */
public final class n0_2 implements Consumer<Throwable>, ProfileAdapter.ProfileClickListener {
    public final Object target;
    public final int kind;

    public n0_2(PlayerViewModel viewModel, int kind) {
        this.target = viewModel;
        this.kind = kind;
    }

    public n0_2(UserProfiles profiles, int kind) {
        this.target = profiles;
        this.kind = kind;
    }

    @Override
    public void onProfileClick(Profile profile) {
        ((UserProfiles) this.target).userName = profile.getName();
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "player panel request");
    }
}
