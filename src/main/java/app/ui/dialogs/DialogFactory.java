/*
 * Static dialog and preference helpers. setupDialog sets a Dialog's window feature, content layout
 * and cancelability, then returns its window. Each of the other Window-returning methods forwards
 * its four arguments unchanged to setupDialog, so the dialog ends up the same whichever name is
 * called. putBoolean writes one boolean preference whose key comes from a string resource.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;

/**
 * Small helpers for the app's dialogs.
 */
public final class DialogFactory {

    /**
     * Private, so the class only serves its static members.
     */
    private DialogFactory() {
    }

    /**
     * Gives dialog its window feature (1 = no title), content layout and cancelability, and
     * returns its window for the caller to size and place.
     */
    public static Window setupDialog(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        // The feature must be requested before setContentView; the platform throws if a feature is
        // requested after content has been added.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * Alias of setupDialog, as are the methods below it, all with the same arguments and result.
     */
    public static Window setUpDialog(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window setupWindow(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window createDialog(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window createDialogWindow(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window createWindow(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window create(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window configure(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window prepare(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window inflate(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    public static Window attachLayout(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        return setupDialog(dialog, feature, layoutResId, cancelable);
    }

    /** Stores value under the preference key held by the string resource keyResId, and applies it. */
    public static void putBoolean(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        // The stored key is the text of the string resource, not the resource id.
        editor.putBoolean(context.getString(keyResId), value);
        // apply writes to memory at once and to disk in the background, with no success result.
        // Any edits made earlier on the same editor are applied too.
        editor.apply();
    }
}
