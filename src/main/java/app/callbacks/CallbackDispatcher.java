/*
 * Bundles several unrelated callbacks into one object. Each interface method casts the stored
 * value to the type it needs and acts on it, so an instance is usable only through the callback
 * that matches what it was built with; any other call fails the cast. The integer key is read only
 * by run(), where it picks the action to perform. Every other method ignores key and depends on
 * value alone.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFf1mSDK;
import com.appsflyer.internal.AFf1oSDK;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.elvatia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.ads.DialogConfig;
import app.episode.CategoryAdapter;
import app.playback.actions.PlayerActionsController;
import app.ui.actions.CallbackAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import android.graphics.ColorSpace;
import filemanager.FileManagerViewModel;
import io.reactivex.rxjava3.functions.Action;
import home.HomeFragment2;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CallbackDispatcher implements Action, AFf1mSDK, MetricsLoggerClient.EngagementMetricsLoggerInterface, SwipeRefreshLayout.OnRefreshListener, Consumer, DoubleFunction {

    /**
     * Read only in run(). There, 0 and 7 are the named cases, and every other number falls through
     * to the category click.
     */
    public final int key;

    /**
     * Shared target that each method casts to its own type. A mismatch surfaces as a
     * ClassCastException when that method is called, not at construction.
     */
    public final Object value;

    public CallbackDispatcher(Object value, int key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void a(byte[] bytes) {
        // Wraps the raw bytes as a data event and sends it through the stored Transport.
        Event event = Event.ofData(bytes);
        ((Transport) this.value).send(event);
    }

    @Override
    public final void accept(Object obj) {
        PlayerActionsController controller = (PlayerActionsController) this.value;
        // The fetch is subscribed on the io scheduler and its result is mapped with the
        // controller. Observation then moves to the main thread so the dialog consumer can touch
        // the UI.
        Single mapped = controller.dataManager.repository.provider.get().fetch().subscribeOn(Schedulers.io()).map(new ResultMapper(controller, 4));
        Single observed = mapped.observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new DialogConfig(controller.listener, 7), new CallbackAdapter(7));
        observed.subscribe(observer);
        // Adding the observer to the controller's disposables lets this request be disposed
        // together with the controller's other subscriptions.
        controller.disposables.add(observer);
    }

    /**
     * Piecewise curve: from d upward it is (a·x + b)^g + e, below d it is c·x + f. Example with
     * g=2, a=1, b=0, e=0, d=0.5, c=0.5, f=0: 0.6 gives 0.36 and 0.4 gives 0.2.
     */
    @Override
    public final double invoke(double d) {
        ColorSpace.Rgb.TransferParameters curve = (ColorSpace.Rgb.TransferParameters) this.value;
        if (d >= curve.d) {
            // If a·x + b is negative and g is not an integer, Math.pow returns NaN.
            return Math.pow(curve.a * d + curve.b, curve.g) + curve.e;
        }
        // Below d the linear piece applies, and at exactly d the power piece is used. For example,
        // with d = 0.5, an input of 0.5 takes the upper branch.
        return (curve.c * d) + curve.f;
    }

    @Override
    public final void onRefresh() {
    FileManagerDialog fileManagerDialog = (FileManagerDialog) this.value;
    // The refresh indicator is switched on before the listing starts. Nothing in this method
    // switches it off.
    fileManagerDialog.binding.swipeRefresh.setRefreshing(true);
    FileManagerViewModel fileManagerViewModel = fileManagerDialog.viewModel;
    // listFiles runs synchronously on the calling thread, and its result is pushed through
    // nodes.onNext to whoever observes it.
    fileManagerViewModel.nodes.onNext(fileManagerViewModel.listFiles());
    }

    @Override
    public final void onRemoteConfigUpdateFinished(AFf1oSDK af1oSDK) {
        AFb1tSDK.c((AFb1tSDK) this.value, af1oSDK);
    }

    @Override
    public final void run() {
        // key selects which of the shared callbacks this instance runs
        switch (key) {
            case 0:
                // Key 0 expects the player as value and saves its current watch history through
                // the media repository.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.value;
                easyPlexMainPlayer.mediaRepository.saveHistory(easyPlexMainPlayer.watchHistory);
                return;

            case 7:
                ((HomeFragment2) this.value).accountRepository.notificationsRepository.clear();
                return;

            default:
                // Any key other than 0 and 7 lands here, so value must then be a season holder.
                // The click reports the outer adapter's current item to its listener.
                CategoryAdapter categoryAdapter = ((CategoryAdapter.SeasonHolderInner) this.value).outer;
                categoryAdapter.clickListener.onItemClick(categoryAdapter.currentItem);
                return;
        }
    }
}
