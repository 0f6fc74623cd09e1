/*
 * Submit button handler for a report dialog on StreamingetailsActivity. It reads the typed text
 * and sends it with reportType through the detail view model's API service on the io scheduler.
 * The response goes into reportLiveData through a ConsumerSingleObserver that the view model's
 * composite disposable tracks. ReportResultObserver then receives the next value on the activity,
 * together with the dialog.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.z10;
import com.criteo.publisher.t0_2;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;

import app.ui.listeners.PlaybackLauncher;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ReportClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText input;
    public final String reportType;
    public final Dialog dialog;

    public ReportClickListener(StreamingetailsActivity activity, EditText input, String reportType, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.reportType = reportType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = StreamingetailsActivity.mode;
        StreamingetailsActivity activity = this.activity;
        EditText input = this.input;
        input.getText();
        // If getText returns null, nothing is sent; an empty string still goes through.
        if (input.getText() != null) {
            final StreamingDetailViewModel viewModel = activity.detailViewModel;
            String message = input.getText().toString();
            // movieId holds the id from getUserInfo, and sendReport receives it as its first
            // argument.
            String movieId = viewModel.authManager.getUserInfo().id;
            Single source = com.applovin.impl.sdk.ad.m_2.c(
                    viewModel.repository.apiService.sendReport(movieId, reportType, message).subscribeOn(Schedulers.io()));
            final MutableLiveData<Report> liveData = viewModel.reportLiveData;
            z10 setter = new z10(liveData, 4);
            t0_2 errorHandler = new t0_2(viewModel);
            ConsumerSingleObserver<Report> errorAwareSubscriber = new ConsumerSingleObserver<>(setter, errorHandler);
            source.subscribe(errorAwareSubscriber);
            // Adding the subscriber to compositeDisposable lets it be disposed along with the view
            // model's other subscriptions.
            viewModel.compositeDisposable.add(errorAwareSubscriber);
            // The result of this request is observed once on the activity's lifecycle and handed to
            // ReportResultObserver together with the dialog.
            PlaybackLauncher.observeNext(activity, liveData, new ReportResultObserver(0, activity, dialog));
        }
    }
}
