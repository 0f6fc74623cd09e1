package com.elvatia.ui.reels;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import app.callbacks.ActionRunnable;

import com.elvatia.ui.reels.database.ReelsDatabase;
import com.elvatia.ui.reels.database.ViewedReelDao;
import com.elvatia.ui.reels.database.ViewedReelEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gestor de reels visualizados: caché en memoria y persistencia
 */
public class ViewedReelsManager {

    public static ViewedReelsManager instance;
    public final ViewedReelDao dao;
    public final HashSet<Integer> viewedIds;
    public final ExecutorService executor;

    /**
     * The Room database is built once for the whole process, using a double-checked lock on the
     * ReelsDatabase class. Destructive migration means a schema change drops every stored viewed
     * id.
     */
    public ViewedReelsManager(Context context) {
        if (ReelsDatabase.instance == null) {
            synchronized (ReelsDatabase.class) {
                if (ReelsDatabase.instance == null) {
                    ReelsDatabase.instance = Room.databaseBuilder(context.getApplicationContext(),
                                    ReelsDatabase.class, "reels_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        ReelsDatabase db = ReelsDatabase.instance;
        this.dao = db.viewedReelDao();
        this.executor = Executors.newSingleThreadExecutor();
        this.viewedIds = new HashSet<>();

        // The stored ids load on the single-thread executor, off the main thread. Inserts queued
        // later by markViewed run after this load finishes.
        executor.execute(() -> {
            List<ViewedReelEntity> ids = dao.getAllViewedIds();
            synchronized (viewedIds) {
                for (ViewedReelEntity entity : ids) {
                    viewedIds.add(entity.reelId);
                }
            }
            Log.d("ViewedReelsManager", "DB Cargado: " + ids.size() + " reels vistos");
        });
    }

    public static synchronized ViewedReelsManager getInstance(Context context) {
        if (instance == null) {
            instance = new ViewedReelsManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The in-memory set is capped: going past 100 ids trims it to 50. The database insert is
     * always queued, so trimmed ids stay stored.
     */
    public void markViewed(int reelId) {
        synchronized (viewedIds) {
            viewedIds.add(reelId);
            if (viewedIds.size() > 100) {
                trimCache();
            }
        }
        executor.execute(() -> dao.insert(new ViewedReelEntity(reelId)));
    }

    /**
     * markViewed calls this while holding the viewedIds lock. It keeps 50 ids, picked by the set's
     * iteration order; for example, 101 ids become 50. With 50 or fewer, all are kept.
     */
    public void trimCache() {
        HashSet<Integer> old = new HashSet<>(viewedIds);
        viewedIds.clear();
        ArrayList<Integer> list = new ArrayList<>(old);
        if (list.size() > 50) {
            for (int i = list.size() - 50; i < list.size(); i++) {
                viewedIds.add(list.get(i));
            }
        } else {
            viewedIds.addAll(list);
        }
        Log.d("ViewedReelsManager", "Cache limpiado: " + old.size() + " -> " + viewedIds.size());
    }

    /**
     * Forgets every viewed reel, stored and in memory, on the executor (ActionRunnable code 6): then
     * onAllCleared, or onCacheCleared when the database could not be cleared (both from the
     * executor thread).
     */
    public void clearCache(ViewedReelsCallback callback) {
        executor.execute(new ActionRunnable(6, this, callback));
    }

    /** The number of stored viewed reels; reads the database, so call it off the main thread. */
    public int getViewedCount() {
        return dao.count();
    }

    /**
     * Reports, from the executor, the number of stored viewed reels and the time of the last one
     * ("" when none); onError when the database cannot be read.
     */
    public void getViewedReelsStats(ViewedStatsCallback callback) {
        executor.execute(() -> {
            try {
                List<ViewedReelEntity> all = dao.getAllViewedIds();
                String lastUpdate = all.isEmpty() ? ""
                        : new java.util.Date(all.get(all.size() - 1).viewedAt).toString();
                callback.onStatsLoaded(all.size(), lastUpdate);
            } catch (Exception e) {
                callback.onError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * The reels of a page worth showing: ads always, other reels only while not viewed; reels
     * already in alreadyLoaded (same id) are left out.
     */
    public ArrayList<ReelsApiManager.ReelModel> filterNewReels(List<ReelsApiManager.ReelModel> reels,
                                                              List<ReelsApiManager.ReelModel> alreadyLoaded) {
        ArrayList<ReelsApiManager.ReelModel> result = new ArrayList<>();
        HashSet<Integer> loadedIds = new HashSet<>();
        for (ReelsApiManager.ReelModel reel : alreadyLoaded) {
            loadedIds.add(reel.id);
        }
        synchronized (viewedIds) {
            for (ReelsApiManager.ReelModel reel : reels) {
                if ((reel.isAd || !viewedIds.contains(reel.id)) && !loadedIds.contains(reel.id)) {
                    result.add(reel);
                }
            }
        }
        return result;
    }

    /**
     * Receives the viewed-reels figures from getViewedReelsStats.
     */
    public interface ViewedStatsCallback {
        void onStatsLoaded(int totalViewed, String lastUpdate);
        void onError(String error);
    }

    /**
     * Interfaz para callbacks del manager
     */
    public interface ViewedReelsCallback {
        void onCacheCleared();
        void onAllCleared();
    }
}
