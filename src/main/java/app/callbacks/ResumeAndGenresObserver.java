/*
 * Reacts to LiveData updates for several screens, with kind choosing the branch and the stored
 * target cast to that screen's type. Kind 0 restores the player to a saved resume position, kinds
 * 1 to 3 forward the value to static handlers on checkout views, and any other kind fills a genre
 * spinner or shows an empty view. The emitted value's type must match the kind.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.browse.BrowseListFragment;
import app.ui.listeners.PlaybackLauncher;
import app.playback.PlaybackParams;

/**
 * Observador genérico para resume/genres.
 */
public final class ResumeAndGenresObserver implements Observer {

    /**
     * Fixed at construction: 0 for resume, 1 to 3 for the checkout views, anything else for
     * genres.
     */
    public final int kind;
    public final Object target;

    public ResumeAndGenresObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Resume resumeAds = (Resume) obj;
                int i        = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj2;
                player.getClass();
                if (resumeAds != null) {
                    if (resumeAds.getProfileId() != null) {
                        // The saved position is used only when its profile id equals the playback
                        // profile id and its user id equals the current user; any mismatch
                        // restarts from 0.
                        if (resumeAds.getProfileId().equals(((PlaybackParams) player.getPlaybackParams()).getProfileId()) && PlaybackLauncher.getCurrentUserId(player).equals(resumeAds.getUserId())) {
                            // A negative stored position is clamped: -1 seeks to 0, while 45000
                            // seeks to 45000.
                            if (resumeAds.getPosition().intValue() < 0) {
                                player.exoPlayer.seekTo(0);
                                return;
                            } else {

                                player.exoPlayer.seekTo(resumeAds.getPosition().intValue());
                                return;
                            }
                        }

                        player.exoPlayer.seekTo(0);
                        return;
                    }

                    // A resume without a profile id also restarts from 0.
                    player.exoPlayer.seekTo(0);
                    return;
                }
                // A null resume leaves the player position unchanged.
                return;
            case 1:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) obj2, (ContingencyEventsModel) obj);
                return;
            case 2:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) obj2, (Boolean) obj);
                return;
            case 3:
                ShippingView.n((ShippingView) obj2, (Boolean) obj);
                return;
            // Any kind from 4 up, for example 4, treats the value as genres and the target as the
            // browse list fragment.
            default:
                GenresByID appGenres = (GenresByID) obj;
                BrowseListFragment midSectionBarSeekFragmentDialog = (BrowseListFragment) obj2;
                midSectionBarSeekFragmentDialog.getClass();
                // A non-empty list hides the empty view (8 is View.GONE), fills the spinner and
                // attaches the fragment's genre listener.
                if (!appGenres.getGenres().isEmpty()) {
                    midSectionBarSeekFragmentDialog.binding.emptyView.setVisibility(8);
                    midSectionBarSeekFragmentDialog.binding.genreSpinner.setItem(appGenres.getGenres());
                    midSectionBarSeekFragmentDialog.binding.genreSpinner.setOnItemSelectedListener(midSectionBarSeekFragmentDialog.genreListener());
                    return;
                }
                // An empty list shows the empty view (0 is View.VISIBLE) and leaves the spinner as
                // it was.
                midSectionBarSeekFragmentDialog.binding.emptyView.setVisibility(0);
                return;
        }
    }
}
