/*
 * An Rx Action that runs once the bookmark editor's save finishes. It puts the bookmark into an
 * Intent under the "bookmark" extra and passes it to the store's sendResult with the OK code. As
 * an Action it takes no input: the bookmark it reports is the one given at construction.
 */
package app.ui.browser;

import android.content.Intent;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialog.ActivityResultHandler;
import io.reactivex.rxjava3.functions.Action;

/**
 * The bookmark editor's save finished: the saved bookmark goes back to the host activity.
 */
public final class BookmarkSavedCallback implements Action {
    public final BookmarkStore store;
    public final BrowserBookmark bookmark;

    public BookmarkSavedCallback(BookmarkStore store, BrowserBookmark bookmark) {
        this.store = store;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        // The action text and the "bookmark" extra name are how the result is labelled; a reader
        // has to use the same strings to find it.
        Intent intent = new Intent("result_action_apply_changes_bookmark");
        intent.putExtra("bookmark", bookmark);
        store.sendResult(intent, ActivityResultHandler.BookmarkResultCode.OK);
    }
}
