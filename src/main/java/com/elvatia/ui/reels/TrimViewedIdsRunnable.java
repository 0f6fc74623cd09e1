package com.elvatia.ui.reels;

import android.util.Log;

/**
 * Runs on the viewed manager's executor when a new reel becomes visible while 100 or more viewed
 * ids are held in memory: the in-memory set is trimmed (trimCache keeps 50). Stored ids stay.
 */
public final class TrimViewedIdsRunnable implements Runnable {
    public final ViewedReelsManager manager;
    public final int reelId;

    public TrimViewedIdsRunnable(ViewedReelsManager manager, int reelId) {
        this.manager = manager;
        this.reelId = reelId;
    }

    @Override
    public void run() {
        synchronized (manager.viewedIds) {
            if (manager.viewedIds.size() >= 100) {
                Log.d("ViewedReelsManager", "Limpiando caché antes del reel " + reelId);
                manager.trimCache();
            }
        }
    }
}
