/*
 * Backs a file manager dialog: it keeps the current directory in an observable field and publishes
 * that directory's entries as FileNode lists through a BehaviorSubject, which replays the latest
 * list to new subscribers. The constructor picks and loads a start directory, navigateTo and
 * loadDirectory move between directories, and createFile makes an empty file in the current one.
 */
package filemanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvatia.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import download.storage.StorageHelper;
import download.storage.StorageProvider;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class FileManagerViewModel extends ViewModel {
    public final ObservableField<String> currentPath = new ObservableField<>();
    public final BehaviorSubject<List<FileNode>> nodes;
    public final StorageHelper storage;
    public final FileManagerConfig config;
    public final String initialPath;
    public Exception loadError;
    public final Context context;

    public FileManagerViewModel(@NonNull Context context, FileManagerConfig fileManagerConfig, String path) {
        nodes = BehaviorSubject.create();

        this.context = context;
        config = fileManagerConfig;
        storage = StorageProvider.getStorage(context);
        initialPath = path;

        String initPath;

        // Start directory: config.path if set; otherwise the given path when it exists and is
        // readable (show mode 0) or writable (other modes); otherwise the storage default. E.g. an
        // empty config.path, mode 2 and a read-only existing path give the default directory.
        if (TextUtils.isEmpty(initPath = config.path)) {
            if (path != null) {
                File file = new File(path);

                boolean validMode = config.showMode == 0 ? file.canRead() : file.canWrite();
                initPath = (!file.exists() || !validMode) ? storage.getDefaultDirectory() : path;
            } else {
                initPath = storage.getDefaultDirectory();
            }
        }
        String initDir;

        try {
            initDir = initPath != null ? new File(initPath).getCanonicalPath() : initPath;
        } catch (IOException e) {
            Log.e("d",
                    android.util.Log.getStackTraceString(e));

            initDir = null;
        }

        loadDirectory(initDir);
    }

    public final Uri createFile(String fileName) throws SecurityException {
        // An empty argument falls back to config.fileName; the name is sanitized before the
        // MIME-based extension is added.
        fileName =
                storage.appendExtension(
                        storage.sanitizeFileName(!TextUtils.isEmpty(fileName) ? fileName : config.fileName),
                        config.mimeType);

        File file = new File(currentPath.get(), fileName);

        if (!file.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }

        Uri uri = null;

        try {
            // An existing file is deleted and recreated empty; a failed delete or create, or an
            // IOException, returns null instead of a URI.
            if (!file.exists() || file.delete()) {
                if (file.createNewFile()) {
                    uri = Uri.fromFile(file);
                }
            }
        } catch (IOException ignored) {}

        return uri;
    }

    public final ArrayList listFiles() {
        ArrayList<FileNode> nodes = new ArrayList<>();

        String s = currentPath.get();

        if (s == null) {
            return nodes;
        }

        try {
            File[] listFiles;
            File file = new File(s);

            if (!file.exists() || !file.isDirectory()) {
                return nodes;
            }

            // Every directory but root gets a leading ".." entry, which navigateTo resolves to the
            // parent through canonicalization.
            if (!file.getPath().equals("/")) {
                nodes.add(0, new FileNode("..", 0, true));
            }

            if ((listFiles = file.listFiles()) == null) {
                return nodes;
            }

            // Entries keep File.listFiles order; directories are always enabled, files only in
            // show mode 0. E.g. folder "Music" and file "a.txt" under mode 1 give [.., Music
            // enabled, a.txt disabled].
            for (File f : listFiles) {
                if (f.isDirectory()) {
                    nodes.add(new FileNode(f.getName(), 0, true));
                } else {
                    nodes.add(new FileNode(f.getName(), 1, config.showMode == 0));
                }
            }
        }
        catch (Exception ignored) {}

        return nodes;
    }

    public final void navigateTo(String node) throws IOException, SecurityException {
        File file = new File(currentPath.get(), node);

        node = file.getCanonicalPath();
        if (file.exists() && file.isDirectory()) {
            if (file.canRead()) {
                loadDirectory(node);
            } else {
                throw new SecurityException("Permission denied");
            }
        } else {
            // A missing or non-directory target reloads initialPath, the raw constructor argument
            // rather than the chosen start directory; if it is null nothing changes.
            loadDirectory(initialPath);
        }
    }

    public final void loadDirectory(String str) {
        if (str == null) {
            return;
        }

        // Must come before listFiles, which reads currentPath.
        currentPath.set(str);
        nodes.onNext(listFiles());
    }
}
