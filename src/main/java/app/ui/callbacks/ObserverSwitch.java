/*
 * Lifecycle observer that dispatches each emitted value by a type code fixed at construction,
 * casting target and value to the classes that code expects, so a mismatch throws
 * ClassCastException. Type 0 drives a trailer preview from a Media, types 1 to 3 hand the cast
 * pair to static methods of the target's class, type 4 feeds a paged episode list to an adapter,
 * type 5 loads comments, and any other code reacts to a payment Resource.
 */
package app.ui.callbacks;

import app.ui.actions.CallbackAdapter;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.listeners.EpisodesFragment;
import app.data.Resource;
import app.model.MediaSource;
import androidx.paging.PagedList;
import app.misc.MultiTypeHandler;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;

import com.appodeal.ads.adapters.iab.unified.n_2;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.payment.Payment;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.trailer.TrailerPreviewActivity;

public final class ObserverSwitch implements Observer {
    public final int type;
    public final Object target;

    public ObserverSwitch(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0 -> {
                Media media = (Media) value;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // Same trailer selection as the other Media observers, except playback and the
                // title text use getTitle while the chooser is still given getName.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerChooser(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), false);
                } else {
                    AppDialogs.showNoTrailerDialog(trailerPreviewActivity);
                }
                // Runs after every trailer branch, so the details appear even when the no-trailer
                // dialog was shown.
                trailerPreviewActivity.showGenres(media.getGenres());
                trailerPreviewActivity.binding.titleText.setText(media.getTitle());
                trailerPreviewActivity.showRating(media.getVoteAverage());
                trailerPreviewActivity.binding.overviewText.setText(media.getOverview());
                PlaybackLauncher.loadHeader(trailerPreviewActivity, trailerPreviewActivity.binding.headerImage, null);
                PlaybackLauncher.setupBack(trailerPreviewActivity, trailerPreviewActivity.binding.backButton);
                trailerPreviewActivity.onMediaLoaded(media);
            }
            case 1 -> OtpErrorFragment.m(
                    (OtpErrorFragment) this.target,
                    (OtpErrorViewModel.OtpErrorViewState) value
            );
            case 2 -> PayPalContinueButton.g(
                    (PayPalContinueButton) this.target,
                    (AuthViewModel.TokenToCodeTransferState) value
            );
            case 3 -> HomeFragment.s(
                    (HomeFragment) this.target,
                    (ThreeDSTopBanner) value
            );
            case 4 -> {
                PagedList model = (PagedList) value;
                ((EpisodesFragment) this.target).getBinding().episodesAdapter.submitList(model);
            }
            case 5 -> {
                MediaSource source = (MediaSource) value;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.target;
                valleVoActivity.commentsAdapter.setData(source.getComments(), valleVoActivity, valleVoActivity.configProvider, valleVoActivity.mediaRepository);
            }
            default -> {
                Resource state = (Resource) value;
                Payment payment = (Payment) this.target;
                // Only SUCCESS shows the success dialog; every other status puts the form back,
                // hides the loader and shows the payment error.
                if (state.status == Resource.Status.SUCCESS) {
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and outside touches do not close it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams lp2 = MultiTypeHandler.createColoredLayoutParams(window, 0);
                    CallbackAdapter.copyWindowAttributes(dialog, lp2);
                    // Width and height are assigned after both helper calls, so WRAP_CONTENT is
                    // what setAttributes later applies, whatever the helpers put in lp2.
                    lp2.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new n_2(payment, 4));
                    dialog.show();
                    // Attributes are applied after show(), once the dialog window is displayed,
                    // using the lp2 built above rather than reading the window's params again.
                    dialog.getWindow().setAttributes(lp2);
                } else {
                    payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                    payment.binding.loader.setVisibility(View.GONE);
                    AppDialogs.showPaymentError(payment);
                }
            }
        }
    }
}
