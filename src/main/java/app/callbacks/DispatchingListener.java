/*
 * One object that can stand in for many single-method callback types. Each instance stores a
 * target and a kind, and whichever interface method a caller invokes casts the target to the type
 * that method needs. Only accept, run and onCastStateChanged branch on kind; the other methods
 * ignore it. The largest branch keeps download bookkeeping: on each state event it frees the
 * task's slot, may start one queued id, then reloads finished records, applies pending changes to
 * paused or stopped ones, or reports idle.
 */
package app.callbacks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.AdLifecycleEvent;
import com.renlarix.sdk.AdLifecycleEventListener;
import com.renlarix.sdk.ExtendedAdType;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.elvatia.R;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.downloadmanager.core.model.ChangeableParams;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.search.AdapterSuggestionSearch;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.vallevo.ValleVoActivity;

import details.DetailsInfo;
import details.DetailsViewModel;
import downloadevents.DownloadStateEvent;
import downloads.DownloadEngine;
import downloads.DownloadQueue;
import downloads.DownloadTask;
import downloads.DownloadEngineListener;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import listing.DownloadItemController;
import io.reactivex.rxjava3.core.Scheduler;
import results.LoadResult;
import settings.SettingsStore;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import utils.ViewUtils;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Routes each callback to the behaviour picked by {@code kind} for the wrapped {@code target}.
 */
