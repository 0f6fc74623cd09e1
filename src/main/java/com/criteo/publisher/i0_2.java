package com.criteo.publisher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's own outlined helpers under this short name (not Criteo's): {@link #g} builds the
 * app's small dialogs, {@link #j} opens a store page (used when an external player is missing).
 */
public final class i0_2 {

    private i0_2() {
    }

    /**
     * A dialog with the given window feature (callers pass 1, Window.FEATURE_NO_TITLE), the layout
     * as its content and the given cancelable flag. Not shown yet.
     */
    public static Dialog g(Context context, int windowFeature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(windowFeature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** Points intent at url and starts target (callers pass the same intent twice). */
    public static void j(String url, Intent intent, Context context, Intent target) {
        intent.setData(Uri.parse(url));
        context.startActivity(target);
    }
}
