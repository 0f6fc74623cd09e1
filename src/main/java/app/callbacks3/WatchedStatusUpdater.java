/*
 * RxJava Action that records a history entry as watched. The user id comes from the session user
 * when the adapter's preferences set main_account, and from the session profile otherwise. The
 * repository then reads the same flag from its own preferences to choose between markMainWatched
 * and markGuestWatched.
 */
package app.callbacks3;

import com.elvatia.data.local.entity.History;

import io.reactivex.rxjava3.functions.Action;
import api.MediaRepository;
import dao.HistoryRepository;

public final class WatchedStatusUpdater implements Action {

    public final HistoryAdapter.MediaDetailsHolder owner;
    public final History history;

    @Override
    public final void run() throws Throwable {
        HistoryAdapter helper = owner.helper;
        // The two branches differ only in where the id comes from; the store call that follows is
        // the same in both.
        if (helper.prefs.getBoolean("main_account", false)) {
            MediaRepository repo1 = helper.mediaRepository;
            String id = history.getId();
            int mainId = helper.session.getUser().getId();
            boolean isMain = repo1.preferences.getBoolean("main_account", false);
            HistoryRepository store = repo1.historyStore;
            if (isMain) {
                store.markMainWatched(mainId, id);
            } else {
                store.markGuestWatched(mainId, id);
            }
        } else {
            MediaRepository repo1 = helper.mediaRepository;
            String id = history.getId();
            int mainId = helper.session.getProfile().getId();
            boolean isMain = repo1.preferences.getBoolean("main_account", false);
            HistoryRepository store = repo1.historyStore;
            if (isMain) {
                store.markMainWatched(mainId, id);
            } else {
                store.markGuestWatched(mainId, id);
            }
        }
    }

    public WatchedStatusUpdater(HistoryAdapter.MediaDetailsHolder holder, History history) {
        super();
        this.owner = holder;
        this.history = history;
    }
}
