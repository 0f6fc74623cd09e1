package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.profile.EditProfileActivity;

import home.HomeFragment2;

/**
 * The home drawer's edit-profile button (kind 1): opens the profile editor for the signed-in
 * account.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo userAuthInfo;
    public final int kind;

    public AccountClickListener(HomeFragment2 fragment, UserAuthInfo userAuthInfo, int kind) {
        this.fragment = fragment;
        this.userAuthInfo = userAuthInfo;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
