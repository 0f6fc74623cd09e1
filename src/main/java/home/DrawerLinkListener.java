package home;

import android.view.View;

import app.ui.listeners.AppConstants;

/**
 * The drawer's legal links (kind picks the page), shown in the app's web page screen. Kind 0: the
 * terms page of the backend the app talks to.
 */
public final class DrawerLinkListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public DrawerLinkListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.openWebPage(AppConstants.baseUrl + "terms");
                return;
        }
    }
}
