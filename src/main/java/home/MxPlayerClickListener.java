package home;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.auth.UserAuthInfo;

/**
 * Observes the refreshed account after an "expired" status (kind 0): the new user info is stored in
 * the home fragment's session, as the settings screen does.
 */
public final class MxPlayerClickListener implements Observer {
    public final HomeFragment2 fragment;
    public final int kind;

    public MxPlayerClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (obj instanceof UserAuthInfo) {
            fragment.sessionManager.setUserInfo((UserAuthInfo) obj);
        }
    }
}
