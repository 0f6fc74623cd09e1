package com.criteo.publisher;

import com.elvatia.ui.users.ProfileAdapter;
import com.elvatia.ui.users.UserProfiles;
import com.elvatia.ui.viewmodels.PlayerViewModel;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.functions.Consumer;
import profiles.Profile;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a Criteo class); the constructor's arguments pick the use.
 * With a PlayerViewModel (kind 4): the error side of the player's panel requests (logged; the
 * panel's live data keeps what it held).
 * With UserProfiles (kind 3): the profiles screen's profile tap; the tapped profile's name and id are
 * kept as the name and profile an avatar upload is sent for.
 * With the in-app messages' stream manager (kind 1, trackselection.i_2): a fetched campaigns
 * answer is kept in the campaign cache.
 */
public final class n0_2 implements Consumer<Object>, ProfileAdapter.ProfileClickListener {
    public final Object target;
    public final int kind;

    public n0_2(PlayerViewModel viewModel, int kind) {
        this.target = viewModel;
        this.kind = kind;
    }

    public n0_2(InAppMessageStreamManager manager, int kind) {
        this.target = manager;
        this.kind = kind;
    }

    /** With the profiles screen (UserProfiles, kind 3). */
    public n0_2(Object profiles, int kind) {
        this.target = profiles;
        this.kind = kind;
    }

    @Override
    public void onProfileClick(Profile profile) {
        ((UserProfiles) this.target).userName = profile.getName();
        ((UserProfiles) this.target).tappedProfileId = profile.getId();
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 1) {
            ((InAppMessageStreamManager) this.target).c.put((FetchEligibleCampaignsResponse) value);
            return;
        }
        Timber.e((Throwable) value, "player panel request");
    }
}
