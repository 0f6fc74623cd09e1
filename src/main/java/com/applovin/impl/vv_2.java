package com.applovin.impl;

import android.content.Context;

import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The app's own merged Runnable (not AppLovin's): kind picks the branch. Kind 6 (PrefillTask) is
 * the filling of a newly created download manager database, run inside its transaction.
 */
public final class vv_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public vv_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                Context context = (Context) a;
                AppDatabase database = (AppDatabase) b;
                // A new database holds no downloads and no bookmarks: nothing in the app supplies
                // rows to start with, so the transaction only marks the point after which the
                // database counts as initialized.
                break;
            }
        }
    }
}
