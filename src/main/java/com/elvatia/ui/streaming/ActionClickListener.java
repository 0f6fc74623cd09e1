/*
 * Routes a click in a stream, download or report dialog to one of five actions picked by type,
 * using owner, payload and value as that action's inputs. Type 0, type 2 and the default branch
 * start playback through PlaybackLauncher, type 3 starts a download, and type 1 sends a report on
 * an anime comment over the API. Each action casts its inputs to the classes it expects, so
 * whoever builds the listener must pair the type with matching objects. The playback and download
 * branches close the dialog at once, while the report branch passes the dialog to a ChangeObserver
 * once the request succeeds.
 */
package com.elvatia.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.report.Report;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

import app.episode.CarouselAdapter.SeriesDetailsHolder;
import app.episode.CarouselAdapter.SeriesDetailsHolder.ItemHolder;
import app.playback.actions.DownloadActions;
import app.model.Episode;
import app.model.StreamLink;
import app.listeners.ChangeObserver;
import app.listeners.StreamDialogHelper;
import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Dialog dialog;
    public final Serializable value;
    public final Object payload;

    /**
     * Both constructors fill the same five fields. They differ only in argument order and in
     * whether value is taken as any Serializable or as a String.
     */
    public ActionClickListener(Object owner, Serializable value, Object payload, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.payload = payload;
        this.dialog = dialog;
    }

    public ActionClickListener(Object owner, Object payload, String value, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object value = this.value;
        Object owner = this.owner;
        // Each case expects fixed owner, payload and value classes, and a mismatch throws
        // ClassCastException at the first cast.
        switch (type) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                MediaSource source = (MediaSource) payload;
                Media media = activity.media;

                PlaybackLauncher.playStreamWithSource(
                    activity,
                    (String) value,
                    media,
                    source
                );
                // hide() only makes the dialog invisible, while type 2 below calls dismiss()
                // instead.
                dialog.hide();
                return;

            // Type 3 passes the Download record in payload and the string in value to the owner's
            // startDownload.
            case 3:
                ((DownloadActions) owner).startDownload
                    (
                        ((Download) payload)
                        , (String) value);
                dialog.hide();
                return;

            // Type 2 plays the Episode in payload with the helper's context, media and settings,
            // passing true as the last flag.
            case 2:
                StreamDialogHelper helper = (StreamDialogHelper) owner;
                PlaybackLauncher.playEpisodeStream(
                    helper.context,
                    (String) value,
                    helper.media,
                    helper.appSettings,
                    (Episode) payload,
                    true
                );
                dialog.dismiss();
                return;

            // Any type other than 0 to 3 lands here, even though case 1 is written below it. Value
            // must be an ArrayList of StreamLink, and only its first link is played, together with
            // the first source of the media's first source group. An empty list fails at get(0).
            default:
                SeriesDetailsHolder seriesHolder = ((ItemHolder) owner).seriesHolder;
                PlaybackLauncher.playEpisodeFromLink(
                    seriesHolder.adapter.context
                    , (((ArrayList<StreamLink>) value).get(0).link)
                    , ((Media) payload).getSourceGroups().get(0).getSources().get(0)
                    , seriesHolder.adapter.settings
                );
                dialog.hide();
                return;

            // Type 1 reports the comment whose id is in value. The EditText text is the report
            // body and the session's user id is the reporter.
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                EditText comment = ((EditText) payload);
                comment.getText();
                String commentId = (String) value;
                if (comment.getText() != null) {
                    AnimeViewModel viewModel = animeDetailsActivity.viewModel;
                    String userId = animeDetailsActivity.sessionManager.getSession().userId;
                    String comment2 = comment.getText().toString();
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, so the success handler may touch views.
                    Single<Report> request = viewModel.repository.apiService
                        .sendReport(userId, commentId, comment2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                    ConsumerSingleObserver<Report> observer = new ConsumerSingleObserver<>(
                        report -> {
                            viewModel.reportMutableLiveData.postValue(report);
                            // This branch never closes the dialog itself. The dialog goes to
                            // ChangeObserver together with the report.
                            new ChangeObserver(animeDetailsActivity, dialog, 0).onChanged(report);
                        }, viewModel::handleError);
                    request.subscribe(observer);
                    // Adding the observer to the view model's CompositeDisposable lets the pending
                    // request be disposed along with the view model's other subscriptions.
                    viewModel.compositeDisposable.add(observer);
                }
        }
    }
}
