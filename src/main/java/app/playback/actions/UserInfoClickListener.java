package app.playback.actions;

import android.content.Intent;
import android.view.View;

import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.settings.SettingsActivity;

import home.HomeFragment2;

/**
 * The home drawer's premium button (kind 1): opens the settings screen, where the account's plan
 * and subscription are shown and managed.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final UserAuthInfo userAuthInfo;

    public UserInfoClickListener(int kind, HomeFragment2 fragment, UserAuthInfo userAuthInfo) {
        this.kind = kind;
        this.fragment = fragment;
        this.userAuthInfo = userAuthInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
