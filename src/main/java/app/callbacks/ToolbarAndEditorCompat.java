/*
 * Static helpers that each make one platform call: deleting a named shared-preferences file,
 * clearing an editor's hint locales to null, and calling getTitleMarginTop on a toolbar.
 */
package app.callbacks;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.Toolbar;

public final class ToolbarAndEditorCompat {

    public static void deleteSharedPreferencesCompat(Context ctx, String name) {
        ctx.deleteSharedPreferences(name);
    }

    public static void clearHintLocales(EditorInfo ei) {
        ei.hintLocales = null;
    }

    public static void readTitleMarginTop(Toolbar tb) {
        tb.getTitleMarginTop();
    }
}
