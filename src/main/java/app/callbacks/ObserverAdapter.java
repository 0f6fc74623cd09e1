/*
 * One adapter object serving four callback interfaces, with the stored target cast to whatever
 * each entry point needs and kind choosing a branch only inside run. accept handles the result of
 * the delete-download confirmation dialog, handleDeferred stores a provider's value, run performs
 * one of three actions, and then finishes a Remote Config activation task by resetting the cache,
 * updating A/B experiments and notifying rollout subscribers. An instance can only be used through
 * the entry point its target type fits; any other cast throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import api.MediaRepository;
import app.episode.BannerAdapter;
import app.episode.CarouselAdapter;
import app.dialog.AlertDialogFragment;
import app.playback.actions.DeleteDialogHandler;
import app.playback.actions.DownloadActionHelper;
import download.callbacks.DownloadCallbacks;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

import org.json.JSONArray;
import org.json.JSONException;

public final class ObserverAdapter implements
        Action,
        Deferred.DeferredHandler,
        Continuation,
        Consumer {

    /**
     * Read only by run: 0 saves watch history, 10 deletes the selected anime from history,
     * anything else forwards a banner selection.
     */
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        AlertDialogFragment.ResultEvent resultEvent = (AlertDialogFragment.ResultEvent) obj;
        DeleteDialogHandler handler = (DeleteDialogHandler) target;
        handler.getClass();
        String str = resultEvent.tag;
        // Only events tagged delete_download_dialog are acted on; a null or different tag is
        // ignored.
        if (str != null && str.equals("delete_download_dialog")) {
            DialogFragment dialogFragment = handler.dialog;
            // Without a dialog on the handler there is nothing to read or dismiss, so the event is
            // dropped.
            if (dialogFragment == null) {
                return;
            }
            // Positive click: if both the dialog window and a pending download exist, the
            // delete_with_file checkbox decides whether files go along with the download.
            if (resultEvent.button == AlertDialogFragment.DialogEventType.POSITIVE_BUTTON_CLICKED) {

                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    DownloadInfo downloadInfo = handler.pendingDownload;
                    if (downloadInfo != null) {
                        boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                        DownloadActionHelper downloadActionHelper = handler.helper;
                        DownloadInfo[] downloadInfoArr = {downloadInfo};
                        DownloadCallbacks downloadCallbacks = downloadActionHelper.callbacks;
                        downloadCallbacks.getClass();
                        String[] strArr = new String[1];
                        DownloadInfo downloadInfo2 = downloadInfoArr[0];
                        // The single download is passed as a one-element string array built from
                        // its id.
                        strArr[0] = downloadInfo2 != null ? downloadInfo2.id.toString() : null;
                        downloadCallbacks.deleteDownloads(strArr, isChecked);
                    }
                }
                // The pending download is cleared and the dialog dismissed even when the window or
                // download was missing, so a repeated positive event finds nothing left to delete.
                handler.pendingDownload = null;
                handler.dialog.dismiss();
            } else if (resultEvent.button == AlertDialogFragment.DialogEventType.NEGATIVE_BUTTON_CLICKED) {
                handler.pendingDownload = null;
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Stores whatever the provider yields into the connector's field a; provider.get() is called
     * once, when this handler runs.
     */
    @Override
    public void handleDeferred(Provider provider) {
        ProxyAnalyticsConnector proxyAnalyticsConnector = (ProxyAnalyticsConnector) target;
        proxyAnalyticsConnector.getClass();
        proxyAnalyticsConnector.a = provider.get();
    }

    @Override
    public void run() {
        Object obj = target;
        switch (kind) {
            case 0:
                // Kind 0 adds the player's watchHistory entry through its media repository.
                EasyPlexMainPlayer outerEasyPlexMainPlayerd = (EasyPlexMainPlayer) obj;
                outerEasyPlexMainPlayerd.mediaRepository.addHistory(outerEasyPlexMainPlayerd.watchHistory);
                return;
            case 10:
                // Kind 10 logs the title of the outer adapter's selected anime and deletes it
                // through the history DAO; selectedAnime must be non-null for getTitle.
                CarouselAdapter.SeriesDetailsHolder streamAdapteri = (CarouselAdapter.SeriesDetailsHolder) obj;
                MediaRepository appRepository = streamAdapteri.outer.mediaRepository;
                Animes historyData = streamAdapteri.outer.selectedAnime;
                appRepository.getClass();
                Timber.i("Removing %s to database", new Object[]{historyData.getTitle()});
                appRepository.historyDao.delete(historyData);
                return;
            // Every other kind, such as 1 through 9, treats the target as a banner view holder and
            // reports its outer adapter's item to that adapter's listener.
            default:
                BannerAdapter streamAdaptere = ((BannerAdapter.LatestEpisodeViewHolder) obj).outer;
                streamAdaptere.listener.onSelected(streamAdaptere.item);
                return;
        }
    }

    /**
     * Returns Boolean true when the activation task succeeded, even if the container is null or
     * publishing fails; false only when the task itself failed.
     */
    @Override
    public Object then(Task task) {
        boolean activated;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        remoteConfig.getClass();
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = remoteConfig.d;
            // The cache client's cached task is replaced with a completed null result while
            // holding the client's own lock.
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(null);
            }
            configCacheClient.b.a();
            ConfigContainer configContainer = (ConfigContainer) task.getResult();
            if (configContainer != null) {
                JSONArray jSONArray = configContainer.d;
                FirebaseABTesting firebaseABTesting = remoteConfig.b;
                // When remoteConfig.b is null the experiment update is skipped; a JSON or A/B
                // testing error is only logged and the rollout step still runs.
                if (firebaseABTesting != null) {
                    try {
                        firebaseABTesting.c(FirebaseRemoteConfig.c(jSONArray));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
                RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = remoteConfig.k;
                rolloutsStateSubscriptionsHandler.getClass();
                try {
                    // The rollout state is built once from the container, then each subscriber's
                    // callback is handed to the Executor in field b rather than run here.
                    RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.a.a(configContainer);
                    for (RolloutsStateSubscriber rolloutsStateSubscriber : rolloutsStateSubscriptionsHandler.c) {
                        rolloutsStateSubscriptionsHandler.b.execute(() -> rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState));
                    }
                } catch (FirebaseRemoteConfigException e3) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                }
            } else {
                // A null container is logged and skips experiments and rollouts, yet activated is
                // still set to true below.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
