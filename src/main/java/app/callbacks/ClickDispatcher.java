/*
 * Routes a view click to one of several screens, chosen by an integer kind fixed at construction,
 * with the stored target cast to the type that kind expects. Kind 0 loads stream sources on the
 * player and hides its bottom sheet. Kind 1 opens an add-user-agent dialog on a fragment. Every
 * other kind opens the latest-movies category from the home fragment. The target must match the
 * kind, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.dialog.AlertDialogFragment;
import app.ui.listeners.PlaybackLauncher;
import fragments.UserAgentFragment;
import home.HomeFragment2;

/**
 * Delegating listener for common UI click dispatch to owners
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:

                int i = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj;
                player.loadStreamSources();
                player.bottomSheetDialog.hide();
                return;
            case 1:
                UserAgentFragment userAgentFragment = (UserAgentFragment) obj;
                // Only an attached fragment has a usable child fragment manager, so a detached
                // fragment ignores the click.
                if (userAgentFragment.isAdded()) {
                    FragmentManager childFragmentManager = userAgentFragment.getChildFragmentManager();
                    // The tag lookup keeps a second copy of the dialog from being shown while one
                    // with the same tag is already in the child manager.
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        // The dialog is kept in the fragment's dialog field and then shown under
                        // the same tag that the lookup above checks.
                        userAgentFragment.dialog = AlertDialogFragment.newInstance(userAgentFragment.getString(R.string.dialog_add_user_agent_title), null, userAgentFragment.getString(R.string.ok), userAgentFragment.getString(R.string.cancel), R.layout.dialog_text_input, false);
                        userAgentFragment.dialog.show(childFragmentManager, "add_user_agent_dialog");
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 or 1, for example 2, lands here and treats the target as the
            // home fragment.
            default:
                int i2 = HomeFragment2.adShowCount;
                HomeFragment2 fragmentLatestReleasedTVShows = (HomeFragment2) obj;
                // requireActivity throws if the fragment is not attached; the category key
                // "latestmovies" and its localized title are passed along with the fragment's two
                // repositories.
                PlaybackLauncher.openCategory(fragmentLatestReleasedTVShows.requireActivity(), "latestmovies", fragmentLatestReleasedTVShows.requireActivity().getString(R.string.latest_movies), fragmentLatestReleasedTVShows.contentRepository, fragmentLatestReleasedTVShows.accountRepository);
                return;
        }
    }

}
