package com.elvatia.ui.reels;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the viewed manager's executor once every loaded reel has been viewed: the ids of those
 * reels are forgotten, in memory and in the database, so the feed can show them again. Reports
 * onAllCleared when done, onCacheCleared when the database could not be changed.
 */
public final class CleanOldViewedIdsRunnable implements Runnable {
    public final ViewedReelsManager manager;
    public final List<ReelsApiManager.ReelModel> loaded;
    public final ViewedReelsManager.ViewedReelsCallback callback;

    public CleanOldViewedIdsRunnable(ViewedReelsManager manager, List<ReelsApiManager.ReelModel> loaded,
                                     ViewedReelsManager.ViewedReelsCallback callback) {
        this.manager = manager;
        // A copy: the fragment keeps changing its own list on the UI thread.
        this.loaded = new ArrayList<>(loaded);
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            for (ReelsApiManager.ReelModel reel : loaded) {
                manager.dao.delete(reel.id);
                synchronized (manager.viewedIds) {
                    manager.viewedIds.remove(reel.id);
                }
            }
            Log.d("ViewedReelsManager", "Vistos olvidados: " + loaded.size() + " reels");
            if (callback != null) callback.onAllCleared();
        } catch (Exception e) {
            Log.e("ViewedReelsManager", "Error limpiando reels vistos", e);
            if (callback != null) callback.onCacheCleared();
        }
    }
}
