/*
 * One click handler whose meaning depends on type. With 0, the adapter is a ReelsAdapter, item a
 * ReelModel and payload a Context, and a tap opens the reel's external link. Any other type treats
 * them as a PlaylistAdapter, a MediaItem2 and a Dialog, and opens the item in an external video
 * app. The casts must match the type given to the constructor, or onClick throws
 * ClassCastException.
 */
package com.elvatia.ui.reels;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.criteo.publisher.i0_2;

import app.ui.details.PlaylistAdapter;
import app.factory.ServiceFactory;
import app.playlist.MediaItem2;
import app.ui.listeners.PlaybackLauncher;

public final class ReelActionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    public final Object item;
    public final Object payload;

    public ReelActionClickListener(RecyclerView.Adapter<?> adapter, Object item, Object payload, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // Abrir el enlace externo del reel
                ReelsApiManager.ReelModel reelz = (ReelsApiManager.ReelModel) item;
                Context ctx = (Context) payload;
                ReelsAdapter outer = (ReelsAdapter) adapter;
                try {
                    ReelsPlayerManager playerManager = outer.playerManager.get();
                    if (playerManager != null) {
                        // Playback is paused before leaving the app, so reels don't keep playing
                        // behind the opened link.
                        playerManager.pauseAll();
                    }
                    if (reelz.appUrl != null && !reelz.appUrl.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(reelz.appUrl));
                        // NEW_TASK lets the start succeed when ctx is not an Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    } else {
                        Toast.makeText(ctx, "Enlace no disponible", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Log.w("ReelsAdapter", "Error abriendo enlace externo", ex);
                    Toast.makeText(ctx, "No se pudo abrir el enlace", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                // Abrir el video en VLC o, si falta, su ficha en la tienda
                PlaylistAdapter outer2 = (PlaylistAdapter) adapter;
                Context context = outer2.context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                MediaItem2 mediaItem = (MediaItem2) item;
                ServiceFactory.setDataAndPackage(mediaItem.url, intent, "video/*", "org.videolan.vlc");
                intent.putExtra("title", PlaybackLauncher.mediaTitle);
                intent.putExtra("poster", mediaItem.imageUrl);
                intent.putExtra("secure_uri", true);
                // Only ActivityNotFoundException is caught; any other exception from startActivity
                // escapes onClick before the dialog is hidden.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    i0_2.j("market://details?id=org.videolan.vlc", intent2, context, intent2);
                }
                ((Dialog) payload).hide();
                break;
        }
    }
}
