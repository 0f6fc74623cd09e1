/*
 * Lifecycle observer that routes each emitted value by a type code chosen at construction. The
 * target and the value are cast to the classes that code expects, so a mismatched pair fails with
 * ClassCastException. Type 0 fills a trailer preview screen from a Media and starts playback,
 * types 1 and 2 pass the cast pair straight on to static methods of the target's class, and any
 * other code fills a genre selection sheet.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.ui.trailer.TrailerPreviewActivity;

import app.browse.NetworkGenreSelectListener;
import app.browse.NetworkGenreSelectionSheet;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;

public final class MediaGenresObserver implements Observer {

    /**
     * Fixed per instance; selects the branch in onChanged and thereby the classes that target and
     * each emitted value must have.
     */
    public final int type;
    public final Object target;

    public MediaGenresObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0 -> {
                Media media = (Media) value;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // Trailer source "All" always shows the chooser with both the trailer URL and the
                // preview path, without checking whether either is empty.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerChooser(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), false);
                } else {
                    AppDialogs.showNoTrailerDialog(trailerPreviewActivity);
                }
                // These steps run after every branch above, including the no-trailer dialog, so
                // the details are shown even when nothing plays.
                trailerPreviewActivity.showGenres(media.getGenres());
                trailerPreviewActivity.binding.titleText.setText(media.getName());
                trailerPreviewActivity.showRating(media.getVoteAverage());
                trailerPreviewActivity.binding.overviewText.setText(media.getOverview());
                PlaybackLauncher.loadHeader(trailerPreviewActivity, trailerPreviewActivity.binding.headerImage, null);
                PlaybackLauncher.setupBack(trailerPreviewActivity, trailerPreviewActivity.binding.backButton);
                trailerPreviewActivity.onMediaLoaded(media);
            }
            case 1 -> PayPalBillingAgreementsInfoHeader.c(
                    (PayPalBillingAgreementsInfoHeader) this.target,
                    (BaInfoHeaderState) value
            );
            case 2 -> HomeFragment.o(
                    (HomeFragment) this.target,
                    (AddCardNavigation) value
            );
            default -> {
                GenresByID genre = (GenresByID) value;
                NetworkGenreSelectionSheet networkGenreSelectionSheet = (NetworkGenreSelectionSheet) this.target;
                // A new close listener replaces the previous one on each emission.
                networkGenreSelectionSheet.binding.closeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(networkGenreSelectionSheet, 4));
                // An empty genre list leaves the spinner untouched and only shows the empty view.
                if (!genre.getGenres().isEmpty()) {
                    networkGenreSelectionSheet.binding.emptyView.setVisibility(View.GONE);
                    networkGenreSelectionSheet.binding.genreSpinner.setItem(genre.getGenres());
                    networkGenreSelectionSheet.binding.genreSpinner.setOnItemSelectedListener(new NetworkGenreSelectListener(networkGenreSelectionSheet));
                } else {
                    networkGenreSelectionSheet.binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
