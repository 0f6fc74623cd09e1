/*
 * Routes a click to one of three actions chosen by kind: an address book row handler, sending a
 * movie report from a dialog, or starting playback of an episode server choice. The four Object
 * fields hold whatever the chosen action needs and are cast on every click. If kind and the stored
 * objects do not match, the click fails with ClassCastException.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.vallevo.EpisodeDetailsPresenter;
import app.ui.listeners.PlaybackLauncher;

import com.applovin.impl.sdk.ad.m_2;
import com.applovin.impl.z10;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import errors.ViewModelCallback;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;


import app.video.model.ServerItem;

import app.settings.AppSettings;

import observers.DialogDismissObserver;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;
    public final Object argument;
    public final Object input;
    public final Object target;

    /**
     * This constructor is for the address book row: kind is fixed at 0 and each value goes to the
     * field in its declared position.
     */
    public ActionClickListener(AddressBookAdapter addressBookAdapter, AddressBookAdapter.AddressBookAdapterClickListener addressBookAdapterClickListener, AddressBookAdapter addressBookAdapter2, AddressBookAdapter.ItemViewHolder itemViewHolder) {
        kind = 0;
        owner = addressBookAdapter;
        argument = addressBookAdapterClickListener;
        input = addressBookAdapter2;
        target = itemViewHolder;
    }

    // kind 0: address book item, 1: movie report dialog, otherwise: episode server choice
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddressBookAdapter adapter = (AddressBookAdapter)owner;
                AddressBookAdapter.ItemViewHolder holder = (AddressBookAdapter.ItemViewHolder)target;
                AddressBookAdapter.ItemViewHolder.b(adapter, ((AddressBookAdapter.AddressBookAdapterClickListener)argument), ((AddressBookAdapter)input), holder, view);
                return;
            }
            case 1: {
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                MovieDetailsActivity activity = (MovieDetailsActivity)owner;
                // Throws NullPointerException when owner is null, before any field of the activity
                // is read.
                activity.getClass();
                // When the text is null no request is sent and the dialog is left as it is.
                if(((EditText)input).getText() != null) {
                    MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                    String message = ((EditText)input).getText().toString();
                    String token = viewModel.authManager.getUserAuth().getAccessToken();
                    // The report call takes the access token, the argument string as the reported
                    // item and the typed text as the message, and is subscribed on the io
                    // scheduler.
                    Single request = m_2.c(viewModel.mediaRepository.apiService.submitReport(token, (String)argument, message).subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;
                    z10 onSuccess = new z10(reportLiveData, 4);
                    ViewModelCallback onError = new ViewModelCallback(viewModel, 2);
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(onSuccess, onError);
                    request.subscribe(subscriber);
                    // Adding the subscriber to the view model's CompositeDisposable lets it be
                    // disposed together with the model's other subscriptions.
                    viewModel.compositeDisposable.add(subscriber);
                    // Observers that this activity left on reportLiveData from earlier submissions
                    // are removed before the new dialog observer is attached.
                    activity.movieDetailViewModel.reportLiveData.removeObservers(activity);
                    PlaybackLauncher.observeNext(activity, reportLiveData, new DialogDismissObserver(activity, (Dialog)target));
                }
                return;
            }
            default: {
                EpisodeDetailsPresenter presenter = (EpisodeDetailsPresenter)owner;
                presenter.getClass();
                // Only the first server in the list is used; an empty list throws
                // IndexOutOfBoundsException.
                String url = ((ServerItem)((ArrayList)input).get(0)).url;
                AppSettings settings = presenter.activity.appSettings;
                PlaybackLauncher.launchEpisode(presenter.activity, url, ((LatestEpisodes)argument));
                ((Dialog)target).hide();
            }
        }
    }

    /**
     * The parameter order places input before argument, unlike the field order, and target is
     * always the dialog passed in here.
     */
    public ActionClickListener(Object owner, Object input, Object argument, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.argument = argument;
        this.target = dialog;
    }
}
