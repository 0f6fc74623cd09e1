package app.bookmarks;

import android.content.Context;

import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

/** The browser bookmarks' store: the download manager's database. */
public final class BookmarkRepository {
    public final AppDatabase db;

    public BookmarkRepository(Context context) {
        this.db = AppDatabase.getInstance(context);
    }
}
