/*
 * Handles LiveData updates for the player, a checkout loading spinner and the home screen, chosen
 * by kind. Kind 0 seeks the player to a saved resume position, kind 1 passes the loading phase to
 * the spinner, and any other kind sends the user back to the splash screen when auth info arrives.
 */
package app.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.splash.SplashActivity;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;
import app.playback.PlaybackParams;

/**
 * Observador genérico para resume/subscription.
 */
public final class SubscriptionObserver implements Observer {

    /**
     * Fixed at construction: 0 for resume, 1 for the spinner, anything else for the home-screen
     * subscription check.
     */
    public final int kind;
    public final Object target;

    public SubscriptionObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Resume resumeActivity = (Resume) obj;
                int i         = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj2;
                player.getClass();
                if (resumeActivity != null) {
                    if (resumeActivity.getProfileId() != null) {

                        // Here the resume's profile id is compared with getUserId() of the
                        // playback parameters, and its user id with the current user; both must
                        // match to use the saved position.
                        if (resumeActivity.getProfileId().equals(((PlaybackParams) player.getPlaybackParams()).getUserId()) && PlaybackLauncher.getCurrentUserId(player).equals(resumeActivity.getUserId())) {
                            // A negative position such as -5 seeks to 0; a valid one such as 30000
                            // seeks there.
                            if (resumeActivity.getPosition().intValue() < 0 ) {
                                player.exoPlayer.seekTo(0);
                                return;
                            } else {
                                player.exoPlayer.seekTo(resumeActivity.getPosition().intValue());
                                return;
                            }
                        }

                        // A mismatch, or below a missing profile id, restarts at 0; a null resume
                        // leaves the position alone.
                        player.exoPlayer.seekTo(0);
                        return;
                    }

                    player.exoPlayer.seekTo(0);
                    return;
                }
                return;
            case 1:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) obj2, (PayPalEnterLoadingSpinner.LoadingTextPhases) obj);
                return;
            // Any kind other than 0 or 1, for example 2, treats the value as auth info and the
            // target as the home fragment.
            default:
                final var authInfo = (UserAuthInfo) obj;

                int i2 = HomeFragment2.adShowCount;
                HomeFragment2 fragmentSeriesList =  (HomeFragment2) obj2;
                // Any non-null auth info is treated as an ended subscription: a message is shown,
                // the splash screen is started and the hosting activity finished; null does
                // nothing.
                if (authInfo != null) {
                    PlaybackLauncher.showMessage(fragmentSeriesList.requireActivity(), "You Subscription has ended !");
                    fragmentSeriesList.startActivity(new Intent(fragmentSeriesList.requireActivity(), SplashActivity.class));
                    fragmentSeriesList.requireActivity().finish();
                    return;
                }

                fragmentSeriesList.getClass();
                return;
        }
    }
}
