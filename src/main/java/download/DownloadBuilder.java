/*
 * Downloads one URL to a file. The builder fills a DownloadRequest, and each start call runs the
 * transfer on a new thread. The body is written in 8 KiB chunks to a ".part" file beside the
 * destination, which is renamed onto the destination at the end. The destination name therefore
 * only ever holds a finished file. Every listener call is posted to the main looper, in order:
 * onStart, one onProgress per chunk, then onComplete or onError. If the destination already exists
 * and replaceExisting is false, the network is skipped and onComplete comes without onStart.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Builds and starts one download: the file is fetched on a background thread and written to the
 * destination; the listener hears of it on the main thread.
 */
public class DownloadBuilder {
    public final Context context;
    public final DownloadRequest request = new DownloadRequest();

    public DownloadBuilder(Context context) {
        // Only the application context is kept, so a builder that outlives an activity does not
        // keep that activity alive.
        this.context = context.getApplicationContext();
    }

    public DownloadBuilder setDestination(File destination) {
        request.destination = destination;
        return this;
    }

    public void start(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        DownloadRequest request = this.request;
        new Thread(() -> {
            File file = request.destination;
            if (file.exists() && !request.replaceExisting) {
                main.post(() -> listener.onComplete(Uri.fromFile(file)));
                return;
            }
            main.post(listener::onStart);
            long begin = SystemClock.elapsedRealtime();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(request.url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-2xx answer or a missing body becomes an IOException that reaches the
                    // catch and onError; for example, a 404 reports "HTTP 404".
                    throw new java.io.IOException("HTTP " + response.code());
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // OkHttp returns -1 when the length is unknown, and that -1 is passed on as total
                // in every progress call.
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                File part = new File(file.getPath() + ".part");
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // A copy is made per chunk because the lambda needs an effectively final
                        // value. The read size varies, so a 1 MiB body gives at least 128 progress
                        // posts.
                        long soFar = done;
                        long elapsed = SystemClock.elapsedRealtime() - begin;
                        main.post(() -> {
                            listener.onProgress(request.url, soFar, total, elapsed);
                            if (request.notifyProgress && request.progressListener != null) {
                                request.progressListener.onProgress(request.url, soFar, total, elapsed);
                            }
                        });
                    }
                }
                // If renameTo fails, the error goes to onError and the ".part" file is left on
                // disk.
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("Cannot move download to " + file);
                }
                main.post(() -> listener.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                Timber.e(e, "Download failed: %s", request.url);
                main.post(() -> listener.onError(e));
            }
        }).start();
    }
}
