/*
 * Ties an ad to the reel at one feed position. While the ad shows, it pauses every player, freezes
 * that position's view timer and lets the screen sleep. When the ad closes, it resumes the current
 * player, adds the frozen interval to the timer and restarts timing, then keeps the screen on
 * again.
 */
package com.elvatia.ui.reels;

import android.util.Log;

class ReelsFragment$6 implements ReelsAdManager.AdCallback {
    public final int position;
    public final ReelsFragment fragment;
    public ReelsFragment$6(ReelsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void onAdShown() {
        if (fragment.playerManager != null) fragment.playerManager.pauseAll();
        if (fragment.viewedTimerManager != null) {
            ViewedTimerManager.TimerInfo ti = fragment.viewedTimerManager.timers.get(position);
            // A timer that is already completed or already paused is left alone, so pausedAt keeps
            // the time of the first pause.
            if (ti != null && !ti.completed && !ti.paused) {
                ti.paused = true;
                ti.pausedAt = System.currentTimeMillis();
                Log.d("ViewedTimerManager",
                        "Timer pausado para reel " + ti.reelId + " en posición " + ti.position);
            }
        }
        fragment.setKeepScreenOn(false);
    }

    @Override
    public void onAdClosed() {
        if (fragment.playerManager != null) fragment.playerManager.resumeCurrentPlayer();
        if (fragment.viewedTimerManager != null) {
            ViewedTimerManager.TimerInfo ti = fragment.viewedTimerManager.timers.get(position);
            if (ti != null && !ti.completed) {
                if (ti.paused && ti.pausedAt > 0) {
                    // Example: paused at 10000 ms and closed at 13500 ms adds 3500 ms to
                    // pausedDuration, so the ad time is not counted as viewing.
                    long pd = System.currentTimeMillis() - ti.pausedAt;
                    ti.pausedDuration += pd;
                    ti.paused = false;
                    ti.pausedAt = 0;
                    Log.d("ViewedTimerManager",
                            "Timer reanudado para reel " + ti.reelId + " en posición " + ti.position);
                }
                // Runs for any uncompleted timer, whether or not it had been paused.
                fragment.viewedTimerManager.start();
            }
        }
        fragment.setKeepScreenOn(true);
    }
}
