package app.playback.actions;

import android.content.Context;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import com.elvatia.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One download of the download manager shown in detail: each load (app.callbacks.CallbackDispatcher
 * as a Consumer, e.g. on a refresh) reads the downloads with their pieces on the io pool, picks
 * this one (app.callbacks.ResultMapper) and hands it to the listener on the main thread
 * (app.ads.DialogConfig). Loads in flight are held in disposables.
 */
public final class PlayerActionsController {
    public final UUID downloadId;
    public final DataManager dataManager;
    public final Listener listener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PlayerActionsController(Context context, UUID downloadId, Listener listener) {
        AppDatabase db = AppDatabase.getInstance(context);
        this.downloadId = downloadId;
        this.dataManager = new DataManager(new Repository(() -> () -> db.downloadDao().loadAll().firstOrError()));
        this.listener = listener;
    }

    /** Told each loaded state of the download. */
    public interface Listener {
        void onDownloadLoaded(DownloadItem item);
    }

    /** Where the download's data comes from. */
    public static final class DataManager {
        public final Repository repository;

        public DataManager(Repository repository) {
            this.repository = repository;
        }
    }

    /** A fresh query of the download manager's table per load. */
    public static final class Repository {
        public final Provider<Query> provider;

        public Repository(Provider<Query> provider) {
            this.provider = provider;
        }
    }

    /** The downloads with their pieces, read once. */
    public interface Query {
        Single<List<InfoAndPieces>> fetch();
    }
}
