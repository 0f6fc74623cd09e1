/*
 * Lifecycle observer with two routes picked by a type code: type 0 fills a trailer preview
 * activity from an emitted Media and starts trailer or preview playback, and any other code passes
 * a Boolean to a static method of the target's class. The target is held as a KeyEvent.Callback
 * and cast down per branch, so it must be the activity for type 0 and the header view otherwise.
 */
package app.ui.callbacks;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.trailer.TrailerPreviewActivity;

import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;

public final class TrailerMediaObserver implements Observer {
    public final int type;

    /**
     * KeyEvent.Callback is wide enough to hold both an activity and a view, which the two branches
     * need.
     */
    public final KeyEvent.Callback target;

    public TrailerMediaObserver(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0 -> {
                Media media = (Media) value;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // Order of checks: "All" shows the chooser, "Youtube" plays a non-empty trailer
                // URL with the flag true, then a non-empty preview path plays with false, and only
                // if both fail is the no-trailer dialog shown.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerChooser(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), false);
                } else {
                    AppDialogs.showNoTrailerDialog(trailerPreviewActivity);
                }
                trailerPreviewActivity.showGenres(media.getGenres());
                trailerPreviewActivity.binding.titleText.setText(media.getName());
                trailerPreviewActivity.showRating(media.getVoteAverage());
                trailerPreviewActivity.binding.overviewText.setText(media.getOverview());
                PlaybackLauncher.loadHeader(trailerPreviewActivity, trailerPreviewActivity.binding.headerImage, null);
                PlaybackLauncher.setupBack(trailerPreviewActivity, trailerPreviewActivity.binding.backButton);
                trailerPreviewActivity.onMediaLoaded(media);
            }
            default -> PayPalBillingAgreementsInfoHeader.b(
                    (PayPalBillingAgreementsInfoHeader) this.target,
                    (Boolean) value
            );
        }
    }
}
