/*
 * Sets a custom expanded RemoteViews layout on a Notification.Builder through
 * setCustomBigContentView.
 */
package app.callbacks;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationBigViewHelper {
    public static void applyBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomBigContentView(remoteViews);
    }
}
