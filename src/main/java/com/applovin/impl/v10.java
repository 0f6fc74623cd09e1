package com.applovin.impl;

import android.text.TextUtils;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.Locale;

import app.playback.actions.ListSortOptions;
import app.ui.browser.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The app's own merged lambda (not an AppLovin class); the method that runs matches what it was
 * built with. With ListSortOptions (a Predicate): the download list's search, a download stays
 * when its file name contains the search text (any case). With BrowserBookmarksActivity (a
 * Consumer): the selected bookmarks, mapped to plain rows, are deleted.
 */
public final class v10 implements Predicate<Object>, Consumer<Object> {
    public final Object target;

    public v10(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object item) {
        String query = ((ListSortOptions) target).query;
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        String fileName = ((InfoAndPieces) item).info.fileName;
        return fileName != null && fileName.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    @Override
    public void accept(Object bookmarks) {
        ((BrowserBookmarksActivity) target).deleteBookmarks((List) bookmarks);
    }
}
