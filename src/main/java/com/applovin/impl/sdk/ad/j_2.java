package com.applovin.impl.sdk.ad;

import java.util.List;

import app.ui.browser.BrowserBookmarksAdapter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's own merged lambda (not an AppLovin class). Kind 3: the bookmarks list's consumer of
 * the bookmark table, each new list handed to the adapter.
 */
public final class j_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object items) {
        switch (kind) {
            default:
                ((BrowserBookmarksAdapter) target).submitList((List) items);
                return;
        }
    }
}
