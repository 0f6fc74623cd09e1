/*
 * A LiveData observer in which switchId chooses how each emitted value is handled, with the owner
 * cast to the matching screen or view. It lays out and fills the player's genre list from a paged
 * list and drives a link-fetch screen through its fetching, fetched, error and unknown states. It
 * also submits paged results to a browse adapter and forwards other values to static helpers of
 * captcha and payment UI classes.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.BrowseFragment;
import app.fetch.FetchViewModel;
import app.fetch.LinkFragment;
import com.elvatia.ui.player.activities.PlayerServerSpinnerListener.ServerDetailSubscriber;
import androidx.paging.PagedList;
import app.settings.AppPreferences;
import app.ui.actions.MultiTaskRunnable;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.exception.HttpException;
import com.elvatia.ui.player.activities.PlayerServerSubscriber;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

public final class ViewStateObserver implements Observer
{
    /**
     * The owner's runtime type must match the branch for switchId. The default branch takes every
     * id not listed, including negative ones.
     */
    public final Object owner;
    public final int switchId;

    public ViewStateObserver(Object owner, int switchId)
    {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o)
    {
        Object a = this.owner;
        switch (this.switchId)
        {
            case 0:
                PagedList value2 = (PagedList) o;
                PlayerServerSubscriber holder = (PlayerServerSubscriber) a;
                // A null paged list leaves the genre list untouched.
                if (value2 != null)
                {
                    ServerDetailSubscriber binder = holder.binder;
                    EasyPlexMainPlayer player1 = binder.selectionListener.listener.player;
                    // All three player locals are the same player, reached through the binder's
                    // listener chain. The layout manager and a one-column decoration built from 0
                    // dp are set before the adapter and list are supplied.
                    player1.binding.genresRecyclerView.setLayoutManager(new LinearLayoutManager(player1, LinearLayoutManager.HORIZONTAL, false));
                    EasyPlexMainPlayer player0 = binder.selectionListener.listener.player;
                    player0.binding.genresRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(player0, 0)));
                    EasyPlexMainPlayer player = binder.selectionListener.listener.player;
                    player.binding.genresRecyclerView.setAdapter(player.genreAdapter);
                    binder.selectionListener.listener.player.genreAdapter.submitList(value2);
                }
                else
                {
                    holder.getClass();
                }
                return;
            case 1:
                CaptchaChallengeFragment.q((CaptchaChallengeFragment) a, (Result) o);
                return;
            case 2:
                PayPalContinueButton.c((PayPalContinueButton) a, (UserAgreementTextState) o);
                return;
            case 3:
                PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) a, (Boolean) o);
                return;
            case 4:
                HomeFragment.q((HomeFragment) a, (AddCardAlertViewState) o);
                return;
            case 5:
                FetchViewModel.FetchState state = (FetchViewModel.FetchState) o;
                LinkFragment link = (LinkFragment) a;
                link.getClass();
                // status picks the UI reaction. state.error is read only in the ERROR branch.
                switch (state.status)
                {
                    case FETCHING:
                        // Fetching clears any earlier error text and disables the fetch button
                        // while the request runs. It also hides the info container and posts
                        // progress-indicator work to the view's queue.
                        link.binding.linkInputLayout.setErrorEnabled(false);
                        link.binding.linkInputLayout.setError(null);
                        link.binding.fetchButton.setEnabled(false);
                        link.binding.linkInfoContainer.setVisibility(View.GONE);
                        View view = link.binding.progressIndicator;
                        view.getClass();
                        view.post(new MultiTaskRunnable(view, 7));
                        return;
                    case FETCHED:
                        link.hideProgress();
                        return;
                    case ERROR:
                        link.hideProgress();
                        Throwable error = state.error;
                        // An ERROR with no throwable clears the error display and returns before
                        // the fetch button is re-enabled below.
                        if (error == null)
                        {
                            link.binding.linkInputLayout.setErrorEnabled(false);
                            link.binding.linkInputLayout.setError(null);
                            return;
                        }
                        String message_ = null;
                        // MalformedURLException and ConnectException are both IOException
                        // subclasses, so they must be tested before the general IOException
                        // branch, or they would get the generic I/O message.
                        if (error instanceof MalformedURLException)
                        {
                            message_ = link.getString(R.string.fetch_error_invalid_url, error.getMessage());
                        }
                        else if (error instanceof ConnectException)
                        {
                            message_ = link.getString(R.string.fetch_error_default_fmt, link.getString(R.string.fetch_error_network_disconnected));
                        }
                        else if (error instanceof HttpException)
                        {
                            HttpException httpException = (HttpException) error;
                            // A positive code, for example 404, is shown with the HTTP-response
                            // string. Zero or negative codes fall back to the default format with
                            // the exception message.
                            if (httpException.responseCode > 0)
                                message_ = link.getString(R.string.fetch_error_http_response, httpException.responseCode);
                            else
                                message_ = link.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                        }
                        else if (error instanceof IOException)
                        {
                            message_ = link.getString(R.string.fetch_error_io, error.getMessage());
                        }
                        else
                        {
                            message_ = link.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        }
                        // On a reported error, the fetch button is re-enabled and the input is
                        // focused, so the link can be corrected and fetched again.
                        link.binding.fetchButton.setEnabled(true);
                        link.binding.linkInputLayout.setErrorEnabled(true);
                        link.binding.linkInputLayout.setError(message_);
                        link.binding.linkInputLayout.requestFocus();
                        return;
                    case UNKNOWN:
                        // Auto-connects only when a URL is already set and the auto-connect
                        // preference is on. An unset preference counts as true.
                        if (!TextUtils.isEmpty(link.viewModel.fetchParams.url))
                        {
                            AppPreferences preferences = link.viewModel.preferences;
                            String key = preferences.context.getString(R.string.pref_key_auto_connect);
                            if (preferences.sharedPreferences.getBoolean(key, true))
                            {
                                link.autoConnect();
                            }
                        }
                        return;
                    default:
                        return;
                }
            case 6:
                // Unlike case 0, the list goes to the browse adapter without a null check.
                PagedList value = (PagedList) o;
                ((BrowseFragment) a).pagingController.adapter.submitList(value);
                return;
            default:
                // Any other switchId treats the owner as a shipping-methods view and the value as
                // ShippingMethods.
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) a, (ShippingMethods) o);
                return;
        }
    }
}
