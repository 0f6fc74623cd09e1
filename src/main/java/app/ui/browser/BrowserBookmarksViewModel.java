package app.ui.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

import download.manager.DatabaseHolder;

/** The bookmarks list's model: the download manager's database, where the bookmarks are kept. */
public class BrowserBookmarksViewModel extends AndroidViewModel {
    public final DatabaseHolder repository;

    public BrowserBookmarksViewModel(@NonNull Application application) {
        super(application);
        repository = new DatabaseHolder(AppDatabase.getInstance(application));
    }
}
