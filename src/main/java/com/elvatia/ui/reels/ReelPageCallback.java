/*
 * Handles the reply for one feed page requested by ReelsApiManager.fetchReels. A 2xx body is
 * parsed by manager.parseReels and the list goes to onSuccess. A 404 counts as the end of the feed
 * and also goes to onSuccess, as an empty list, so callers can stop paging without handling an
 * error. Any other status, a network failure or a parse error becomes onError with a short
 * message.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReelPageCallback implements Callback {
    /**
     * The page number is used only in log messages.
     */
    public final int page;
    public final ReelsApiManager.ApiCallback callback;
    public final ReelsApiManager manager;

    public ReelPageCallback(ReelsApiManager manager, int page, ReelsApiManager.ApiCallback callback) {
        this.manager = manager;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ReelsApiManager", "Error loading reels from page " + page, e);
        callback.onError("Error de conexión");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.d("ReelsApiManager", "Respuesta recibida para página " + page +
                " - Código: " + response.code());

        if (response.isSuccessful()) {
            try {
                String jsonResponse = response.body().string();
                // Logs at most the first 200 characters, so a 50-character body is logged whole
                // and a 5000-character one is cut at 200.
                Log.d("ReelsApiManager", "JSON recibido para página " + page +
                        ": " + jsonResponse.substring(0, Math.min(200, jsonResponse.length())) + "...");

                ArrayList<ReelsApiManager.ReelModel> reels = manager.parseReels(jsonResponse);
                Log.d("ReelsApiManager", "Parseados " + reels.size() + " reels de la página " + page);
                callback.onSuccess(reels);
            } catch (Exception e) {
                Log.e("ReelsApiManager", "Error parsing reels from page " + page, e);
                callback.onError("Error procesando datos");
            }
        } else {
            Log.w("ReelsApiManager", "Respuesta no exitosa para página " + page +
                    " - Código: " + response.code());
            response.close();
            // The status code can still be read after close(), which releases only the body.
            if (response.code() == 404) {
                Log.d("ReelsApiManager", "Página " + page + " no encontrada - No hay más contenido");
                callback.onSuccess(new ArrayList<>());
            } else {
                callback.onError("Error del servidor (Código: " + response.code() + ")");
            }
        }
    }
}
