package com.applovin.impl.sdk.ad;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * The app's own outlined helper (not an AppLovin class): a backend request, already subscribed on
 * the io scheduler, delivered on the main thread as a Single (a Retrofit Observable answers once,
 * so its first item is the answer).
 */
public final class m_2 implements Function<Object, Object> {

    /** Which mapper lambda an instance is. */
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 4: the bookmarks list's delete mapper, a selected row (a BrowserBookmarkItem) to the
     * plain bookmark row that the table deletes.
     */
    @Override
    public Object apply(Object item) {
        BrowserBookmark row = (BrowserBookmark) item;
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = row.url;
        bookmark.name = row.name;
        bookmark.dateAdded = row.dateAdded;
        return bookmark;
    }

    public static <T> Single<T> c(Single<T> request) {
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> c(Observable<T> request) {
        return request.firstOrError().observeOn(AndroidSchedulers.mainThread());
    }

    /** Another outlined helper of the app's: appends the number and the suffix, e.g. "720p (1280x" + 720 + ")". */
    public static String d(int value, String suffix, StringBuilder prefix) {
        return prefix.append(value).append(suffix).toString();
    }
}
