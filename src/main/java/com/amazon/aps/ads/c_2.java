package com.amazon.aps.ads;

import android.content.Intent;
import android.util.Log;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialog.ActivityResultHandler;
import app.ui.browser.BookmarkStore;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an Amazon class): the bookmark editor's save failed. The error is
 * logged and the failure goes back to the host activity with the bookmark attached.
 */
public final class c_2 implements Consumer<Throwable> {
    public final Object a;
    public final Object b;

    public c_2(Object store, Object bookmark) {
        this.a = store;
        this.b = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        BookmarkStore store = (BookmarkStore) this.a;
        Log.e("i", Log.getStackTraceString(error));
        Intent intent = new Intent("result_action_apply_changes_bookmark_failed");
        intent.putExtra("bookmark", (BrowserBookmark) this.b);
        store.sendResult(intent, ActivityResultHandler.BookmarkResultCode.OK);
    }
}
