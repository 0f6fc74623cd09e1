/*
 * Receives the events from the player that belongs to one bound ViewHolder and switches its
 * thumbnail, progress bar, play button and seek bar to match. Each event carries the position of
 * the player that fired it. An event for any position other than the holder's current one is
 * dropped, because a recycled holder may now show a different reel. The shared ReelsPlayerManager
 * is read through the adapter's weak reference, so progress tracking and seek wiring are skipped
 * once the manager is gone. Every handler catches its own exceptions and logs them.
 */
package com.elvatia.ui.reels;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;

// Actualiza las vistas del ViewHolder según los eventos de su reproductor
class ReelsAdapter$2 implements ReelsPlayerManager.PlayerCallback {

    public final ReelsAdapter adapter;
    public final ReelsAdapter.ViewHolder holder;

    public ReelsAdapter$2(ReelsAdapter adapter, ReelsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onPlayingChanged(int pos, boolean playing) {
        // getAdapterPosition returns NO_POSITION (-1) for a holder that is no longer bound, and
        // that value matches no real item position. Late events that arrive after recycling
        // therefore change nothing.
        if (pos != holder.getAdapterPosition()) return;
        try {
            Log.d("ReelsAdapter", "🎵 Estado reproducción cambiado en posición "
                    + pos + ": " + (playing ? "REPRODUCIENDO" : "PAUSADO"));
            ImageView localPlayBtn = holder.playButton;
            if (playing) {
                if (holder.thumbnail   != null) holder.thumbnail.setVisibility(View.GONE);
                if (holder.progressBar != null) holder.progressBar.setVisibility(View.GONE);
                if (localPlayBtn       != null) localPlayBtn.setVisibility(View.GONE);
            } else {
                if (localPlayBtn != null) localPlayBtn.setVisibility(View.VISIBLE);
            }
            // Progress polling runs only while the video plays. Starting playback begins seek bar
            // updates for this position, and pausing cancels them so that no update loop keeps
            // running for a paused item.
            ReelsPlayerManager localMgr = adapter.playerManager.get();
            if (localMgr != null && holder.seekBar != null) {
                if (playing) {
                    localMgr.updateVideoProgress(holder.seekBar, pos);
                } else {
                    localMgr.cancelProgressUpdates(pos);
                }
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error en onPlaybackStateChanged", e);
        }
    }

    @Override
    public final void onReady(int pos) {
        if (pos != holder.getAdapterPosition()) return;
        try {
            Log.d("ReelsAdapter", "✅ Video listo en posición: " + pos);
            if (holder.progressBar != null) holder.progressBar.setVisibility(View.GONE);
            if (holder.thumbnail   != null) holder.thumbnail.setVisibility(View.VISIBLE);

            // Registrar listener de seek cuando el player está listo
            ReelsPlayerManager localMgr = adapter.playerManager.get();
            // The seek listener is attached only here, once a player exists for this position and
            // the manager is not released. onViewRecycled clears the listener again.
            if (localMgr != null && holder.seekBar != null && !localMgr.released) {
                ExoPlayer exo = (ExoPlayer) localMgr.players.get(pos);
                if (exo != null) {
                    holder.seekBar.setOnSeekBarChangeListener(
                            new ReelsSeekBarListener(localMgr, exo, pos));
                }
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error en onPlayerReady", e);
        }
    }

    @Override
    public final void onBuffering(int pos) {
        if (pos != holder.getAdapterPosition()) return;
        try {
            Log.d("ReelsAdapter", "🔄 Video buffering en posición: " + pos);
            if (holder.progressBar != null) holder.progressBar.setVisibility(View.VISIBLE);
            if (holder.playButton  != null) holder.playButton.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error en onPlayerBuffering", e);
        }
    }

    @Override
    public final void onError(int pos) {
        // On an error the spinner is hidden and the thumbnail and play button come back. This is
        // the same state attachPlayer leaves when it cannot get a player.
        if (pos != holder.getAdapterPosition()) return;
        try {
            Log.e("ReelsAdapter", "❌ Error en reproductor posición: " + pos);
            if (holder.progressBar != null) holder.progressBar.setVisibility(View.GONE);
            if (holder.playButton  != null) holder.playButton.setVisibility(View.VISIBLE);
            if (holder.thumbnail   != null) holder.thumbnail.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error manejando error de reproductor", e);
        }
    }
}
