/*
 * Holds logging constants and a ViewedReelsCallback whose two hooks only write fixed debug
 * messages under the ReelsStats tag.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Clase auxiliar para trackear estadísticas de reels
 */
public class ReelsStatsHelper {

    private static final String TAG = "ReelsStats";
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());

    /**
     * Static and package-private, so it can be created without a ReelsStatsHelper; neither hook
     * touches shared state.
     */
    static class ReelsStatsCallback implements ViewedReelsManager.ViewedReelsCallback {
        @Override
        public void onAllCleared() {
            Log.d(TAG, "Todos los reels eliminados manualmente");
        }

        @Override
        public void onCacheCleared() {
            Log.d(TAG, "Limpieza manual completada: false");
        }
    }
}
