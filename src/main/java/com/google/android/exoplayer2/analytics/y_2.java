/*
 * Holds two untyped values and implements five unrelated callbacks, each casting b and c to its
 * own types. As an RxJava consumer it handles a download update: it shows a notification or asks
 * the download service to move the finished file, tells listeners when no task is active, and
 * starts a checksum lookup. The other callbacks delete a comment through the API, show an in-app
 * message when none is active, report audio enablement to an analytics listener, or remove a
 * stream from the local database.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.applovin.impl.rw_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.elvatia.R;
import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.downloadmanager.core.model.ChangeableParams;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.service.DownloadService;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import api.MediaRepository;

import app.listeners.EpisodeAdapter;
import app.listeners.EpisodeDeleteObserver;

import io.reactivex.rxjava3.functions.Action;

import comments.CommentsAdapter;

import downloads.DownloadEngine;
import downloads.DownloadEngineListener;
import download.callbacks.DownloadNotifier;

import java.util.UUID;

import timber.log.Timber;


import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;



import app.settings.AppPreferences;

import io.reactivex.rxjava3.core.Single;

import storage.DownloadRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class y_2 implements ListenerSet.Event, FirebaseInAppMessagingDisplay, Action, CommentsAdapter.OnCommentDeleteListener, Consumer {
    public final Object b;
    public final Object c;

    public y_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    /**
     * b must be the download engine and c the id used for the checksum lookup. A null info skips
     * the status and checksum steps but not the idle check.
     */
    @Override // consumers.ConsumerSource
    public void accept(Object obj) {
        DownloadInfo info = (DownloadInfo) obj;
        DownloadEngine handler = (DownloadEngine) this.b;
        if (info != null) {
            handler.getClass();
            int statusCode = info.statusCode;
            Context context = handler.context;
            // Status 194 or 195 leads to a notification, 200 may lead to a move, and any other
            // status does nothing in this branch.
            if (statusCode != 194 && statusCode != 195) {
                if (statusCode == 200) {
                    AppPreferences preferences = handler.preferences;
                    String key = preferences.context.getString(R.string.pref_key_move_after_download);
                    // The move only happens when this preference is on, and it reads as false when
                    // unset.
                    if (preferences.sharedPreferences.getBoolean(key, false)) {
                        Uri uri = Uri.parse(preferences.moveAfterDownloadIn());
                        if (uri != null) {
                            // The new directory goes to the download service as a change-params
                            // request keyed by the download's own id.
                            ChangeableParams params = new ChangeableParams();
                            params.dirPath = uri;
                            UUID id = info.id;
                            Intent intent = new Intent(context, DownloadService.class);
                            intent.setAction("com.elvatia.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                            intent.putExtra("download_id", id);
                            intent.putExtra("params", params);
                            context.startService(intent);
                        }
                    }
                }
            } else {
                DownloadNotifier.show(context, info);
            }
        }
        // Tell the listeners once no download is left running
        if (handler.activeTasks.isEmpty()) {
            // Null listener entries are skipped.
            for (DownloadEngineListener listener : handler.listeners) {
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }
        // A null or empty checksum starts no lookup. The query runs on the io scheduler and uses
        // the id in c, not info.id.
        if (info != null && !TextUtils.isEmpty(info.checksum)) {
            DownloadRepository repository = handler.dataSource.database.downloadRepository();
            UUID downloadId = (UUID) this.c;
            Single source = repository.getInfoById(downloadId).subscribeOn(Schedulers.io());
            rw_2 mapper = new rw_2(10);
            Single result = source.map(mapper);
            com.amazon.aps.shared.util.b_2 successHandler = new com.amazon.aps.shared.util.b_2(handler, 10);
            f_2 errorHandler = new f_2(handler, downloadId);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successHandler, errorHandler);
            result.subscribe(observer);
            // The observer is kept in the engine's disposables so it can be disposed later along
            // with the rest.
            handler.disposables.add(observer);
        }
    }

    /**
     * b is the episode adapter's context holder and c the comment id. A null id throws
     * NullPointerException when it is unboxed.
     */
    @Override // comments.CommentsAdapter.OnCommentDeleteListener
    public void onCommentDeleted() {
        EpisodeAdapter.ContextHolder contextHolder = (EpisodeAdapter.ContextHolder) this.b;
        // The request carries the current account's user id, runs on the io scheduler and reports
        // to EpisodeDeleteObserver on the main thread.
        contextHolder.adapter.mediaRepository.apiService.deleteComment(((Integer) this.c).intValue(), contextHolder.adapter.accountManager.current().userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeDeleteObserver(contextHolder));
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public void displayMessage(final InAppMessage inAppMessage, final FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        final com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.b;
        final Activity activity = (Activity) this.c;
        // Only one message can be active: while l is set, later triggers are logged and dropped.
        if (firebaseInAppMessagingDisplay.l != null) {
            Logging.a("Active FIAM exists. Skipping trigger");
            return;
        }
        // throw null raises NullPointerException when b is unset, before any state changes.
        if (firebaseInAppMessagingDisplay.b == null) {
            throw null;
        }
        // Message and callbacks are stored before b(activity) runs. Once l is set, later triggers
        // return early.
        firebaseInAppMessagingDisplay.l = inAppMessage;
        firebaseInAppMessagingDisplay.m = firebaseInAppMessagingDisplayCallbacks;
        firebaseInAppMessagingDisplay.b(activity);
    }

    /**
     * Passes audio enablement on with the event time in b and the decoder counters in c.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioEnabled((AnalyticsListener.EventTime) this.b, (DecoderCounters) this.c);
    }

    /**
     * Removes the stream in c through the view model's media repository. getClass() throws early
     * if the repository is null.
     */
    @Override // actions.ResultCallbackInterface
    public void run() {
        StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.b;
        MediaRepository mediaRepository = streamingDetailViewModel.mediaRepository;
        mediaRepository.getClass();
        Stream stream = (Stream) this.c;
        Timber.d("Removing %s to database", new Object[]{stream.getName()});
        mediaRepository.episodeDao.remove(stream);
    }
}