public final class DispatchingListener
        implements Action,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        ComponentFactory,
        AdLifecycleEventListener,
        OnSdkFeaturesQueryComplete,
        CastStateListener,
        AdapterSuggestionSearch.OnItemClickListener,
        Consumer,
        io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath {
    /**
     * Read by accept (10, 9, 3, anything else), run (0, anything else) and onCastStateChanged (7,
     * anything else). A kind meant for one method has no bearing on the others.
     */
    public final int kind;
    /**
     * Cast only when a callback runs, so a wrong type fails at call time rather than at
     * construction.
     */
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Any kind other than 10, 9 or 3 is treated as a download state event, not as a no-op.
     */
    @Override public void accept(Object arg) {
        switch (kind) {
            case 10: {
                // The value is stored first and the state second, and a separate property-change
                // notification follows each assignment.
                String value = ((String) arg);
                DetailsViewModel receiver = ((DetailsViewModel) target);
                DetailsInfo binding = receiver.info;
                binding.calculatedValue = value;
                binding.notifyPropertyChanged(12);
                binding.state = DetailsInfo.State.CALCULATED;
                binding.notifyPropertyChanged(13);
                break;
            }
            case 9: {
                LoadResult value = ((LoadResult) arg);
                // LiveData's setValue must be called on the main thread, so this consumer has to
                // receive results there.
                androidx.lifecycle.MutableLiveData receiver = ((androidx.lifecycle.MutableLiveData) target);
                receiver.setValue(value);
                break;
            }
            case 3: {
                Boolean alreadyImpressed = ((Boolean) arg);
                CampaignProto.ThickContent content = ((CampaignProto.ThickContent) target);
                // Payload cases other than vanilla or experimental log nothing.
                if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                    Logging.b("Already impressed campaign " + content.getVanillaPayload().getCampaignName() + " ? : " + alreadyImpressed);
                } else if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    Logging.b("Already impressed experiment " + content.getExperimentalPayload().getCampaignName() + " ? : " + alreadyImpressed);
                }
                break;
            }
            default: {
                // A null event changes nothing. Any non-null event, whatever its state, frees the
                // task's slot.
                DownloadStateEvent entity = (DownloadStateEvent) arg;
                DownloadEngine receiver = ((DownloadEngine) target);
                if (entity != null) {
                    HashMap<UUID, DownloadTask> activeTasks = receiver.activeTasks;
                    UUID id = entity.id;
                    // The task is removed before the count is taken, so the slot it held counts as
                    // free when deciding whether to start a queued download.
                    activeTasks.remove(id);
                    int size = receiver.activeTasks.size();
                    SettingsStore settings = receiver.settings;
                    String key = settings.context.getString(R.string.pref_key_max_active_downloads);
                    // The limit defaults to 3 when the preference is unset. A queued download
                    // starts only when the count is below the limit, e.g. limit 3 with 2 left
                    // active starts one.
                    if (size < settings.prefs.getInt(key, 3)) {
                        DownloadQueue queue = receiver.queue;
                        // Take the first non-null id waiting in the queue, if any.
                        UUID next = null;
                        // Popping an empty queue throws NoSuchElementException, which ends the
                        // search with next still null. A popped null is skipped and the loop pops
                        // again.
                        while (next == null) {
                            try {
                                next = queue.ids.pop();
                            } catch (NoSuchElementException e) {
                                break;
                            }
                        }
                        if (next != null) {
                            receiver.startDownload(next);
                        }
                    }
                    switch (entity.state) {
                        case FINISHED: {
                            // The stored record for this id is loaded on the IO scheduler and
                            // delivered on the main thread. The side effect runs before the
                            // success handler, and both handlers receive the engine and the id.
                            Single subscribeOn = receiver.repo.dao.getById(id).subscribeOn(Schedulers.io());
                            Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            Single observeOn = subscribeOn.observeOn(mainScheduler);
                            android.support.v4.media.a_2 sideEffect = new android.support.v4.media.a_2();
                            Single single = observeOn.doOnSuccess(sideEffect);
                            com.google.android.exoplayer2.analytics.y_2 onSuccess = new com.google.android.exoplayer2.analytics.y_2(receiver, id);
                            androidx.fragment.app.c_2 onError = new androidx.fragment.app.c_2(receiver, id);
                            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                            single.subscribe(observer);
                            receiver.disposables.add(observer);
                            break;
                        }
                        case PAUSED:
                        case STOPPED: {
                            // Recorded parameter changes take precedence: when present they are
                            // applied with the flag set to true, and no idle check runs.
                            ChangeableParams params = receiver.changedParams.get(id);
                            if (params == null) {
                                // Idle is reported only when no task is left active after this
                                // removal. Null entries in listeners are skipped.
                                if (activeTasks.isEmpty()) {
                                    for (DownloadEngineListener observer : receiver.listeners) {
                                        if (observer != null) {
                                            observer.onIdle();
                                        }
                                    }
                                }
                                break;
                            }
                            receiver.applyParams(id, params, true);
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind is ignored; the target must be a MainPaysheetViewModel.
     */
    @Override public void complete() {
        MainPaysheetViewModel receiver = ((MainPaysheetViewModel) target);
        receiver.proceedToLogin();
    }

    /**
     * Calls onSeekStarted on each listener the ListenerSet passes in, using the EventTime stored
     * as target.
     */
    @Override public void invoke(Object l) {
        AnalyticsListener listener = ((AnalyticsListener) l);
        AnalyticsListener.EventTime eventTime = ((AnalyticsListener.EventTime) target);
        listener.onSeekStarted(eventTime);
    }

    /**
     * The RxJava Action body. Kind 0 adds the player's watchHistory to its repository; any other
     * kind saves the controller's download through the DAO.
     */
    @Override public void run() {
        switch (kind) {
            case 0: {
                com.elvatia.ui.player.activities.EasyPlexMainPlayer receiver = ((com.elvatia.ui.player.activities.EasyPlexMainPlayer) target);
                receiver.mediaRepository.addToHistory(receiver.watchHistory);
                break;
            }
            default: {
                DownloadItemController receiver = ((DownloadItemController) target);
                receiver.repository.dao.save(receiver.download);
                break;
            }
        }
    }

    /**
     * Passes each TransportContext from receiver.b.p0() with the constant 1 to receiver.c.b. It
     * returns null because the section yields no value.
     */
    @Override public Object execute() {
        WorkInitializer receiver = ((WorkInitializer) target);
        Iterable<TransportContext> persistedEvents = receiver.b.p0();
        for (TransportContext transportContext : persistedEvents) {
            {
                receiver.c.b(transportContext, 1);
            }
        }
        return null;
    }

    @Override public void onCastStateChanged(int newState) {
        // Neither screen reacts to cast state changes.
        switch (kind) {
            // The casts still throw for a target of another type, even though no work follows
            // them.
            case 7: {
                BaseActivity receiver = ((BaseActivity) target);
                break;
            }
            default: {
                ValleVoActivity receiver = ((ValleVoActivity) target);
                break;
            }
        }
    }

    /**
     * Forwards all three arguments unchanged to the AdController; anything it throws reaches the
     * caller.
     */
    @Override public void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map extendedData) throws Throwable {
        AdController controller = ((AdController) target);
        controller.onAdLifecycleEvent(adLifecycleEvent, extendedAdType, extendedData);
    }

    /**
     * The clicked suggestion is written into the input before performSearch runs. The keyboard is
     * hidden first and the suggestions are cleared last.
     */
    @Override public void onItemClick(String query) {
        DiscoverFragment receiver = ((DiscoverFragment) target);
        receiver.binding.searchInput.setText(query);
        ViewUtils.hideKeyboard(receiver.binding.searchContainer);
        receiver.performSearch();
        receiver.clearSuggestions();
    }

    /**
     * Firebase component creation is delegated to FirebaseMessagingRegistrar.a with the Qualified
     * target and the container.
     */
    @Override public Object create(ComponentContainer container) {
        return FirebaseMessagingRegistrar.a(((Qualified) target), container);
    }

    @Override public String getDirPath() {
        SentryAndroidOptions receiver = ((SentryAndroidOptions) target);
        return receiver.getCacheDirPath();
    }
}
