/*
 * Shows a dialog of reel viewing figures, all derived from one count read from ViewedReelsManager.
 * The constructor inflates the layout, binds the views and wires the buttons. Refresh reads the
 * count on a single background executor, turns it into text with buildStats and posts the result
 * to handler, with both buttons disabled in between. A callback from newResetCallback zeros the
 * figures and notifies resetListener. destroy shuts the executor down and drops pending posts.
 */
package com.elvatia.ui.reels;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.elvatia.R;

import app.callbacks.ReelsClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Diálogo optimizado para mostrar estadísticas de reels
 */
public class ReelsStatsDialog {
    /**
     * SimpleDateFormat is not thread-safe and buildStats runs on the executor, so its use of
     * timeFormat is synchronized on the instance.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());

    public final Context context;
    public final ViewedReelsManager viewedReelsManager;
    public Dialog dialog;
    public final ExecutorService executor;
    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the dialog.
     * Every view update goes through it.
     */
    public final Handler handler;

    // Views
    public TextView viewedCountView;
    public TextView timeSpentView;
    public TextView streakDaysView;
    public TextView dailyAverageView;
    public TextView lastSessionView;
    public TextView cacheInfoView;
    public CardView resetButton;
    public CardView refreshButton;
    public ImageView closeButton;

    public OnStatsResetListener resetListener;

    public interface OnStatsResetListener {
        void onReset();
    }

    // Clase para nombrar y agrupar datos
    public static class StatsData {
        public int viewCount;
        public String timeSpentText;
        public int streakDays;
        public int dailyAverage;
        public String lastSessionText;
        public String cacheInfoText;

        private StatsData() {}
    }

