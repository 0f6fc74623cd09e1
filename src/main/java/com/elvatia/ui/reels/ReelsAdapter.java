/*
 * Binds reel items into RecyclerView pages. Each bind sets the text and the thumbnail, takes an
 * ExoPlayer for the position from the shared ReelsPlayerManager, and wires the click handlers. An
 * ad plays from a cached local file if a copy younger than seven days exists; otherwise it streams
 * from the network while a background download fills the cache through ReelsAdapter$1. Player
 * events reach the holder through ReelsAdapter$2. Likes are limited to one per reel every 24 hours
 * through the reel_likes preferences, and ReelsAdapter$3 handles the server reply. onViewRecycled
 * removes the players and listeners that binding attached.
 */
package com.elvatia.ui.reels;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.rs_2;
import com.applovin.impl.wx_2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.elvatia.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Both managers are held by WeakReference, so every use reads them with get() and skips the work
 * if they have been collected.
 */
public class ReelsAdapter extends RecyclerView.Adapter<ReelsAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, without copying, and is indexed directly by adapter position.
     * Positions are bounds-checked before each access.
     */
    public final List<ReelsApiManager.ReelModel> reels;
    public final WeakReference<ReelsApiManager> apiManager;
    /**
     * Opened lazily in onCreateViewHolder or onLikeClicked. While it is null, isLikeAllowed treats
     * every reel as likeable.
     */
    public SharedPreferences likePrefs;
    public final WeakReference<ReelsPlayerManager> playerManager;

    public ReelsAdapter(List<ReelsApiManager.ReelModel> reels,
                        ReelsApiManager apiManager,
                        ReelsPlayerManager playerManager,
                        ViewedReelsManager viewedReelsManager,
                        ViewedTimerManager viewedTimerManager) {
        this.reels = reels;
        this.apiManager = new WeakReference<>(apiManager);
        this.playerManager = new WeakReference<>(playerManager);
        // WeakReferences creadas sin guardar: estos managers no se usan en el adapter
        new WeakReference<>(viewedReelsManager);
        new WeakReference<>(viewedTimerManager);
    }

    // ===========================
    // ViewHolder
    // ===========================
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final StyledPlayerView playerView;
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView description;
        public final TextView likesText;
        public final ImageView likeButton;
        public final ImageView shareButton;
        public final Button watchNowButton;
        public final ImageView playButton;
        public final ProgressBar progressBar;
        public final SeekBar seekBar;

        /**
         * Each view is looked up once per holder. findViewById returns null when the layout lacks
         * an id, which is why every use below checks for null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView    = itemView.findViewById(R.id.player_view);
            thumbnail     = itemView.findViewById(R.id.iv_thumbnail);
            title         = itemView.findViewById(R.id.tv_nombre);
            description   = itemView.findViewById(R.id.tv_descripcion);
            likesText     = itemView.findViewById(R.id.tv_likes);
            likeButton    = itemView.findViewById(R.id.iv_like);
            shareButton   = itemView.findViewById(R.id.iv_share);
            watchNowButton = itemView.findViewById(R.id.btn_ver_ahora);
            playButton    = itemView.findViewById(R.id.btn_play);
            progressBar   = itemView.findViewById(R.id.progressBar);
            seekBar       = itemView.findViewById(R.id.seek_bar);
        }
    }

    // ===========================
    // LIFECYCLE
    // ===========================
    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reel, parent, false);

        // The preferences are opened only once, from the first parent's context, and are then
        // shared by all holders.
        if (likePrefs == null) {
            try {
                likePrefs = parent.getContext().getSharedPreferences("reel_likes", android.content.Context.MODE_PRIVATE);
            } catch (Exception e) {
                Log.w("ReelsAdapter", "Error inicializando preferencias de likes", e);
            }
        }

        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position past the end of the list is logged, and the holder is left as it was.
        if (position >= reels.size()) {
            rs_2.d(position, "Posición fuera de rango: ", "ReelsAdapter");
            return;
        }

        ReelsApiManager.ReelModel reel = reels.get(position);

        // ID -1: elemento vacío, solo queda visible el PlayerView sin reproductor
        if (reel.id == -1) {
            setOverlayVisibility(holder, View.GONE);
            if (holder.playerView != null) {
                holder.playerView.setPlayer(null);
                holder.playerView.setVisibility(View.VISIBLE);
            }
            return;
        }

        try {
            if (holder.playerView != null) {
                // Detaching any previous player first keeps a recycled view from showing another
                // position's video while the new player is set up.
                holder.playerView.setPlayer(null);
            }

            setOverlayVisibility(holder, View.VISIBLE);
            bindReelText(holder, reel);
            loadThumbnail(holder, reel);
            configurePlayer(holder, position, reel);
            bindClickListeners(holder, position, reel);

            // The like icon colour follows the cooldown: white while a like is allowed, and dark
            // red while the last like is less than 24 hours old.
            int reelId = reel.id;
            ImageView likeBtn = holder.likeButton;
            if (likeBtn != null) {
                try {
                    android.content.Context ctx = likeBtn.getContext();
                    if (ctx != null) {
                        boolean active = isLikeAllowed(reelId);
                        likeBtn.setColorFilter(ContextCompat.getColor(
                                ctx,
                                active ? android.R.color.white : android.R.color.holo_red_dark));
                    }
                } catch (Exception e) {
                    Log.w("ReelsAdapter", "Error actualizando botón like", e);
                }
            }

        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error configurando reel en posición " + position, e);
        }
    }

    @Override
    public final void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder.playerView != null) {
                // Unbinding the player releases nothing. The player stays in the manager's pool,
                // so it can be reused when this position is bound again.
                holder.playerView.setPlayer(null);
            }

            // Liberar el listener del SeekBar
            if (holder.seekBar != null) {
                holder.seekBar.setOnSeekBarChangeListener(null);
            }

            // Cancelar carga pendiente de Glide antes de reciclar
            if (holder.thumbnail != null) {
                android.content.Context ctx = holder.itemView.getContext();
                if (ctx != null) {
                    com.bumptech.glide.Glide.with(ctx)
                            .clear(holder.thumbnail);
                }
            }

            // Quitar listeners asignados en bindClickListeners
            try {
                if (holder.watchNowButton != null) holder.watchNowButton.setOnClickListener(null);
                if (holder.playerView     != null) holder.playerView.setOnClickListener(null);
                if (holder.playButton     != null) holder.playButton.setOnClickListener(null);
                if (holder.likeButton     != null) holder.likeButton.setOnClickListener(null);
                if (holder.shareButton    != null) holder.shareButton.setOnClickListener(null);
            } catch (Exception e) {
                Log.w("ReelsAdapter", "Error limpiando listeners", e);
            }

        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error reciclando vista", e);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero items, and the other methods index the list directly.
        return reels != null ? reels.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Returns the reel id, so both the -1 placeholder item and a position past the end give
        // -1.
        if (reels != null && position < reels.size()) {
            return reels.get(position).id;
        }
        return -1;
    }

    // ===========================
    // HELPERS DE UI
    // ===========================

    public static void setOverlayVisibility(ViewHolder holder, int visibility) {
        if (holder.playerView != null)  holder.playerView.setVisibility(visibility);
        if (holder.thumbnail  != null)  holder.thumbnail.setVisibility(visibility);
        if (holder.title      != null)  holder.title.setVisibility(visibility);
        if (holder.description != null) holder.description.setVisibility(visibility);
        if (holder.likesText  != null)  holder.likesText.setVisibility(visibility);
        if (holder.likeButton != null)  holder.likeButton.setVisibility(visibility);
        if (holder.shareButton != null) holder.shareButton.setVisibility(visibility);
        if (holder.watchNowButton != null) holder.watchNowButton.setVisibility(visibility);
        if (holder.seekBar    != null)  holder.seekBar.setVisibility(visibility);
        if (holder.playButton != null)  holder.playButton.setVisibility(View.GONE); // playButton siempre arranca oculto
        // The progress bar follows the overlay: it is shown for VISIBLE and set to GONE for both
        // INVISIBLE and GONE.
        if (holder.progressBar != null) {
            holder.progressBar.setVisibility(
                    visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    public static void bindReelText(ViewHolder holder, ReelsApiManager.ReelModel reel) {
        if (holder.title != null) {
            String nombre = reel.name != null ? reel.name : "Sin título";
            // Ad titles get a target emoji prefix, and a null name becomes a fixed placeholder
            // title.
            holder.title.setText(reel.isAd ? "🎯 " + nombre : nombre);
        }
        if (holder.description != null) {
            holder.description.setText(reel.description != null ? reel.description : "");
        }
        if (holder.likesText != null) {
            // A negative like count is shown as 0.
            holder.likesText.setText(String.valueOf(Math.max(0, reel.likes)));
        }
    }

    public static void loadThumbnail(ViewHolder holder, ReelsApiManager.ReelModel reel) {
        if (holder.thumbnail == null) return;
        try {
            android.content.Context ctx = holder.itemView.getContext();
            // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk rather than
            // the original source data.
            if (ctx != null && reel.thumbnail != null && !reel.thumbnail.isEmpty()) {
                com.bumptech.glide.Glide.with(ctx)
                        .load(reel.thumbnail)
                        .centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .into(holder.thumbnail);
            } else {
                holder.thumbnail.setImageDrawable(null); // sin thumbnail limpia en vez de mostrar la imagen del view reciclado
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error cargando thumbnail", e);
            try { holder.thumbnail.setImageDrawable(null); } catch (Exception ignored) {}
        }
    }

    /**
     * Worked example: a like stored 23 h ago gives 82,800,000 ms, which is not above 86,400,000,
     * so the result is false. A reel that was never liked reads 0 and passes. Exactly 24 h is
     * still blocked, which matches the <= test in onLikeClicked.
     */
    public final boolean isLikeAllowed(int reelId) {
        if (likePrefs == null) return true;
        try {
            long lastLike = likePrefs.getLong("like_" + reelId, 0);
            return System.currentTimeMillis() - lastLike > 24 * 60 * 60 * 1000;
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error verificando cooldown de like", e);
            return true;
        }
    }

    // ===========================
    // PLAYER
    // ===========================

    public final void configurePlayer(ViewHolder holder, int position, ReelsApiManager.ReelModel reel) {
        // Without the manager or a PlayerView there is nothing to attach, so the holder keeps the
        // overlay state that onBindViewHolder set.
        ReelsPlayerManager manager = playerManager.get();
        if (manager == null || holder.playerView == null) {
            Log.w("ReelsAdapter", "PlayerManager o PlayerView no disponible");
            return;
        }

        // An empty URL shows the play button instead of the spinner, because no player will be
        // created to report its state.
        if (reel.videoUrl == null || reel.videoUrl.isEmpty()) {
            Log.e("ReelsAdapter",
                    "❌ URL de video vacía para reel ID: " + reel.id + " (Pos: " + position + ")");
            if (holder.progressBar != null) holder.progressBar.setVisibility(View.GONE);
            if (holder.playButton  != null) holder.playButton.setVisibility(View.VISIBLE);
            return;
        }

        Log.d("ReelsAdapter", "🎬 Configurando player para pos " + position
                + " - ID: " + reel.id + " - Es Ad: " + reel.isAd + " - URL: " + reel.videoUrl);

        final ImageView playButton  = holder.playButton;
        final View      progressBar = holder.progressBar;

        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                Log.d("ReelsAdapter", "🔄 ProgressBar mostrado para posición: " + position);
            }
            if (playButton != null) {
                playButton.setVisibility(View.GONE);
            }

            // Ads go through the cache check first, while other reels stream their URL directly.
            if (reel.isAd) {
                prepareAdSource(holder, position, reel, manager);
            } else {
                attachPlayer(holder, position, reel.videoUrl, manager);
            }

        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error configurando player para posición " + position, e);
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (playButton  != null) playButton.setVisibility(View.VISIBLE);
            if (holder.thumbnail != null) holder.thumbnail.setVisibility(View.VISIBLE);
        }
    }

    public final void prepareAdSource(ViewHolder holder, int position,
                                      ReelsApiManager.ReelModel reel,
                                      ReelsPlayerManager manager) {
        // Stays null unless a fresh cached copy is found. A null value selects the network path
        // below.
        String videoSource = null;
        android.content.Context context = holder.itemView.getContext();

        try {
            // Verificar si el video del anuncio ya está en caché
            File cacheDir = context.getCacheDir();
            File cachedFile = new File(cacheDir, "ad_" + reel.id + ".mp4");
            // A file of zero length is treated as missing.
            if (cachedFile.exists() && cachedFile.length() > 0) {
                // Verificar que la caché no tenga más de 7 días
                android.content.SharedPreferences cachePrefs =
                        context.getSharedPreferences("ads_cache_prefs",
                                android.content.Context.MODE_PRIVATE);
                // A file with no stored time reads 0, so its age equals the current epoch time and
                // it is deleted as stale.
                long cacheTime = cachePrefs.getLong("ad_" + reel.id + "_time", 0);
                long ageMillis = System.currentTimeMillis() - cacheTime;
                // Seven days is 604,800,000 ms, which still fits in an int before the value is
                // widened to long.
                long sevenDays = 7 * 24 * 60 * 60 * 1000;

                if (ageMillis < sevenDays) {
                    videoSource = cachedFile.getAbsolutePath();
                } else {
                    cachedFile.delete();
                    cachePrefs.edit().remove("ad_" + reel.id + "_time").apply();
                }
            }
        } catch (Exception e) {
            Log.w("ReelsAdapter", "Error verificando cache", e);
        }

        if (videoSource != null) {
            Log.d("ReelsAdapter", "📁 Cache HIT para ad ID: " + reel.id);
            attachPlayer(holder, position, "file://" + videoSource, manager);
        } else {
            Log.d("ReelsAdapter", "📥 Cache MISS para ad ID: " + reel.id);
            attachPlayer(holder, position, reel.videoUrl, manager);

            // Descargar en segundo plano para la caché
            Context adContext = holder.itemView.getContext();
            // Playback does not wait for the download; the cached file only helps on a later bind.
            // A new thread starts on every cache miss, and that thread only queues the request,
            // which OkHttp then runs asynchronously.
            new Thread(() -> downloadAdToCache(reel, adContext)).start();
        }
    }

    public final void attachPlayer(ViewHolder holder, int position, String videoUrl,
                                   ReelsPlayerManager manager) {
        // A new callback is made for each attach and tied to this holder. It is passed to
        // createPlayer and is also called directly below when an existing player is already ready.
        ReelsPlayerManager.PlayerCallback callback = new ReelsAdapter$2(this, holder);

        // Reutiliza el reproductor de la posición o crea uno nuevo,
        // liberando reproductores lejanos cuando ya hay 5 o más
        ExoPlayer exo;
        if (manager.released) {
            Log.w("ReelsPlayerManager", "❌ Manager destruido, no se puede crear reproductor");
            exo = null;
        } else {
            Context context = manager.contextRef.get();
            if (context != null) {
                HashMap<Integer, Long> accessTimes = manager.lastPlayedTimes;
                // The access time is recorded before any cleanup so that this position counts as
                // recently used. Entries touched within the last 10 s are never evicted.
                accessTimes.put(position, System.currentTimeMillis());
                HashMap<Integer, ExoPlayer> players = manager.players;
                // A reused player keeps the media it was created with; videoUrl is only used when
                // a player is created.
                exo = players.get(position);
                if (exo == null) {
                    // Eviction runs only when a new player is needed and 5 or more already exist.
                    // It stops once the count drops below 5. It skips players within 2 positions
                    // of manager.currentIndex and players used in the last 10 s, so if all of them
                    // are protected the pool grows past 5. Worked example: with currentIndex 10
                    // and idle players at 3, 9, 10, 11 and 12, only 3 is released and the loop
                    // ends with 4 players.
                    if (players.size() >= 5 && !manager.released) {
                        long now = System.currentTimeMillis();
                        Iterator<Map.Entry<Integer, ExoPlayer>> iterator = players.entrySet().iterator();
                        int removed = 0;
                        while (iterator.hasNext() && players.size() >= 5) {
                            Map.Entry<Integer, ExoPlayer> entry = iterator.next();
                            Integer key = entry.getKey();
                            int keyPosition = key;
                            if (Math.abs(keyPosition - manager.currentIndex) <= 2) {
                                continue;
                            }
                            Long lastAccess = accessTimes.get(key);
                            if (lastAccess != null && now - lastAccess <= 10000L) {
                                continue;
                            }
                            ExoPlayer oldPlayer = entry.getValue();
                            if (oldPlayer != null) {
                                try {
                                    oldPlayer.stop();
                                    oldPlayer.release();
                                } catch (Exception e) {
                                    Log.w("ReelsPlayerManager", "Error liberando reproductor en cleanup forzado", e);
                                }
                            }
                            // Removing through the iterator is required while iterating the map,
                            // because calling players.remove here would throw
                            // ConcurrentModificationException. The access time and the progress
                            // updates are cleared as well so that both maps stay in step.
                            iterator.remove();
                            accessTimes.remove(key);
                            manager.cancelProgressUpdates(keyPosition);
                            removed++;
                            wx_2.d(keyPosition, "🧹 Reproductor eliminado (forzado): ", "ReelsPlayerManager");
                        }
                        if (removed > 0) {
                            Log.d("ReelsPlayerManager",
                                    "✅ Cleanup forzado completado: " + removed + " reproductores liberados");
                        }
                    }
                    try {
                        exo = manager.createPlayer(context, videoUrl, position, callback);
                        if (exo != null) {
                            players.put(position, exo);
                            Log.d("ReelsPlayerManager",
                                    "✅ Nuevo reproductor creado para posición: " + position
                                    + " (Total: " + players.size() + ")");
                        }
                    } catch (Exception e) {
                        Log.e("ReelsPlayerManager", "❌ Error creando reproductor para posición " + position, e);
                        exo = null;
                    }
                } else {
                    try {
                        int state = exo.getPlaybackState();
                        Log.d("ReelsPlayerManager",
                                "🔍 Reproductor existente en posición " + position + " - Estado: "
                                + ReelsPlayerManager.stateName(state));
                        // An idle player with no media items is treated as unusable and is rebuilt
                        // for this URL. An idle player that still has items is reused as it is.
                        if (state == Player.STATE_IDLE && exo.getMediaItemCount() == 0) {
                            Log.d("ReelsPlayerManager",
                                    "🔄 Recreando reproductor en estado idle para posición: " + position);
                            manager.releasePlayer(position);
                            exo = manager.createPlayer(context, videoUrl, position, callback);
                            if (exo != null) {
                                players.put(position, exo);
                            }
                        }
                    } catch (Exception e) {
                        Log.w("ReelsPlayerManager",
                                "⚠️ Error verificando estado del reproductor, recreando...", e);
                        // Any failure while reading the state also forces the player to be
                        // rebuilt.
                        manager.releasePlayer(position);
                        exo = manager.createPlayer(context, videoUrl, position, callback);
                        if (exo != null) {
                            players.put(position, exo);
                        }
                    }
                }
            } else {
                Log.w("ReelsPlayerManager", "❌ Context perdido, no se puede crear reproductor");
                exo = null;
            }
        }

        if (exo != null) {
            holder.playerView.setPlayer(exo);
            Log.d("ReelsAdapter", "🎬 Reproductor asignado a posición: " + position);

            try {
                int state = exo.getPlaybackState();
                Log.d("ReelsAdapter", "📊 Estado inicial del reproductor en posición " + position
                        + ": " + (state == Player.STATE_IDLE ? "IDLE"
                        : state == Player.STATE_BUFFERING ? "BUFFERING"
                        : state == Player.STATE_READY ? "READY"
                        : state == Player.STATE_ENDED ? "ENDED"
                        : "UNKNOWN(" + state + ")"));
                // A reused player that is already READY sends no new READY event, so this holder
                // is told at once; ENDED keeps the state configurePlayer gave it.
                if (state == Player.STATE_IDLE
                        || state == Player.STATE_BUFFERING) {
                    // IDLE and BUFFERING keep the spinner visible until the callback reports
                    // ready.
                    if (holder.progressBar != null) holder.progressBar.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY) {
                    callback.onReady(position);
                }
            } catch (Exception e) {
                Log.w("ReelsAdapter", "Error verificando estado inicial del reproductor", e);
            }
        } else {
            // With no player available, the holder falls back to the thumbnail and the play
            // button.
            rs_2.d(position, "❌ No se pudo obtener reproductor para posición: ", "ReelsAdapter");
            if (holder.progressBar != null) holder.progressBar.setVisibility(View.GONE);
            if (holder.playButton  != null) holder.playButton.setVisibility(View.VISIBLE);
            if (holder.thumbnail   != null) holder.thumbnail.setVisibility(View.VISIBLE);
        }
    }

    // ===========================
    // CLICKS
    // ===========================

    public final void bindClickListeners(ViewHolder holder, int position,
                                         ReelsApiManager.ReelModel reel) {
        // The listeners capture this bind's position and reel. onViewRecycled clears them so that
        // a recycled view cannot act on an earlier item.
        android.content.Context ctx = holder.itemView.getContext();
        if (ctx == null) return;

        if (holder.watchNowButton != null) {
            holder.watchNowButton.setOnClickListener(v -> onWatchNowClicked(ctx, reel));
        }

        // One listener instance serves both the video surface and the play button.
        View.OnClickListener playPause = new PlayPauseClickListener(this, position);
        if (holder.playerView  != null) holder.playerView.setOnClickListener(playPause);
        if (holder.playButton  != null) holder.playButton.setOnClickListener(playPause);

        if (holder.likeButton != null) {
            holder.likeButton.setOnClickListener(v ->
                    onLikeClicked(ctx, reel, position, holder));
        }
        if (holder.shareButton != null) {
            holder.shareButton.setOnClickListener(new ReelShareClickListener(this, reel, ctx, 0));
        }
    }

    private void onWatchNowClicked(android.content.Context ctx, ReelsApiManager.ReelModel reel) {
        try {
            String url = reel.appUrl;
            if (url == null || url.isEmpty()) {
                Log.w("ReelsAdapter", "No hay URL de Pelisplus para este reel");
                return;
            }
            // An ad link is URL-encoded and sent as a query parameter to a fixed redirect page,
            // while other reels open their link unchanged.
            String wrappedUrl = reel.isAd
                    ? "https://movies.example/redirect.html?termino=" + Uri.encode(url)
                    : url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(wrappedUrl));
            // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a context that is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error al abrir enlace de Pelisplus", e);
        }
    }

    private void onLikeClicked(android.content.Context ctx, ReelsApiManager.ReelModel reel,
                               int position, ViewHolder holder) {
        try {
            if (likePrefs == null) {
                likePrefs = ctx.getSharedPreferences("reel_likes", android.content.Context.MODE_PRIVATE);
            }
            int reelId = reel.id;
            // Uses the same 24 h rule as isLikeAllowed. Worked example: a like 20.5 h ago leaves
            // 3.5 h, and integer division reports that as 3 h.
            long lastLike = likePrefs.getLong("like_" + reelId, 0);
            long now = System.currentTimeMillis();

            if (now - lastLike <= 24 * 60 * 60 * 1000) {
                long hoursLeft = (lastLike + 24 * 60 * 60 * 1000 - now) / (60 * 60 * 1000);
                Toast.makeText(ctx, "Ya diste like. Vuelve en " + hoursLeft + " h", Toast.LENGTH_SHORT).show();
                return;
            }

            // Incremento inmediato en UI; ReelsAdapter$3 ajusta el contador con la
            // respuesta del servidor o lo revierte si falla
            int currentLikes = reel.likes;
            int newLikes = currentLikes + 1;
            // The screen shows the model's count plus one, but the model itself is not written
            // here. ReelsAdapter$3 updates it from the server reply, or restores currentLikes if
            // the request fails.
            holder.likesText.setText(String.valueOf(newLikes));
            holder.likeButton.setColorFilter(
                    ContextCompat.getColor(ctx, android.R.color.holo_red_dark));
            // The cooldown is saved before the request is sent. A failed request, or one never
            // sent because the manager was collected, still blocks another like for 24 h.
            likePrefs.edit().putLong("like_" + reelId, now).apply();

            ReelsApiManager manager = apiManager.get();
            if (manager != null) {
                manager.sendLike(reelId, new ReelsAdapter$3(this, holder.likesText, position,
                        holder.likeButton, currentLikes));
            }

        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error procesando like", e);
        }
    }

    private void onShareClicked(android.content.Context ctx, ReelsApiManager.ReelModel reel) {
        try {
            String reelUrl = reel.appUrl;
            // A missing link falls back to a fixed default address, and a missing description
            // falls back to fixed text.
            if (reelUrl == null || reelUrl.isEmpty()) reelUrl = "https://movies.example";
            String description = reel.description != null
                    ? reel.description : "Contenido increíble";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "🔥 ¡Mira este contenido increíble! 🎬\n\n"
                    + description + "\n\n"
                    + "🔗 Ver más: " + reelUrl + "\n\n"
                    + "📱 Descarga CineVista para ver mucho más.");
            ctx.startActivity(shareIntent);
        } catch (Exception e) {
            Log.e("ReelsAdapter", "Error compartiendo contenido", e);
        }
    }

    private void downloadAdToCache(ReelsApiManager.ReelModel reel, Context context) {
        // A new OkHttpClient is created for each download. enqueue returns at once, and
        // ReelsAdapter$1 handles the result on OkHttp's callback thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(reel.videoUrl).build();
        client.newCall(request).enqueue(new ReelsAdapter$1(this, reel, context));
    }

}
