package app.ui.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.bookmarks.BookmarkRepository;

/** The bookmark editor's model: where the edited bookmark is saved. */
public class EditBookmarkViewModel extends AndroidViewModel {
    public final BookmarkRepository repository;

    public EditBookmarkViewModel(@NonNull Application application) {
        super(application);
        repository = new BookmarkRepository(application);
    }
}
