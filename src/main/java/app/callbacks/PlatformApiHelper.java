/*
 * Static one-line wrappers over platform calls. They build a LocaleList from a Locale array, set a
 * notification's custom content view, and pass an int to an IntConsumer.
 */
package app.callbacks;

import android.app.Notification;
import android.os.LocaleList;
import android.widget.RemoteViews;

import java.util.Locale;
import java.util.function.IntConsumer;

public final class PlatformApiHelper {
    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static void applyContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomContentView(remoteViews);
    }

    public static void acceptInt(IntConsumer intConsumer, int value) {
        intConsumer.accept(value);
    }
}
