package download.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The download manager's view of the file system: the default download folder, file names that
 * the file system accepts, and the files of a download folder, whether it is a plain path
 * (file://) or a folder picked through the storage access framework (content://).
 */
public final class StorageHelper {
    public final Context context;
    public final Resolver resolver;

    public StorageHelper(Context context) {
        this.context = context.getApplicationContext();
        this.resolver = new Resolver(this.context);
    }

    /** The public Downloads folder. */
    public String getDefaultDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** Characters that FAT/exFAT and the storage providers refuse in a file name become '_'. */
    public String sanitizeFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return fileName.replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_");
    }

    /** Adds the extension that mimeType stands for when the name has none. */
    public String appendExtension(String fileName, String mimeType) {
        if (fileName == null || mimeType == null || fileName.lastIndexOf('.') > 0) {
            return fileName;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return TextUtils.isEmpty(extension) ? fileName : fileName + "." + extension;
    }

    /** The Uri of fileName inside the folder dir, or null when the folder holds no such file. */
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        if (ContentResolverModule.handles(dir)) {
            DocumentFile folder = DocumentFile.fromTreeUri(context, dir);
            if (folder == null || !folder.exists()) {
                throw new FileNotFoundException(dir.toString());
            }
            DocumentFile file = folder.findFile(fileName);
            return file == null ? null : file.getUri();
        }
        File file = new File(dir.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** Picks the module that handles a Uri's scheme. */
    public static final class Resolver {
        public final Context context;

        public Resolver(Context context) {
            this.context = context;
        }

        public FileModule forUri(Uri uri) {
            return ContentResolverModule.handles(uri) ? new ContentResolverModule(context) : new PathModule();
        }
    }

    /** File operations on one kind of Uri. */
    public interface FileModule {
        void deleteFile(Uri uri) throws FileNotFoundException;
    }

    /** file:// Uris: plain java.io files. */
    public static final class PathModule implements FileModule {
        @Override
        public void deleteFile(Uri uri) throws FileNotFoundException {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            if (!file.delete()) {
                throw new SecurityException("Cannot delete " + file.getAbsolutePath());
            }
        }
    }

    /** content:// Uris: documents of the storage access framework. */
    public static final class ContentResolverModule implements FileModule {
        public final Context context;

        public ContentResolverModule(Context context) {
            this.context = context;
        }

        static boolean handles(Uri uri) {
            return "content".equals(uri.getScheme());
        }

        @Override
        public void deleteFile(Uri uri) throws FileNotFoundException {
            DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        }
    }
}
