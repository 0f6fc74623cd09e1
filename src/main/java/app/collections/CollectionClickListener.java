/*
 * Handles taps for two unrelated cases, selected by mode, and what extra, target and payload hold
 * depends on that mode. With mode 0 it opens a full-screen, bottom-aligned dialog for a tapped
 * collection. It writes the collection id into the adapter's shared countText, maps it through
 * CountMapper with switchMap, and lets a CollectionsObserver fill the dialog's list, removing that
 * observation when the dialog is dismissed. With any other mode it decides whether an episode
 * plays at once, sits behind a subscribe dialog offering a rewarded ad, or leads to the premium
 * dialog. That choice uses the media's premium flag, the watch-ads-to-unlock setting and kx_2.c.
 */
package app.collections;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DialogFactory;

import app.ads.ActionClickListener;

import app.callbacks3.DialogCloseListener;

import app.ui.actions.CallbackAdapter;

import app.misc.MultiTypeHandler;

import app.listeners.DialogDismissListener;

import app.ui.listeners.AppDialogs;

import home.RewardedAdClickListener;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.collections.MediaCollection;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

public final class CollectionClickListener implements View.OnClickListener {

    /**
     * In mode 0 this is the tapped MediaCollection; in the other mode it is the History record
     * handed to playback.
     */
    public final Parcelable extra;
    // 0 opens the collection dialog, any other value runs the episode playback checks
    public final int mode;
    /**
     * In mode 0 this is the CollectionViewHolder of the tapped row; in the other mode it is the
     * activity that starts playback and owns the settings.
     */
    public final Object target;
    /**
     * In mode 0 this is the collection name shown as the dialog title; in the other mode it is the
     * Media to play.
     */
    public final Object payload;


    public CollectionClickListener(final int type,
                                   final Parcelable mediaCollection,
                                   final Object value,
                                   final Object third) {
        this.mode = type;
        this.target = value;
        this.payload = third;
        this.extra = mediaCollection;

    }



    /**
     * Registers the observer and returns the very same LiveData, so the caller keeps the instance
     * it must later pass to removeObservers.
     */
    private static <T> LiveData<T> observeOn(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
        return data;
    }

    @Override
    public void onClick(final View unused) {
        switch (mode) {

            case 0: {
                CollectionsAdapter.CollectionViewHolder anchor = (CollectionsAdapter.CollectionViewHolder) target;

                CollectionsAdapter adapter =  anchor.adapter;
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setUpDialog(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                CallbackAdapter.copyAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                final String withtWordList = (String) payload;

                ((TextView) title).setText((CharSequence) withtWordList);

                final MediaCollection collection = (MediaCollection)extra;
                final MutableLiveData<String> countText = adapter.countText;

                // The id is set before the switchMap exists, and LiveData hands its latest value
                // to a newly active observer, so the mapping still runs for this id once the owner
                // is started.
                countText.setValue(String.valueOf(collection.getId()));

                // Observation follows the activity lifecycle and ends when the dialog is dismissed,
                // so adapter.context must be a BaseActivity or the cast fails.
                final BaseActivity owner = (BaseActivity) adapter.context;
                // switchMap turns each id into another LiveData through CountMapper, and every
                // value it emits reaches CollectionsObserver, which binds it to this dialog's
                // list.
                final LiveData<?> mapped = observeOn(Transformations
                        .switchMap(countText, new CountMapper(adapter)),
                        owner, new CollectionsObserver(anchor, list));
                // countText is shared by every row, so without this, the mapping of a closed
                // dialog would keep reacting to ids written by later taps.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        mapped.removeObservers(owner);
                    }
                });

                dialog.show();
                // The layout params are applied after show(), once the window exists, making the
                // dialog bottom-aligned and full screen.
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
            }

            return;

            default: {
                ValleVoActivity handler = (ValleVoActivity) target;

                Media m = (Media) payload;

                final int subscribe = m.getPremium();

                final History history = (History) extra;

                // Premium media plays directly when kx_2.c returns 1 for the activity's
                // DEFAULT_CODE, and the session listener is told before playback starts.
                if (subscribe == 1 && kx_2.c(handler.DEFAULT_CODE) == 1) {
                    handler.sessionListener.onPlay();
                    handler.startPlayback(history, m);
                    return;
                }

                // When watch-ads unlocking is on, the media is not premium and kx_2.c gives 0, a
                // non-cancelable dialog offers a go-pro view and a watch-ads view, and the latter
                // receives this history and media.
                if (handler.castContext.getSettings().getWatchAdsToUnlock() == 1 && m.getPremium() != 1 && kx_2.c(handler.DEFAULT_CODE) == 0) {
                    final Dialog dialog = new Dialog(handler);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(dialog.getWindow(), 0);
                    CallbackAdapter.copyAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                            new ActionClickListener(3, handler, dialog));

                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener(handler, history, m, dialog, 1));

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                    return;
                }
                // Non-premium media plays freely when watch-ads unlocking is off.
                if (handler.castContext.getSettings().getWatchAdsToUnlock() == 0 && m.getPremium() == 0) {
                    handler.startPlayback(history, m);
                    return;
                }

                // Non-premium media also plays when kx_2.c gives 1, even with watch-ads unlocking
                // on.
                if (kx_2.c(handler.DEFAULT_CODE) == 1 && m.getPremium() == 0) {
                    handler.startPlayback(history, m);
                    return;
                }

                // Every remaining combination ends here, for example premium media when kx_2.c
                // does not return 1, or a premium value other than 0 or 1.
                AppDialogs.showPremiumDialog(handler);
                return;
            }
        }
    }
}
