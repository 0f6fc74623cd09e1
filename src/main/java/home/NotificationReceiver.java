package home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the home screen for "com.elvatia.NOTIFICATION_RECEIVED": a new notification makes it
 * observe the notifications list again, so the menu and the toolbar badge include it.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.observeMoviesList();
    }
}
