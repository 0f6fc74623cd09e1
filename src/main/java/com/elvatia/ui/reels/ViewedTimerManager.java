/*
 * Keeps watch timers and reports a reel to ViewedTimerCallback once it has played, unpaused, for
 * at least one second. One PollRunnable on the main looper checks all timers every 500 ms while
 * any exist. It completes and removes timers that reach that time, and it stops itself when the
 * map empties. After that, start must be called again to resume polling.
 */
package com.elvatia.ui.reels;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewedTimerManager {
    /**
     * Keyed by the int that stopTimer calls position. An entry leaves when it completes, when
     * stopTimer removes it, or when cleanupOldTimers drops it.
     */
    public final ConcurrentHashMap<Integer, TimerInfo> timers;
    public final Handler handler;
    public final Runnable pollTask;
    /**
     * True while a poll is posted or running; start checks it so that only one polling chain
     * exists at a time.
     */
    public volatile boolean running = false;
    public ViewedTimerCallback callback;

    public final AtomicInteger completedCount = new AtomicInteger(0);

    public interface ViewedTimerCallback {
        void onTimerCompleted(int reelId);
    }

    public static class TimerInfo {
        public final int reelId;
        public final int position;
        public final long startTime;
        public volatile boolean paused;
        public volatile long pausedDuration;
        public volatile long pausedAt;
        public volatile boolean completed;

        public TimerInfo(int reelId, int position) {
            this.reelId = reelId;
            this.position = position;
            this.startTime = System.currentTimeMillis();
            this.paused = false;
            this.pausedDuration = 0;
            this.pausedAt = 0;
            this.completed = false;
        }

        /**
         * While paused, the time is frozen at pausedAt. Started at 0 and paused at 800 with
         * pausedDuration 0, it reports 800 however long the pause lasts. Running, at now 1500 with
         * 300 ms paused earlier, it reports 1200.
         */
        public long getElapsedTime() {
            if (paused && pausedAt > 0) {
                return (pausedAt - startTime) - pausedDuration;
            }
            return (System.currentTimeMillis() - startTime) - pausedDuration;
        }
    }

    public ViewedTimerManager(ViewedTimerCallback callback) {
        this.callback = callback;
        this.timers = new ConcurrentHashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new PollRunnable(this);
    }

    private static class PollRunnable implements Runnable {
        private final ViewedTimerManager manager;

        PollRunnable(ViewedTimerManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            try {
                ViewedTimerManager.checkTimers(manager);

                // Reposts itself only while timers remain; on an empty map it clears running so
                // the next start can post again. The catch branch follows the same rule, so one
                // failure doesn't end polling.
                if (!manager.timers.isEmpty()) {
                    manager.handler.postDelayed(this, 500);
                } else {
                    manager.running = false;
                    Log.d("ViewedTimerManager", "Timer principal detenido - no hay timers activos");
                }
            } catch (Exception e) {
                android.util.Log.e("ViewedTimerManager", "Error en timer principal", e);
                if (!manager.timers.isEmpty()) {
                    manager.handler.postDelayed(this, 500);
                } else {
                    manager.running = false;
                }
            }
        }
    }

    public static void checkTimers(ViewedTimerManager manager) {
        if (manager.timers.isEmpty()) return;

        int completedBatch = 0;
        var iterator = manager.timers.values().iterator();

        while (iterator.hasNext()) {
            TimerInfo timerInfo = iterator.next();

            try {
                // A timer completes at 1000 ms of elapsed time. With 500 ms polling, it is
                // reported up to about half a second after that.
                if (!timerInfo.completed && !timerInfo.paused &&
                        timerInfo.getElapsedTime() >= 1000L) {

                    // The timer is marked completed and removed even when callback is null, as
                    // after destroy, so it is dropped without being reported or counted.
                    timerInfo.completed = true;

                    if (manager.callback != null) {
                        manager.callback.onTimerCompleted(timerInfo.reelId);
                        completedBatch++;
                        manager.completedCount.incrementAndGet();

                        Log.d("ViewedTimerManager",
                                "✅ Reel " + timerInfo.reelId + " marcado como visto después de " +
                                        timerInfo.getElapsedTime() + "ms (posición " + timerInfo.position + ")");
                    }

                    iterator.remove();
                }
            } catch (Exception e) {
                android.util.Log.e("ViewedTimerManager",
                        "Error procesando timer para reel " + timerInfo.reelId, e);
                // A timer whose processing throws is removed, so it can't fail again on every
                // poll.
                iterator.remove();
            }
        }

        if (completedBatch > 0) {
            android.util.Log.d("ViewedTimerManager",
                    "Batch completado: " + completedBatch + " timers. Total acumulado: " +
                            manager.completedCount.get());
        }
    }

    public void cleanupOldTimers() {
        // Runs only with more than five timers and stops once two remain, so six completed timers
        // lose four. An entry goes when it is completed, older than 120 s, or paused for over 60
        // s.
        if (timers.size() <= 5) return;

        long currentTime = System.currentTimeMillis();
        int removed = 0;

        var iterator = timers.values().iterator();
        while (iterator.hasNext() && timers.size() > 2) {
            TimerInfo info = iterator.next();

            if (info.completed ||
                    (currentTime - info.startTime > 120000) ||
                    (info.paused && info.pausedAt > 0 && currentTime - info.pausedAt > 60000)) {

                iterator.remove();
                removed++;
            }
        }

        if (removed > 0) {
            android.util.Log.d("ViewedTimerManager", "🧹 Limpieza: " + removed + " timers antiguos eliminados");
        }
    }

    public void destroy() {
        stopAll();
        // The callback is dropped after the timers are stopped; completedCount is kept, so the log
        // shows the session total.
        this.callback = null;

        android.util.Log.d("ViewedTimerManager",
                "💥 Timer manager destruido. Total completados en esta sesión: " + completedCount.get());
    }

    public void start() {
        if (!running && !timers.isEmpty()) {
            running = true;
            handler.post(pollTask);
            android.util.Log.d("ViewedTimerManager", "🚀 Timer principal iniciado");
        }
    }

    public void stopAll() {
        int count = timers.size();
        timers.clear();

        if (handler != null) {
            // Removing the pending poll and clearing running lets a later start post a fresh
            // chain.
            handler.removeCallbacks(pollTask);
        }

        running = false;

        if (count > 0) {
            android.util.Log.d("ViewedTimerManager", "⏹️ Todos los timers detenidos (" + count + " activos)");
        }
    }

    public void stopTimer(int position) {
        TimerInfo removed = timers.remove(position);
        if (removed != null) {
            android.util.Log.d("ViewedTimerManager",
                    "⏹️ Timer detenido para posición " + position + " (estaba " +
                            (removed.completed ? "completado" : "activo") + ")");
        }
    }
}
