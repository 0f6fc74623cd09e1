/*
 * Handles a tap on a reel's like button. When the adapter allows a like for the reel id, it bumps
 * the visible count, tints the button, stores the like time in likePrefs and sends the like
 * request asynchronously; otherwise it shows a toast. The server's answer reaches ReelsAdapter$3
 * through LikeCallback, which receives the likes view, position, button and reel id.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class ReelLikeClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;
    public final ReelsApiManager.ReelModel reel;
    public final int position;
    public final ReelsAdapter.ViewHolder holder;
    public final Context context;

    public ReelLikeClickListener(ReelsAdapter adapter, ReelsApiManager.ReelModel reel, int position, ReelsAdapter.ViewHolder holder, Context context) {
        this.adapter = adapter;
        this.reel = reel;
        this.position = position;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ReelsApiManager.ReelModel reelModel = reel;
        ReelsAdapter outer = adapter;

        if (outer.isLikeAllowed(reelModel.id)) {
            // Actualizar UI optimistamente al instante
            TextView likesView = holder.likesText;
            ReelsApiManager apiManager = outer.apiManager.get();
            // Checked before the optimistic update, so without an ApiManager the UI is left
            // untouched and nothing is sent.
            if (apiManager == null) {
                Log.w("ReelsAdapter", "ApiManager no disponible para like");
                return;
            }

            int currentPosition = position;
            int reelId = reelModel.id;
            ImageView likeButton = holder.likeButton;

            // Optimista: incrementar contador y cambiar color
            try {
                if (likesView != null) {
                    // Parses the text on screen, so "12" becomes 13. Text that is not an integer
                    // throws, which skips the tint and the stored like time, but the request below
                    // is still sent.
                    int likes = Integer.parseInt(likesView.getText().toString()) + 1;
                    likesView.setText(String.valueOf(likes));
                }
                if (likeButton != null) {
                    Context btnCtx = likeButton.getContext();
                    if (btnCtx != null)
                        likeButton.setColorFilter(ContextCompat.getColor(btnCtx, android.R.color.holo_red_dark));
                }

                if (outer.likePrefs != null) {
                    // The key is "like_" followed by the id, for example like_42 for reel 42, and
                    // the value is the current time in milliseconds.
                    outer.likePrefs.edit().putLong("like_" + reelId, System.currentTimeMillis()).apply();
                }
            } catch (Exception e) {
                Log.w("ReelsAdapter", "Error en UI optimistic para like", e);
            }

            // Enviar al servidor
            ReelsAdapter$3 likeCallback = new ReelsAdapter$3(outer, likesView, currentPosition, likeButton, reelId);
            String url = "https://api.example/api/reels?id=" + reelId + "&action=like";
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            // The call is enqueued and runs asynchronously. The response goes through
            // LikeCallback to the adapter callback.
            Call call = apiManager.client.newCall(request);
            LikeCallback responseCallback = new LikeCallback(likeCallback);
            ((RealCall) call).enqueue(responseCallback);
        } else {
            // Reached when isLikeAllowed refuses the id; no request is made.
            Toast.makeText(context, "Ya diste like hoy", Toast.LENGTH_SHORT).show();
        }
    }
}
