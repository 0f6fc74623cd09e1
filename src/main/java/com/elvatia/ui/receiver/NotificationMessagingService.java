package com.elvatia.ui.receiver;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvatia.di.AppInjector;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the push notifications (the topic "all" the main screen joins): each one's title is
 * kept with the received notifications (NotificationsRepository) and announced with the broadcast
 * "com.elvatia.NOTIFICATION_RECEIVED" with its id, on which the home screen shows it in its menu
 * and badge.
 */
public class NotificationMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String title = message.getNotification() != null ? message.getNotification().getTitle() : message.getData().get("title");
        if (title == null) {
            return;
        }
        long id = AppInjector.getComponent().mediaRepository().notificationsRepository.add(title);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.elvatia.NOTIFICATION_RECEIVED").putExtra("id", String.valueOf(id)));
    }
}
