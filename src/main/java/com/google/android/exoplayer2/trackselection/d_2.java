/*
 * Serves as an RxJava consumer or as a Sentry scope callback, depending on which two objects the
 * constructor got; each instance fits only the role whose casts its fields match. As a scope
 * callback it clears the scope's transaction when it matches a given one; as a consumer it ignores
 * the value and sends a delete-bookmark result to a bookmark store.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Intent;

import app.ui.browser.BookmarkStore;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.exoplayer2.source.TrackGroup;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialog.ActivityResultHandler;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

import java.util.List;

public final class d_2 implements Consumer, Scope.IWithTransaction {
    /**
     * The transaction to match in the scope callback, or the bookmark store in the consumer.
     */
    public final Object b;
    /**
     * The scope to clear in the scope callback, or the bookmark to report in the consumer.
     */
    public final Object c;

    public d_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void accept(ITransaction observed) {
        ITransaction target = (ITransaction) this.b;
        // The check is by identity, so a different but equal transaction leaves the scope alone.
        if (observed == target) {
            ((IScope) this.c).clearTransaction();
        }
    }

    @Override
    public final void accept(Object value) {
        // The emitted value is never read; any emission sends the same result.
        BookmarkStore bookmarkStore = (BookmarkStore) this.b;
        Intent intent = new Intent("result_action_delete_bookmark");
        // The receiver reads the deleted bookmark back under the "bookmark" key.
        intent.putExtra("bookmark", (BrowserBookmark) this.c);
        bookmarkStore.sendResult(intent, ActivityResultHandler.BookmarkResultCode.OK);
    }
}
