/*
 * Handles a reset from the stats dialog: it logs the reset and calls the fragment's fullReset,
 * which rebuilds the feed and its managers from scratch.
 */
package com.elvatia.ui.reels;

import android.util.Log;

class ReelsFragment$4 implements ReelsStatsDialog.OnStatsResetListener {
    public final ReelsFragment fragment;
    public ReelsFragment$4(ReelsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onReset() {
        Log.d("ReelsFragment", "Estadísticas reseteadas, reiniciando contenido...");
        fragment.fullReset();
    }
}