    public ReelsStatsDialog(Context context, ViewedReelsManager viewedReelsManager) {
        this.context = context;
        this.viewedReelsManager = viewedReelsManager;
        // A single thread runs refresh requests one after another, in click order.
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler();

        try {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reels_stats, null);
            bindViews(dialogView);

            // Configurar listeners
            if (closeButton != null) {
                closeButton.setOnClickListener(v -> dismissDialog());
            }
            if (resetButton != null) {
                resetButton.setOnClickListener(new ReelsClickListener(this, 2));
            }
            if (refreshButton != null) {
                refreshButton.setOnClickListener(v -> {
                    // true disables and dims both buttons while the count is read; the post below
                    // passes false to restore them.
                    setButtonsEnabled(true);
                    executor.execute(() -> {
                        StatsData stats = buildStats(viewedReelsManager.getViewedCount());
                        handler.post(() -> {
                            viewedCountView.setText(String.valueOf(stats.viewCount));
                            timeSpentView.setText(stats.timeSpentText);
                            streakDaysView.setText(String.valueOf(stats.streakDays));
                            dailyAverageView.setText(String.valueOf(stats.dailyAverage));
                            lastSessionView.setText(stats.lastSessionText);
                            cacheInfoView.setText(stats.cacheInfoText);
                            setButtonsEnabled(false);
                        });
                    });
                });
            }

            // Crear el diálogo
            dialog = new Dialog(context);
            // Must come before setContentView, because window features cannot be requested after
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);

            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the layout's own background show.
                // Width fills the screen and height follows the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCancelable(true);

        } catch (Exception e) {
            // On any failure here the dialog may stay null; dismissDialog checks for that.
            Log.e("ReelsStatsDialog", "Error inicializando diálogo", e);
        }
    }

    public void bindViews(View dialogView) {
        viewedCountView = dialogView.findViewById(R.id.tv_viewed_count);
        timeSpentView = dialogView.findViewById(R.id.tv_time_spent);
        streakDaysView = dialogView.findViewById(R.id.tv_streak_days);
        dailyAverageView = dialogView.findViewById(R.id.tv_daily_average);
        lastSessionView = dialogView.findViewById(R.id.tv_last_session);
        cacheInfoView = dialogView.findViewById(R.id.tv_cache_info);
        resetButton = dialogView.findViewById(R.id.btn_reset_stats);
        refreshButton = dialogView.findViewById(R.id.btn_refresh_stats);
        closeButton = dialogView.findViewById(R.id.btn_close_dialog);
    }

    /**
     * Derives every figure from viewCount alone, at 3 seconds per view. For 1500 views, 4500 s is
     * 75 min, shown as 1h 15m; the streak is min(150, 30) = 30 and the average is round(1500 / 30)
     * = 50. For 25 views the result is 1 min, streak 2 and average round(12.5) = 13. Below 10
     * views the streak is 0 and the divisor is held at 1, so the average equals the count.
     */
    public static StatsData buildStats(int viewCount) {
        StatsData s = new StatsData();

        s.viewCount = viewCount;

        // Tiempo visto → texto formateado
        int totalMinutes = (viewCount * 3) / 60;
        // Integer division truncates, so 19 views, which is 57 s, show as 0 min.
        if (totalMinutes < 60) {
            s.timeSpentText = totalMinutes + " min";
        } else {
            s.timeSpentText = (totalMinutes / 60) + "h " + (totalMinutes % 60) + "m";
        }

        // Racha
        s.streakDays = Math.min(viewCount / 10, 30);

        // Promedio diario
        s.dailyAverage = Math.round((float) viewCount / Math.max(1, s.streakDays));

        // Última sesión
        synchronized (timeFormat) {
            // The last-session text is always the time the stats were built, not a stored session
            // time.
            s.lastSessionText = "Ahora - " + timeFormat.format(new Date());
        }

        // Cache info
        s.cacheInfoText = "Cache: " + viewCount + " registros";

        return s;
    }

    /**
     * Recounts the figures on the calling thread (the executor) and shows them on the main thread,
     * as the refresh button does.
     */
    public void loadStats() {
        // Gives the same result as a refresh click but skips the disabling step; the buttons end
        // up enabled either way.
        StatsData stats = buildStats(viewedReelsManager.getViewedCount());
        handler.post(() -> {
            viewedCountView.setText(String.valueOf(stats.viewCount));
            timeSpentView.setText(stats.timeSpentText);
            streakDaysView.setText(String.valueOf(stats.streakDays));
            dailyAverageView.setText(String.valueOf(stats.dailyAverage));
            lastSessionView.setText(stats.lastSessionText);
            cacheInfoView.setText(stats.cacheInfoText);
            setButtonsEnabled(false);
        });
    }

    /** The context the dialog was built with (for toasts). */
    public Context getDialogContext() {
        return context;
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls, or calls after a failed
     * constructor, do nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e("ReelsStatsDialog", "Error cerrando diálogo", e);
            }
        }
    }

    /**
     * The argument runs opposite to the buttons: true disables both and sets alpha 0.5, and false
     * enables them at full alpha. Nothing changes unless both buttons were bound.
     */
    public void setButtonsEnabled(boolean enabled) {
        if (resetButton != null && refreshButton != null) {
            resetButton.setEnabled(!enabled);
            refreshButton.setEnabled(!enabled);

            float alpha = enabled ? 0.5f : 1.0f;
            resetButton.setAlpha(alpha);
            refreshButton.setAlpha(alpha);
        }
    }

    /**
     * onCacheCleared writes fixed zero texts through handler, shows a toast, re-enables the
     * buttons and then calls resetListener. onAllCleared only logs.
     */
    private class ResetCallback implements ViewedReelsManager.ViewedReelsCallback {
        @Override
        public void onCacheCleared() {
            handler.post(() -> {
                viewedCountView.setText("0");
                timeSpentView.setText("0 min");
                streakDaysView.setText("0");
                dailyAverageView.setText("0");
                lastSessionView.setText("Nunca");
                cacheInfoView.setText("Cache: 0 registros");

                Toast.makeText(context, "Estadísticas reiniciadas", Toast.LENGTH_SHORT).show();
                setButtonsEnabled(false);

                if (resetListener != null) {
                    resetListener.onReset();
                }
            });
        }

        @Override
        public void onAllCleared() {
            Log.d("ReelsStatsDialog", "Todas las estadísticas han sido reiniciadas");
        }
    }

    /** The callback that shows the zeroed figures after a reset (ReelsStatsDialog$1 forwards to it). */
    public ViewedReelsManager.ViewedReelsCallback newResetCallback() {
        // Each call returns a new instance bound to this dialog's views and handler.
        return new ResetCallback();
    }

    /** Closes the dialog and stops its executor (the fragment's view is going away). */
    public void destroy() {
        dismissDialog();
        // shutdownNow interrupts a running refresh and discards queued ones. Clearing the handler
        // then drops results already posted, so no view is written after destroy. The executor
        // cannot restart, so later refresh clicks would be rejected.
        executor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
    }
}
