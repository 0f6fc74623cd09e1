/*
 * Seek bar listener for one player that pauses playback during a drag and seeks when the finger
 * lifts. Starting a drag also cancels the manager's progress loop for that position, so the loop
 * does not move the thumb under the finger.
 */
package com.elvatia.ui.reels;

import android.util.Log;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;

class ReelsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ExoPlayer player;
    private final int position;
    private final ReelsPlayerManager manager;
    /**
     * Whether the player was playing when the drag began; onStopTrackingTouch resumes it only
     * then.
     */
    private boolean wasPlaying;

    public ReelsSeekBarListener(ReelsPlayerManager manager, ExoPlayer player, int position) {
        this.manager = manager;
        this.player = player;
        this.position = position;
        this.wasPlaying = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            wasPlaying = player.isPlaying();
            if (wasPlaying) {
                player.pause();
            }
            manager.cancelProgressUpdates(position);
        } catch (Exception e) {
            Log.w("ReelsPlayerManager", "Error en seekbar start touch", e);
        }
    }

    /**
     * Seeking waits until the drag ends, so intermediate values are ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // Progress is in milliseconds because updateVideoProgress sets max to the duration.
            // The progress loop is not restarted here.
            player.seekTo(seekBar.getProgress());
            if (wasPlaying) {
                player.play();
            }
        } catch (Exception e) {
            Log.w("ReelsPlayerManager", "Error en seekbar stop touch", e);
        }
    }
}
