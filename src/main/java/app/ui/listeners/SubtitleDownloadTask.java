package app.ui.listeners;

import android.os.AsyncTask;
import android.util.Log;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url given to execute() into the file at path (a subtitle file or a zip of them),
 * then hands that file to the callback on the main thread. A failed download reaches no callback.
 */
public final class SubtitleDownloadTask extends AsyncTask<String, String, String> {

    /** Told about the downloaded file; it usually unzips it. */
    public interface Callback {
        void onDownloadComplete(File file) throws ZipException;
    }

    public final String path;
    public final Callback callback;

    public SubtitleDownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return path;
        } catch (IOException e) {
            Log.e("SubtitleDownloadTask", "download failed: " + urls[0], e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            return;
        }
        try {
            callback.onDownloadComplete(new File(result));
        } catch (ZipException e) {
            Log.e("SubtitleDownloadTask", "unzip failed: " + result, e);
        }
    }
}
