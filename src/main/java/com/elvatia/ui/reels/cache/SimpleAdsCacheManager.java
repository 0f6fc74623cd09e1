package com.elvatia.ui.reels.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

/**
 * The reels' ad-video cache (files "ad_<id>.mp4" in the cache directory, their save times in the
 * "ads_cache_prefs" preferences, as ReelsAdapter writes and reads them). Created once per process;
 * creating it drops the cached ads older than seven days, the age ReelsAdapter stops using them at.
 */
public final class SimpleAdsCacheManager {

    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    private static SimpleAdsCacheManager instance;

    private final Context context;

    private SimpleAdsCacheManager(Context context) {
        this.context = context;
        removeExpired();
    }

    public static synchronized SimpleAdsCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new SimpleAdsCacheManager(context.getApplicationContext());
        }
        return instance;
    }

    private void removeExpired() {
        File[] files = context.getCacheDir().listFiles((dir, name) -> name.startsWith("ad_") && name.endsWith(".mp4"));
        if (files == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("ads_cache_prefs", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        for (File file : files) {
            String key = file.getName().substring(0, file.getName().length() - ".mp4".length()) + "_time";
            if (now - prefs.getLong(key, 0) > MAX_AGE_MS) {
                file.delete();
                prefs.edit().remove(key).apply();
                Log.d("SimpleAdsCacheManager", "Ad caducado eliminado: " + file.getName());
            }
        }
    }
}
