/*
 * Static helpers that each make one platform call: setting the remote-input history on a
 * notification builder, assigning hint locales to an editor's info, and calling
 * getTitleMarginBottom on a toolbar.
 */
package app.callbacks;

import android.app.Notification;
import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;
import android.widget.Toolbar;

public final class AndroidCompatExtras {

    public static void applyRemoteInputHistory(Notification.Builder b, CharSequence[] history) {
        b.setRemoteInputHistory(history);
    }

    public static void applyHintLocales(EditorInfo ei, LocaleList locales) {
        ei.hintLocales = locales;
    }

    public static void readTitleMarginBottom(Toolbar tb) {
        tb.getTitleMarginBottom();
    }
}
