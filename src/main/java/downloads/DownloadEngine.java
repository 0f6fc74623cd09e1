package downloads;

import android.content.Context;
import android.net.Uri;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.model.ChangeableParams;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.callbacks.DispatchingListener;
import download.callbacks.DownloadCompletionConsumer;
import download.manager.DatabaseHolder;
import download.storage.StorageProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.settings.AppPreferences;
import okhttp3.OkHttpClient;
import provider.PreferencesFactory;
import settings.SettingsStore;
import timber.log.Timber;

/**
 * Runs the download manager's downloads (rows of its database): at most "max active downloads"
 * tasks at once (3 unless set), the rest wait in the queue. A task's end goes to
 * DispatchingListener (default kind), which starts the next queued one and applies params changed
 * meanwhile. Params changes (ChangeableParams) stop a running task first and are applied to the row
 * when it has stopped.
 */
public final class DownloadEngine {
    private static DownloadEngine instance;

    public final Context context;
    /** The same application context, under the name the checksum check reads. */
    public final Context appContext;
    /** The download manager's preferences ("move after download" and its folder). */
    public final AppPreferences preferences;
    public final SettingsStore settings;
    public final DatabaseHolder repo;
    /** The same database holder, under the name the finished-download handling reads. */
    public final DatabaseHolder dataSource;
    public final OkHttpClient client = new OkHttpClient();
    public final HashMap<UUID, DownloadTask> activeTasks = new HashMap<>();
    public final DownloadQueue queue = new DownloadQueue();
    public final HashMap<UUID, ChangeableParams> changedParams = new HashMap<>();
    public final ConcurrentLinkedQueue<DownloadEngineListener> listeners = new ConcurrentLinkedQueue<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static synchronized DownloadEngine getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadEngine(context.getApplicationContext());
        }
        return instance;
    }

    DownloadEngine(Context context) {
        this.context = context;
        this.settings = new SettingsStore(context);
        this.repo = new DatabaseHolder(AppDatabase.getInstance(context));
        this.appContext = context;
        this.preferences = PreferencesFactory.create(context);
        this.dataSource = repo;
    }

    public void addListener(DownloadEngineListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadEngineListener listener) {
        listeners.remove(listener);
    }

    /** Starts the download now, or queues it while the active-downloads limit is reached. */
    public void startDownload(UUID id) {
        if (activeTasks.containsKey(id)) {
            return;
        }
        int max = settings.prefs.getInt(context.getString(R.string.pref_key_max_active_downloads), 3);
        if (activeTasks.size() >= max) {
            if (!queue.ids.contains(id)) {
                queue.ids.add(id);
            }
            return;
        }
        DownloadTask task = new DownloadTask(this, id);
        activeTasks.put(id, task);
        disposables.add(Single.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchingListener(this, 1), Timber::e));
    }

    /** Stops a running download (its row becomes 193) and takes it out of the queue. */
    public void cancelDownload(UUID id) {
        queue.ids.remove(id);
        DownloadTask task = activeTasks.get(id);
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Changes a download's url, name, folder or checksum: a running one is stopped first (the
     * change is applied when its task reports the stop), else the row is changed now.
     */
    public void applyParams(UUID id, ChangeableParams params, boolean cancelOnFinish) {
        changedParams.put(id, params);
        DownloadTask task = activeTasks.get(id);
        if (task != null) {
            task.stop();
            return;
        }
        disposables.add(repo.dao.getById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadCompletionConsumer(this, params, id, cancelOnFinish), error -> new DownloadCompletionConsumer(this, params, id, cancelOnFinish).accept(null)));
    }

    /**
     * Writes the params into the row (a local file is moved or renamed with it). Answers whether the
     * download must be cancelled: a new url makes the bytes fetched so far useless.
     */
    public boolean applyParams(DownloadInfo info, ChangeableParams params) {
        boolean urlChanged = params.url != null && !params.url.equals(info.url);
        Uri newDir = params.dirPath != null ? params.dirPath : info.dirPath;
        String newName = params.fileName != null ? params.fileName : info.fileName;
        if ("file".equals(info.dirPath.getScheme()) && "file".equals(newDir.getScheme())) {
            File old = new File(info.dirPath.getPath(), info.fileName);
            File moved = new File(newDir.getPath(), newName);
            if (old.exists() && !old.equals(moved)) {
                moved.getParentFile().mkdirs();
                if (!old.renameTo(moved)) {
                    newDir = info.dirPath;
                    newName = info.fileName;
                }
            }
        }
        info.dirPath = newDir;
        info.fileName = newName;
        if (params.url != null) {
            info.url = params.url;
        }
        if (params.checksum != null) {
            info.checksum = params.checksum;
        }
        if (urlChanged) {
            info.totalBytes = -1;
            info.statusCode = 190;
            repo.dao.replaceInfo(info);
        } else {
            repo.dao.updateInfo(info);
        }
        return urlChanged;
    }

    /**
     * Whether the finished download's file matches its checksum: a hex MD5 (32 digits) or SHA-256
     * (64 digits), any case. A missing file or one that cannot be read does not match.
     */
    public boolean verifyChecksum(DownloadInfo info) {
        String expected = info.checksum == null ? "" : info.checksum.trim().toLowerCase(Locale.ROOT);
        try {
            MessageDigest digest = MessageDigest.getInstance(expected.length() == 32 ? "MD5" : "SHA-256");
            Uri file = StorageProvider.getStorage(context).getFileUri(info.dirPath, info.fileName);
            if (file == null) {
                return false;
            }
            try (InputStream in = "file".equals(file.getScheme())
                    ? new FileInputStream(file.getPath())
                    : context.getContentResolver().openInputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString().equals(expected);
        } catch (Exception e) {
            Timber.e(e, "Checksum of %s", info.fileName);
            return false;
        }
    }
}
