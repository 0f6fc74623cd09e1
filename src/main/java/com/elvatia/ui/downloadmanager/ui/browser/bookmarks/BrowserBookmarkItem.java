/*
 * Wraps a stored bookmark as a list row whose identity is its url. equals and hashCode use only
 * the url, so a row keeps its identity when its name changes, while equalsContent compares url,
 * name and date to decide whether the row must be redrawn.
 */
package com.elvatia.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A row of the bookmarks list: a copy of a stored bookmark, also the selection key of the list
 * (equal when the url is equal).
 */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        url = bookmark.url;
        name = bookmark.name;
        dateAdded = bookmark.dateAdded;
    }

    protected BrowserBookmarkItem(Parcel source) {
        super(source);
    }

    public boolean equalsContent(BrowserBookmarkItem other) {
        return url.equals(other.url) && name.equals(other.name) && dateAdded == other.dateAdded;
    }

    /**
     * Must agree with hashCode, and both use only url. So two items with the same url but
     * different names are equal here, even though equalsContent returns false for them.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    public static final Creator<BrowserBookmarkItem> CREATOR = new Creator<BrowserBookmarkItem>() {
        @Override
        public BrowserBookmarkItem createFromParcel(Parcel source) {
            return new BrowserBookmarkItem(source);
        }

        @Override
        public BrowserBookmarkItem[] newArray(int size) {
            return new BrowserBookmarkItem[size];
        }
    };
}
