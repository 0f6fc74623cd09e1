package home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvatia.data.local.entity.ReceivedNotification;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Registered by the home screen for "com.elvatia.NOTIFICATION_RECEIVED": the notification the
 * broadcast names (its "id") is read from the notifications table (ParseIdCallable) and shown in
 * the menu and the toolbar badge at once; without an id the notifications list is observed again.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("id");
        if (id == null) {
            fragment.observeMoviesList();
            return;
        }
        Single<Object> notification = Single.fromCallable(new ParseIdCallable(this, id));
        fragment.disposables.add(notification
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> fragment.showReceivedNotification((ReceivedNotification) found), Timber::e));
    }
}
