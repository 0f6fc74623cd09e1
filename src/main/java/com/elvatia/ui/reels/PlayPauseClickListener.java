/*
 * Toggles the ExoPlayer at a fixed adapter position between playing and paused on each tap. It
 * goes through the adapter's ReelsPlayerManager and records the tap time there.
 */
package com.elvatia.ui.reels;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;
    public final int position;

    public PlayPauseClickListener(ReelsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ReelsAdapter outer = adapter;
        int pos = position;
        try {
            ReelsPlayerManager pm = outer.playerManager.get();
            // With no manager, or one already released, the tap is ignored and no click time is
            // recorded.
            if (pm == null) return;
            if (pm.released) return;
            // The tap time is stored before the player lookup, so it is recorded even when no
            // player exists at this position.
            pm.lastPlayedTimes.put(pos, System.currentTimeMillis());
            ExoPlayer player = (ExoPlayer) pm.players.get(pos);
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                    Log.d("ReelsAdapter", "Video pausado por usuario en posición: " + pos);
                } else {
                    player.play();
                    Log.d("ReelsAdapter", "Video reproducido por usuario en posición: " + pos);
                }
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error en play/pause", e);
        }
    }
}
