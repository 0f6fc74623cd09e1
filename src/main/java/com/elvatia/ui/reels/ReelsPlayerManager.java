/*
 * Keeps one ExoPlayer per position and switches playback between them. Callers build a player with
 * createPlayer, store it in players under its position, then call play or playAt. play pauses the
 * player at currentIndex, cancels its seek bar loop and starts the new player. Player listeners
 * forward state changes to a per-player PlayerCallback and, through notifyGlobalState, to the
 * single stateListener. Once releaseAll sets released, the play, resume, pause, progress and
 * listener paths return early, and the flag is never cleared.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ReelsPlayerManager {
    private static final String TAG = "ReelsPlayerManager";

    /**
     * Players keyed by position. The caller fills this map with what createPlayer returns;
     * releasePlayer and releaseAll empty it.
     */
    public final HashMap<Integer, ExoPlayer> players;
    /**
     * One main-looper Handler per position running the seek bar loop. Each updateVideoProgress
     * call replaces the entry, and cancelProgressUpdates removes it and clears its queued runs.
     */
    public final HashMap<Integer, Handler> progressHandlers;
    /**
     * Wall-clock milliseconds of the last play or resume request for each position, read by
     * cleanupInactivePlayers.
     */
    public final HashMap<Integer, Long> lastPlayedTimes;
    /**
     * Main-looper handler shared by the cleanup loop and the deferred error releases; releaseAll
     * clears its queue.
     */
    public final Handler handler;
    public final WeakReference<Context> contextRef;

    /**
     * -1 means no position is current. play sets it only when it finds a player, and releaseAll
     * resets it.
     */
    public int currentIndex = -1;
    /**
     * One-way flag set by releaseAll, so the manager cannot be reused afterwards.
     */
    public boolean released = false;

    /**
     * Combined state for all stored players: onAnyPlaying when at least one reports isPlaying,
     * otherwise onAllPaused. notifyGlobalState delivers it.
     */
    public interface OnPlaybackStateListener {
        void onAllPaused();
        void onAnyPlaying();
    }

    /**
     * Per-player callback given to createPlayer. position is the value passed there, and no calls
     * are made once released is set.
     */
    public interface PlayerCallback {
        void onError(int position);
        void onPlayingChanged(int position, boolean isPlaying);
        void onReady(int position);
        void onBuffering(int position);
    }

    public OnPlaybackStateListener stateListener;

    public ReelsPlayerManager(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.players = new HashMap<>();
        this.progressHandlers = new HashMap<>();
        this.lastPlayedTimes = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());

        // Revisión periódica de reproductores inactivos
        if (!released) {
            // Starts the cleanup loop. Each run reschedules itself 15 s later until releaseAll
            // drops the queued run.
            handler.postDelayed(this::cleanupInactivePlayers, 15000L);
        }

        Log.d(TAG, "🎬 ReelsPlayerManager optimizado creado");
    }

    /**
     * Logs stored players whose last play request is older than the threshold; it does not stop or
     * release them. The keys are copied to an array before the scan.
     */
    private void cleanupInactivePlayers() {
        if (released) return;

        long currentTime = System.currentTimeMillis();
        // 600000 ms. Positions never played have no lastPlayedTimes entry, and the null check
        // skips them.
        long inactiveThreshold = 10 * 60 * 1000; // 10 minutos

        Integer[] keys = players.keySet().toArray(new Integer[0]);
        for (int i = keys.length - 1; i >= 0; i--) {
            int key = keys[i];
            Long lastPlayed = lastPlayedTimes.get(key);

            if (lastPlayed != null && (currentTime - lastPlayed) > inactiveThreshold) {
                Log.d(TAG, "⚠️ Reproductor inactivo detectado: " + key);
            }
        }

        // Reprogramar limpieza si no se ha liberado
        if (!released) {
            // releaseAll both sets released and removes this queued run, which ends the loop.
            handler.postDelayed(this::cleanupInactivePlayers, 15000L);
        }
    }

    /**
     * Readable label for log lines. Unknown codes keep their number, so 7 gives UNKNOWN(7).
     */
    public static String stateName(int state) {
        switch (state) {
            case Player.STATE_IDLE: return "IDLE";
            case Player.STATE_BUFFERING: return "BUFFERING";
            case Player.STATE_READY: return "READY";
            case Player.STATE_ENDED: return "ENDED";
            default: return "UNKNOWN(" + state + ")";
        }
    }

    /**
     * Builds a looping player for url that is prepared but paused, with listeners bound to
     * position and callback. The player is not stored here: callers must put it in players under
     * the same position, because play, resumeCurrentPlayer and updateVideoProgress look only
     * there. Returns null if building or preparing throws.
     */
    public ExoPlayer createPlayer(Context context, String url, int position, PlayerCallback callback) {
        try {
            Log.d(TAG, "🎬 Creando nuevo reproductor para posición " + position + " con URL: " + url);

            ExoPlayer player = new ExoPlayer.Builder(context).build();
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
            player.setMediaItem(mediaItem);
            // REPEAT_MODE_ONE loops the item. The ENDED branch below also rewinds and restarts if
            // that state is reached.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            // Starts paused; play sets playWhenReady when this position becomes current.
            player.setPlayWhenReady(false);

            player.addListener(new Player.Listener() {

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (callback != null && !released) {
                        try {
                            Log.d(TAG, "🎵 isPlaying cambió en posición " + position + ": " + isPlaying);
                            callback.onPlayingChanged(position, isPlaying);
                            // Every playing change re-checks all players, so stateListener sees
                            // the combined state and not just this player.
                            notifyGlobalState();
                        } catch (Exception e) {
                            Log.w(TAG, "Error en callback onIsPlayingChanged", e);
                        }
                    }
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (callback != null && !released) {
                        try {
                            Log.d(TAG, "📊 Estado de reproducción cambió en posición " + position + ": " + stateName(playbackState));

                            switch (playbackState) {
                                case Player.STATE_IDLE:
                                    Log.d(TAG, "⏸️ Reproductor en IDLE - posición: " + position);
                                    break;
                                case Player.STATE_BUFFERING:
                                    Log.d(TAG, "🔄 Reproductor BUFFERING - posición: " + position);
                                    callback.onBuffering(position);
                                    break;
                                case Player.STATE_READY:
                                    Log.d(TAG, "✅ Reproductor READY - posición: " + position);
                                    callback.onReady(position);
                                    break;
                                case Player.STATE_ENDED:
                                    Log.d(TAG, "🔚 Reproductor ENDED - posición: " + position);
                                    // Reiniciar el video al terminar
                                    if (!released && player != null) {
                                        Log.d(TAG, "🔄 Reiniciando video en posición: " + position);
                                        // Rewinds and resumes this same player, so an ended clip
                                        // starts over without any call from outside.
                                        player.seekTo(0);
                                        player.setPlayWhenReady(true);
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "Error en callback onPlaybackStateChanged", e);
                        }
                    }
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    if (mediaItem != null) {
                        Log.d(TAG, "🔄 Transición de media en posición " + position + " - razón: " + reason);
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Log.e(TAG, "❌ Error en reproductor posición " + position + ": " +
                            error.getMessage() + " - Código: " + error.errorCode +
                            " - Causa: " + error.getCause());

                    // Notificar al callback del error
                    if (callback != null && !released) {
                        try {
                            // The callback hears of the error first, while the player is still in
                            // players.
                            callback.onError(position);
                        } catch (Exception e) {
                            Log.w(TAG, "Error en callback onPlayerError", e);
                        }
                    }

                    // Liberar reproductor con error para recreación posterior
                    handler.post(() -> {
                        // The release is posted rather than run inline, so the player is stopped
                        // and released after this listener call returns. The next createPlayer for
                        // the position then builds a new one.
                        releasePlayer(position);
                    });
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    Log.d(TAG, "📺 Tamaño de video cambiado en posición " + position + ": " +
                            videoSize.width + "x" + videoSize.height);
                }
            });

            // Preparar de forma asíncrona
            Log.d(TAG, "⚙️ Preparando reproductor para posición: " + position);
            // prepare returns at once. Loading goes on in the background and is reported through
            // onPlaybackStateChanged as BUFFERING, then READY.
            player.prepare();

            return player;
        } catch (Exception e) {
            Log.e(TAG, "❌ Error configurando reproductor para posición " + position, e);
            return null;
        }
    }

    /**
     * Runs a 300 ms loop that copies the player's position and duration, both in milliseconds, to
     * seekBar. Any earlier loop for the position is cancelled first, so repeated calls do not
     * double the ticks. The loop ends the first time the player is not playing, so it must be
     * started again after a resume. For example, a 15000 ms clip at 4200 ms sets max 15000 and
     * progress 4200.
     */
    public void updateVideoProgress(SeekBar seekBar, int position) {
        if (released || seekBar == null) return;

        cancelProgressUpdates(position);
        ExoPlayer player = players.get(position);
        if (player == null) return;

        // A handler for this position alone lets cancelProgressUpdates clear exactly this loop
        // without touching the shared handler.
        Handler progressHandler = new Handler(Looper.getMainLooper());
        progressHandlers.put(position, progressHandler);

        progressHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (released || !player.isPlaying()) return;

                    long currentPosition = player.getCurrentPosition();
                    long duration = player.getDuration();

                    // Duration stays a negative unset value until the media is prepared. The bar
                    // is left unchanged then, but the loop keeps polling.
                    if (duration > 0) {
                        seekBar.setMax((int) duration);
                        seekBar.setProgress((int) currentPosition);
                    }

                    progressHandler.postDelayed(this, 300);
                } catch (Exception e) {
                    Log.w(TAG, "Error actualizando progreso", e);
                    // An exception ends this position's loop and removes its handler from
                    // progressHandlers.
                    cancelProgressUpdates(position);
                }
            }
        });
    }

    /**
     * Does nothing for a position without a loop, because remove returns null.
     */
    public void cancelProgressUpdates(int position) {
        Handler h = progressHandlers.remove(position);
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resumes only the player at currentIndex, for example after pauseAll; it does not restart the
     * progress loop. If setPlayWhenReady throws, that player is released and removed.
     */
    public void resumeCurrentPlayer() {
        if (released || currentIndex == -1) return;

        ExoPlayer player = players.get(currentIndex);
        if (player != null) {
            try {
                player.setPlayWhenReady(true);
                lastPlayedTimes.put(currentIndex, System.currentTimeMillis());
                Log.d(TAG, "▶️ Reproductor actual reanudado: " + currentIndex);
            } catch (Exception e) {
                Log.w(TAG, "Error reanudando reproductor actual", e);
                releasePlayer(currentIndex);
            }
        }
    }

    /** The name ReelsFragment's start-position runnables (com.amazon.device.ads q_2 / t_2) call play by. */
    public void playAt(int position) {
        play(position);
    }

    /**
     * The old current player is paused and its loop cancelled before the new one starts, so this
     * path never leaves two positions playing. If no player is stored for position, the old one
     * stays paused and currentIndex keeps its old value. Replaying the current position skips the
     * pause step.
     */
    public void play(int position) {
        if (released) {
            Log.w(TAG, "❌ Manager destruido, no se puede reproducir");
            return;
        }

        Log.d(TAG, "🎬 Intentando reproducir en posición: " + position);

        // Pausar reproductor actual si existe
        if (currentIndex != -1 && currentIndex != position) {
            ExoPlayer currentPlayer = players.get(currentIndex);
            if (currentPlayer != null) {
                try {
                    Log.d(TAG, "⏸️ Pausando reproductor anterior en posición: " + currentIndex);
                    currentPlayer.setPlayWhenReady(false);
                } catch (Exception e) {
                    Log.w(TAG, "Error pausando reproductor anterior", e);
                }
            }
            cancelProgressUpdates(currentIndex);
        }

        // Reproducir nuevo reproductor
        ExoPlayer newPlayer = players.get(position);
        if (newPlayer != null) {
            try {
                int playbackState = newPlayer.getPlaybackState();
                Log.d(TAG, "📊 Estado del reproductor en posición " + position + ": " + stateName(playbackState));

                // Verificar si el estado es válido para reproducir
                boolean healthy = false;
                if (!released) {
                    ExoPlayer checkedPlayer = players.get(position);
                    if (checkedPlayer != null) {
                        try {
                            healthy = checkedPlayer.getPlaybackState() != Player.STATE_IDLE
                                    || checkedPlayer.getMediaItemCount() > 0;
                        } catch (Exception e) {
                            Log.w(TAG, "Error verificando salud del reproductor", e);
                        }
                    }
                }
                if (!healthy) {
                    Log.w(TAG, "⚠️ Reproductor no saludable en posición " + position + ", será recreado en próximo acceso");
                }

                newPlayer.setPlayWhenReady(true);
                // currentIndex moves only after setPlayWhenReady succeeds. If that throws, the
                // catch releases the player and currentIndex stays unchanged.
                currentIndex = position;
                lastPlayedTimes.put(position, System.currentTimeMillis());

                Log.d(TAG, "▶️ Reproduciendo posición: " + position + " - Estado: " + stateName(playbackState));

                if (playbackState == Player.STATE_IDLE) {
                    Log.d(TAG, "🔄 Reproductor en IDLE, forzando preparación en posición: " + position);
                }

            } catch (Exception e) {
                Log.e(TAG, "❌ Error reproduciendo posición " + position + ", liberando reproductor", e);
                releasePlayer(position);
            }
        } else {
            Log.e(TAG, "❌ No hay reproductor para posición: " + position);
        }
    }

    /**
     * Reports onAnyPlaying as soon as one stored player is playing, otherwise onAllPaused, which
     * includes the case of no players. Exceptions from the listener are logged and swallowed.
     */
    public void notifyGlobalState() {
        if (stateListener == null || released) return;

        try {
            for (ExoPlayer player : players.values()) {
                if (player != null && player.isPlaying()) {
                    stateListener.onAnyPlaying();
                    return;
                }
            }
            stateListener.onAllPaused();
        } catch (Exception e) {
            Log.w(TAG, "Error notificando estado global", e);
        }
    }

    /**
     * Stops and releases the player for position, then drops its timestamp and progress loop. It
     * runs even after releaseAll and for positions never stored. If position was currentIndex,
     * currentIndex still points to it, and later play or resume calls find no player there.
     */
    public void releasePlayer(int position) {
        ExoPlayer player = players.remove(position);
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                Log.w(TAG, "Error liberando reproductor individual", e);
            }
        }
        lastPlayedTimes.remove(position);
        cancelProgressUpdates(position);
        Log.d(TAG, "🧹 Reproductor liberado: " + position);
    }

    public void releaseAll() {
        Log.d(TAG, "🧹 Liberando todos los reproductores...");
        // Set first so listener callbacks fired by stop() below, and any queued loop runs, see
        // released and return early.
        released = true;

        if (handler != null) {
            // Drops the cleanup loop and any queued error releases; the loop below releases those
            // players anyway.
            handler.removeCallbacksAndMessages(null);
        }

        for (ExoPlayer player : players.values()) {
            if (player != null) {
                try {
                    player.stop();
                    player.release();
                } catch (Exception e) {
                    Log.w(TAG, "Error liberando reproductor en releaseAll", e);
                }
            }
        }

        // Copia de las claves: cancelProgressUpdates modifica el mapa
        for (Integer key : new ArrayList<>(progressHandlers.keySet())) {
            cancelProgressUpdates(key);
        }

        // Cleared only after the loop, so iterating values() is not disturbed.
        players.clear();
        lastPlayedTimes.clear();
        currentIndex = -1;

        Log.d(TAG, "✅ Todos los reproductores liberados");
    }

    /**
     * Pauses every stored player and stops every progress loop but keeps currentIndex, so
     * resumeCurrentPlayer can restart the same position.
     */
    public void pauseAll() {
        if (released) return;

        Log.d(TAG, "⏸️ Pausando todos los reproductores...");
        for (ExoPlayer player : players.values()) {
            if (player != null) {
                try {
                    player.setPlayWhenReady(false);
                } catch (Exception e) {
                    Log.w(TAG, "Error pausando reproductor", e);
                }
            }
        }

        // Copia de las claves: cancelProgressUpdates modifica el mapa
        for (Integer key : new ArrayList<>(progressHandlers.keySet())) {
            cancelProgressUpdates(key);
        }

        // Listeners get onAllPaused unless some player still reports isPlaying.
        notifyGlobalState();
        Log.d(TAG, "✅ Todos los reproductores pausados");
    }

    /**
     * Replaces any earlier listener. Passing null stops the combined-state notifications, because
     * notifyGlobalState returns early.
     */
    public void setOnPlaybackStateListener(OnPlaybackStateListener listener) {
        this.stateListener = listener;
    }
}
