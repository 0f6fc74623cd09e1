package com.google.firebase.remoteconfig.internal;

import app.ui.browser.EditBookmarkViewModel;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own merged lambda (not a Firebase class): once the edited bookmark's old row (old url,
 * the key) is deleted, the edited bookmark is stored in its place. Runs on the deleting thread.
 */
public final class f_2 implements Function<Object, Object> {
    public final Object a;
    public final Object b;

    public f_2(Object viewModel, Object bookmark) {
        this.a = viewModel;
        this.b = bookmark;
    }

    @Override
    public Object apply(Object deleted) {
        return ((EditBookmarkViewModel) this.a).repository.db.bookmarkDao().addBookmark((BrowserBookmark) this.b);
    }
}
