/*
 * Saves a downloaded ad video into the app's cache directory as ad_<id>.mp4 and then records the
 * time of the write in the ads_cache_prefs preferences under ad_<id>_time.
 * ReelsAdapter.prepareAdSource reads the same file name and the same timestamp key, so both places
 * must keep these names in step. A network failure or an unsuccessful response is only logged, and
 * nothing is retried.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Guarda en la caché el video de un anuncio descargado
class ReelsAdapter$1 implements Callback {

    public final ReelsAdapter adapter;
    public final ReelsApiManager.ReelModel model;
    public final Context context;

    public ReelsAdapter$1(ReelsAdapter adapter, ReelsApiManager.ReelModel model, Context context) {
        this.adapter = adapter;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.w("ReelsAdapter", "Error descargando ad: " + model.id);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response)
            throws IOException {
        // An unsuccessful response is closed here because the try-with-resources below, which
        // closes the body stream, is never reached on this path.
        if (!response.isSuccessful()) {
            response.close();
            return;
        }
        try {
            File cacheDir = context.getCacheDir();
            File adFile = new File(cacheDir, "ad_" + model.id + ".mp4");
            try (InputStream is = response.body().byteStream();
                 FileOutputStream fos = new FileOutputStream(adFile)) {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                // The timestamp is written only after the copy loop has finished, so the seven-day
                // age checked in prepareAdSource counts from the end of the download.
                context.getSharedPreferences("ads_cache_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putLong("ad_" + model.id + "_time", System.currentTimeMillis())
                        .apply();
                Log.d("ReelsAdapter", "✅ Ad cacheado: " + model.id
                        + " - " + (adFile.length() / 1024) + "KB");
            }
        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error guardando ad en cache", e);
        }
    }
}
