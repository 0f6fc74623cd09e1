/*
 * Starts an asynchronous GET of the reel's videoUrl on a new OkHttpClient. The response goes to a
 * ReelsAdapter$1 callback built from the adapter, reel and context, and run returns as soon as the
 * call is queued.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.util.Log;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class AdDownloadRunnable implements Runnable {
    public final ReelsAdapter adapter;
    public final ReelsApiManager.ReelModel reel;
    public final Context context;

    public AdDownloadRunnable(ReelsAdapter adapter, ReelsApiManager.ReelModel reel, Context context) {
        this.adapter = adapter;
        this.reel = reel;
        this.context = context;
    }

    @Override
    public void run() {
        ReelsAdapter outer = adapter;
        ReelsApiManager.ReelModel reelModel = reel;
        Context ctx = context;
        try {
            OkHttpClient client = new OkHttpClient();

            Request.Builder b = new Request.Builder();
            Request request = b.url(reelModel.videoUrl).build();
            Call call = client.newCall(request);
            ReelsAdapter$1 callback = new ReelsAdapter$1(outer, reelModel, ctx);
            ((RealCall) call).enqueue(callback);
        } catch (Exception ex) {
            // Only failures while building or queuing the request land here, such as a null or
            // malformed videoUrl; network errors are delivered to the callback instead.
            Log.w("ReelsAdapter", "Error iniciando descarga de ad", ex);
        }
    }
}
