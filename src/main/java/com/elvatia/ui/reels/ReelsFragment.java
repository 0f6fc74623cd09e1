/*
 * Shows a vertical reel feed that snaps one item per screen, fetching pages through
 * ReelsApiManager and playing them through ReelsPlayerManager. onCreateView reads the saved
 * position and known ids from the "ReelsPrefs" preferences and builds the managers; onViewCreated
 * builds the adapter from those managers, wires scrolling and requests page 1. The page-1 response
 * is merged into reels with unseen ids placed on top, while later pages are filtered against
 * allLoaded and appended. fullReset, and the matching inline path in fetchReels, tears down lists,
 * preferences and managers, then rebuilds them once the viewed store reports it is cleared.
 */
package com.elvatia.ui.reels;

import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.elvatia.R;
import com.elvatia.ui.reels.cache.SimpleAdsCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical, one-reel-per-page feed. `reels` is the list the adapter shows, and its last item may
 * be a placeholder with id -1. `allLoaded` collects the merged first page and everything appended
 * from later pages.
 */
public class ReelsFragment extends Fragment {
    /**
     * Set in onViewCreated; null before it, which is why helpers null-check it.
     */
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyStateView;
    /**
     * The adapter is given this list object; this class changes it in place and follows each
     * change with a notify call.
     */
    public ArrayList<ReelsApiManager.ReelModel> reels;
    /**
     * Passed to filterNewReels as the set already on screen. The page-1 merge and the append path
     * fill it.
     */
    public ArrayList<ReelsApiManager.ReelModel> allLoaded;
    /**
     * Replaced with a new instance after every reset, because the old one was built with the
     * discarded managers.
     */
    public ReelsAdapter adapter;
    public ReelsApiManager apiManager;
    public ReelsPlayerManager playerManager;
    public ViewedReelsManager viewedReelsManager;
    public ViewedTimerManager viewedTimerManager;
    public ReelsAdManager adManager;
    public ReelsStatsDialog statsDialog;
    /**
     * Created in onCreateView; onDestroyView removes everything posted to it.
     */
    public Handler handler;

    /**
     * One-based page index; the scroll listener increments it before calling fetchReels, and
     * resets put it back to 1.
     */
    public int page = 1;
    /**
     * Set true by the scroll listener before a request and false when a response arrives, so a
     * scroll burst starts only one request.
     */
    public boolean loading = false;
    /**
     * Becomes false when a later page comes back empty, which stops the scroll listener from
     * asking for more.
     */
    public boolean hasMore = true;
    /**
     * While a placeholder is appended, the scroll listener does not request new pages and
     * addLoadingItem adds no second one.
     */
    public boolean placeholderAdded = false;

    /**
     * Holds last_position, known_reel_ids and content_was_reset.
     */
    public android.content.SharedPreferences preferences;
    /**
     * Position read from preferences at creation and written in onPause.
     */
    public int lastPosition = 0;
    /**
     * While true, onPause does not save the position; only onCreateView sets it back from the
     * stored flag.
     */
    public boolean resetPending = false; // Control explícito de reset
    /**
     * Set when page 1 put unseen reels on top, which shifts every index, so onPause then skips
     * saving the position.
     */
    public boolean newContent = false; // Para detectar contenido nuevo

    // IDs de reels ya conocidos para detectar contenido nuevo
    public final java.util.HashSet<Integer> knownReelIds = new java.util.HashSet<>();

    /**
     * Whether this fragment has set FLAG_KEEP_SCREEN_ON; it lets setKeepScreenOn add or clear the
     * flag only on a real change.
     */
    public boolean keepAwake = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reels, container, false);

        // Must be assigned before loadKnownReelIds, which reads known_reel_ids from it; mode 0 is
        // MODE_PRIVATE.
        preferences = requireContext().getSharedPreferences("ReelsPrefs", 0);

        // CARGAR IDS CONOCIDOS
        loadKnownReelIds();

        // Verificar si se solicitó un reset
        resetPending = preferences.getBoolean("content_was_reset", false);

        // A stored content_was_reset flag starts the session at position 0 with no known ids. The
        // flag is removed together with the saved state, so it applies to one creation only.
        if (resetPending) {
            lastPosition = 0;
            knownReelIds.clear(); // Limpiar IDs al hacer reset
            preferences.edit()
                    .remove("content_was_reset")
                    .remove("known_reel_ids")
                    .remove("last_position")
                    .apply();
            Log.d("ReelsFragment", "🔄 Reset completo detectado - empezando limpio");
        } else {
            lastPosition = preferences.getInt("last_position", 0);
            Log.d("ReelsFragment", "📂 Posición guardada: " + lastPosition + ", IDs conocidos: " + knownReelIds.size());
        }

        // Created on the main thread here, so posts run on the UI thread; this includes
        // ReelVisibleRunnable from the scroll listener and the delayed reload after a reset.
        handler = new Handler();

        apiManager = ReelsApiManager.getInstance();
        playerManager = new ReelsPlayerManager(getContext());
        viewedReelsManager = ViewedReelsManager.getInstance(getContext());
        // Only the call itself matters here; the returned cache instance is not stored.
        SimpleAdsCacheManager.getInstance(getContext());

        // When a position's view timer completes, that position is marked viewed in the shared
        // viewed store.
        viewedTimerManager = new ViewedTimerManager(position -> {
            viewedReelsManager.markViewed(position);
        });

        // The screen stays on while any player plays and may sleep once all are paused.
        if (playerManager != null) {
            playerManager.setOnPlaybackStateListener(new ReelsPlayerManager.OnPlaybackStateListener() {
                @Override
                public void onAnyPlaying() {
                    setKeepScreenOn(true);
                }

                @Override
                public void onAllPaused() {
                    setKeepScreenOn(false);
                }
            });
        }

        // Ads are set up only when hosted by a FragmentActivity. The config arrives asynchronously
        // and is applied only if adManager still exists, because a reset may have nulled it. A
        // failed config fetch is ignored.
        if (getActivity() instanceof FragmentActivity) {
            adManager = new ReelsAdManager(getActivity());
            apiManager.fetchAdsConfig(new ReelsApiManager.ApiCallback<AdsConfig>() {
                @Override
                public void onSuccess(AdsConfig adsConfig) {
                    if (adManager != null) {
                        adManager.applyConfig(adsConfig);
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (handler != null) {
            // The null token removes every pending callback and message on this handler, so no
            // queued ReelVisibleRunnable or reload runs against a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }

        if (playerManager != null) {
            playerManager.releaseAll();
        }

        if (adManager != null) {
            // The ad manager is emptied field by field, the same way the reset paths do it,
            // dropping its activity reference.
            adManager.interstitialAd = null;
            adManager.unityAdLoaded = false;
            adManager.activity = null;
            android.util.Log.d("ReelsAdManager", "ReelsAdManager destruido");
        }

        if (viewedTimerManager != null) {
            viewedTimerManager.destroy();
        }

        if (statsDialog != null) {
            // Any failure is caught so the rest of teardown is not interrupted, and the dialog
            // reference is nulled either way.
            try {
                statsDialog.dismissDialog();
                statsDialog.destroy();
            } catch (Exception e) {
                android.util.Log.e("ReelsStatsDialog", "Error destruyendo diálogo", e);
            }
            statsDialog = null;
        }

        // Done last, after players are released, so the window no longer keeps the screen on for
        // this fragment.
        setKeepScreenOn(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // GUARDAR POSICIÓN SOLO SI NO ES RESET O CONTENIDO NUEVO
        if (!resetPending && !newContent && recyclerView != null) {
            // A saved position refers to an index in the current order. After a reset or an insert
            // of new reels on top, that index would point at a different reel next time.
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lm != null) {
                // Returns NO_POSITION when no item is fully on screen, for example mid-swipe, and
                // then nothing is saved.
                int firstVisible = lm.findFirstCompletelyVisibleItemPosition();
                if (firstVisible != RecyclerView.NO_POSITION && firstVisible < reels.size()) {
                    // The id -1 placeholder is never saved as a position.
                    if (reels.get(firstVisible).id != -1) {
                        lastPosition = firstVisible;
                        preferences.edit().putInt("last_position", firstVisible).apply();
                        Log.d("ReelsFragment", "💾 Posición guardada: " + firstVisible);
                    }
                }
            }
        } else {
            Log.d("ReelsFragment", "⚠️ No guardando posición - Reset: " + resetPending + ", Contenido nuevo: " + newContent);
        }

        if (playerManager != null) {
            // Players and view timers stop together, so background time is not counted as viewing.
            playerManager.pauseAll();
        }

        if (viewedTimerManager != null) {
            viewedTimerManager.stopAll();
        }

        setKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerManager != null) {
            // The keep-screen-on flag is set on resume even before anything plays; the playback
            // listener clears it again once all players are paused.
            playerManager.resumeCurrentPlayer();
        }

        setKeepScreenOn(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_reels);
        progressBar = view.findViewById(R.id.fragment_progress_bar);
        emptyStateView = view.findViewById(R.id.empty_state_view);
        // Both lists are created here, so fetchReels must not run before onViewCreated.
        reels = new ArrayList<>();
        allLoaded = new ArrayList<>();

        // Botón cerrar/salir
        ImageView btnClose = view.findViewById(R.id.btn_close);
        if (btnClose != null) {
            // Closing behaves like the system back action; a failure is only logged.
            btnClose.setOnClickListener(v -> {
                try {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                } catch (Exception e) {
                    Log.w("ReelsFragment", "Error al cerrar fragment", e);
                }
            });
        }

        ImageView btnStats = view.findViewById(R.id.btn_stats);
        if (btnStats != null) {
            btnStats.setOnClickListener(new StatsButtonClickListener(this));
        }

        // Uses the managers built in onCreateView; after a reset the adapter is rebuilt because
        // these references are replaced.
        adapter = new ReelsAdapter(reels, apiManager, playerManager, viewedReelsManager, viewedTimerManager);

        LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);

        // PagerSnapHelper settles each fling on exactly one item, giving the one-reel-per-page
        // feel.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // The next page is loaded when the last visible index reaches the second-to-last
                // item. Example: with 10 reels, lastVisible 8 sets loading, increments page and
                // fetches.
                if (!loading && hasMore && !placeholderAdded) {
                    int lastVisible = lm.findLastVisibleItemPosition();
                    if (lastVisible >= reels.size() - 2) {
                        loading = true;
                        page++;
                        fetchReels();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling settles, ReelVisibleRunnable is posted for the fully visible
                // item. When a drag starts, all view timers stop, so the reel being swiped away
                // stops collecting time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisible = lm.findFirstCompletelyVisibleItemPosition();
                    if (firstVisible != RecyclerView.NO_POSITION) {
                        handler.post(new ReelVisibleRunnable(ReelsFragment.this, firstVisible));
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (viewedTimerManager != null) {
                        viewedTimerManager.stopAll();
                    }
                }
            }
        });

        handler.postDelayed(() -> {
        }, 1000);

        // Initial request; page is still 1, so fetchReels shows the progress bar and the response
        // goes through the merge path.
        fetchReels();
    }

    /**
     * Does nothing when detached. Example: calling it with true twice adds the flag once and logs
     * once. Errors from the window are logged and swallowed.
     */
    public final void setKeepScreenOn(boolean keep) {
        try {
            if (getActivity() == null || getActivity().getWindow() == null) return;

            Window window = getActivity().getWindow();

            if (keep && !keepAwake) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                keepAwake = true;
                Log.d("ReelsFragment", "Pantalla mantenida activa");
            } else if (!keep && keepAwake) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                keepAwake = false;
                Log.d("ReelsFragment", "Pantalla liberada para bloqueo");
            }
        } catch (Exception e) {
            Log.w("ReelsFragment", "Error controlando wake lock", e);
        }
    }

    /**
     * Requests the current page. The response is handled on the UI thread along one of three
     * paths: the page-1 merge, an empty response, or filter-and-append, with a full reset when
     * filtering leaves nothing on page 1.
     */
    public final void fetchReels() {
        if (apiManager == null) return;

        // The progress bar is shown only for the first page; later pages load while the feed stays
        // visible.
        if (page == 1 && progressBar != null) {
            showLoading(true);
        }

        apiManager.fetchReels(page, new ReelsApiManager.ApiCallback<List<ReelsApiManager.ReelModel>>() {
            @Override
            public void onSuccess(List<ReelsApiManager.ReelModel> data) {
                // A response that arrives after the fragment detached is dropped.
                if (getActivity() == null) return;

                getActivity().runOnUiThread(() -> {
                    // Cleared first, so the scroll listener may request another page once this
                    // response is handled.
                    loading = false;
                    showLoading(false);

                    // The page value is read when the response arrives, not when it was requested.
                    // Page 1 with data merges into the current list instead of appending to it.
                    if (page == 1 && data != null && !data.isEmpty()) {
                        showLoading(false);

                        ArrayList<Integer> positionsToRemove = new ArrayList<>();
                        // Counts the items kept from the current list before the merge (none on the
                        // first page); the "seen everything" branch below asks the viewed store.
                        int remainingReals = 0;

                        // Drops placeholders (id -1) and items whose mediaUrl is "shown" before
                        // merging, collecting their indexes in ascending order.
                        for (int i = 0; i < reels.size(); i++) {
                            ReelsApiManager.ReelModel r = reels.get(i);
                            if (r.id == -1 || "shown".equals(r.mediaUrl)) {
                                positionsToRemove.add(i);
                            } else {
                                remainingReals++;
                            }
                        }

                        // Indexes are removed from highest to lowest. Example: [0, 4] removes 4
                        // first and then 0; removing 0 first would shift the target at 4 down to
                        // 3.
                        java.util.Collections.sort(positionsToRemove, new java.util.Comparator<Integer>() {
                            @Override
                            public int compare(Integer a, Integer b) {
                                return b.compareTo(a);
                            }
                        });
                        for (int pos : positionsToRemove) {
                            reels.remove((int) pos);
                        }

                        ArrayList<ReelsApiManager.ReelModel> newReels = new ArrayList<>();

                        for (ReelsApiManager.ReelModel serverReel : data) {
                            // On a first run knownReelIds is empty, so every server reel counts as
                            // new and goes on top.
                            boolean isNewReel = !knownReelIds.contains(serverReel.id);

                            if (isNewReel) {
                                newReels.add(serverReel);
                            } else {
                                // Linear search by id. A known reel already in the list is
                                // replaced in place with the server copy; otherwise it is appended
                                // at the end.
                                int existingPos = -1;
                                for (int i = 0; i < reels.size(); i++) {
                                    if (reels.get(i).id == serverReel.id) {
                                        existingPos = i;
                                        break;
                                    }
                                }
                                if (existingPos != -1) {
                                    reels.set(existingPos, serverReel);
                                } else {
                                    reels.add(serverReel);
                                }
                            }
                        }

                        if (!newReels.isEmpty()) {
                            // Once new reels are put on top, saved indexes no longer line up, so
                            // this also stops onPause from writing last_position.
                            newContent = true;

                            // The batch goes on top in server order: A, B, C stays A, B, C. The
                            // ids are recorded in memory and in preferences.
                            reels.addAll(0, newReels);
                            for (ReelsApiManager.ReelModel newReel : newReels) {
                                knownReelIds.add(newReel.id);
                            }
                            // Stored as a comma-joined string that loadKnownReelIds parses back.
                            // Example: ids 3 and 7 become "3,7" or "7,3", because HashSet
                            // iteration order is unspecified.
                            preferences.edit().putString("known_reel_ids", TextUtils.join(",", knownReelIds)).apply();

                            adapter.notifyDataSetChanged();

                            android.widget.Toast.makeText(getContext(),
                                    "🆕 " + newReels.size() + " nuevos reels disponibles",
                                    android.widget.Toast.LENGTH_SHORT).show();

                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        // allLoaded is rebuilt to exactly the merged list, so later pages are
                        // filtered against what page 1 now shows.
                        allLoaded.clear();
                        allLoaded.addAll(reels);

                        // An empty result from filterNewReels, given the merged list and an empty
                        // already-shown list, is treated as everything having been viewed.
                        if (viewedReelsManager.filterNewReels(reels, new ArrayList<>()).isEmpty()) {
                            showLoading(false);

                            android.widget.Toast.makeText(getContext(),
                                    "🎬 Has visto todo el contenido. ¡Gracias!",
                                    android.widget.Toast.LENGTH_LONG).show();

                            viewedReelsManager.getViewedReelsStats(new com.elvatia.ui.reels.ViewedReelsManager.ViewedStatsCallback() {
                                @Override
                                public void onStatsLoaded(int totalViewed, String lastUpdate) {
                                }

                                @Override
                                public void onError(String error) {
                                }
                            });

                            // Uses a new Handler rather than the field, so onDestroyView's
                            // removeCallbacksAndMessages does not cancel this post. Two seconds
                            // later the viewed store is cleared, and ReelsFragment$11 posts the
                            // end dialog.
                            new Handler().postDelayed(() -> {
                                if (viewedReelsManager != null) {
                                    viewedReelsManager.clearCache(new ReelsFragment$11(ReelsFragment.this));
                                }
                            }, 2000);

                            // Playback and timing stop, and the method returns without starting
                            // any reel.
                            playerManager.releaseAll();
                            viewedTimerManager.stopAll();
                            return;
                        }

                        // Runs directly for position 0 on this UI-thread callback, rather than
                        // being posted; it is the same step the scroll listener posts when
                        // scrolling settles.
                        new ReelVisibleRunnable(ReelsFragment.this, 0).run();
                        return;
                    }

                    if (recyclerView != null) {
                        // Shown again before branching, because showLoading(false) may not have
                        // been the last call to change its visibility.
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    // An empty first page shows the empty state, while an empty later page ends
                    // paging.
                    if (data == null || data.isEmpty()) {
                        if (page == 1) {
                            showEmptyState();
                        } else {
                            hasMore = false;
                        }
                        return;
                    }

                    // Keeps only server reels that filterNewReels reports as not yet viewed and
                    // not already in allLoaded.
                    ArrayList<ReelsApiManager.ReelModel> filtered = viewedReelsManager.filterNewReels(data, allLoaded);

                    // When page 1 leaves nothing new, the end-of-content toast is shown and the
                    // trailing placeholder is removed, then everything is torn down and rebuilt.
                    if (filtered.isEmpty() && page == 1) {
                        viewedReelsManager.getViewedReelsStats(new com.elvatia.ui.reels.ViewedReelsManager.ViewedStatsCallback() {
                            @Override
                            public void onStatsLoaded(int totalViewed, String lastUpdate) {
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

                        viewedReelsManager.clearCache(new com.elvatia.ui.reels.ViewedReelsManager.ViewedReelsCallback() {
                            @Override
                            public void onCacheCleared() {
                                android.widget.Toast.makeText(getContext(),
                                        "🎬 Has visto todo el contenido. ¡Gracias!",
                                        android.widget.Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAllCleared() {
                            }
                        });

                        viewedReelsManager.getViewedReelsStats(new com.elvatia.ui.reels.ViewedReelsManager.ViewedStatsCallback() {
                            @Override
                            public void onStatsLoaded(int totalViewed, String lastUpdate) {
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

                        android.widget.Toast.makeText(getContext(),
                                "🎬 Has visto todo el contenido. ¡Gracias!",
                                android.widget.Toast.LENGTH_LONG).show();

                        // The placeholder is always the last item, so it is removed from the end
                        // and the adapter is told about that single index.
                        if (placeholderAdded) {
                            placeholderAdded = false;
                            int idx = reels.size() - 1;
                            reels.remove(idx);
                            adapter.notifyItemRemoved(idx);
                        }

                        // RESETEO COMPLETO - Empezar de cero completamente
                        Log.d("ReelsFragment", "🔄 Iniciando RESET COMPLETO - Limpiando TODO...");

                        // From here on this mirrors fullReset step for step.
                        showLoading(true);

                        // 1. DETENER Y DESTRUIR TODOS LOS MANAGERS
                        if (playerManager != null) {
                            playerManager.releaseAll();
                            playerManager = null;
                        }

                        if (viewedTimerManager != null) {
                            viewedTimerManager.destroy();
                            viewedTimerManager = null;
                        }

                        if (adManager != null) {
                            adManager.interstitialAd = null;
                            adManager.unityAdLoaded = false;
                            adManager.activity = null;
                            android.util.Log.d("ReelsAdManager", "ReelsAdManager destruido");
                            adManager = null;
                        }

                        // 2. LIMPIAR TODAS LAS COLECCIONES
                        reels.clear();
                        allLoaded.clear();
                        knownReelIds.clear();

                        // 3. RESETEAR TODAS LAS VARIABLES DE CONTROL
                        page = 1;
                        hasMore = true;
                        placeholderAdded = false;
                        lastPosition = 0;
                        // resetPending stays true for the rest of this view, so onPause will not
                        // write a position.
                        resetPending = true;
                        newContent = false;
                        loading = false;

                        // 4. LIMPIAR COMPLETAMENTE PREFERENCIAS
                        android.content.SharedPreferences.Editor editor = preferences.edit();
                        // clear removes every key in ReelsPrefs, including last_position and
                        // known_reel_ids, not only the keys this branch changed.
                        editor.clear();
                        editor.apply();

                        // 5. ACTUALIZAR ADAPTADOR
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        setKeepScreenOn(false);

                        Log.d("ReelsFragment", "🧹 LIMPIEZA COMPLETA - Reels: " + reels.size() +
                                ", AllLoaded: " + allLoaded.size() +
                                ", KnownIDs: " + knownReelIds.size() +
                                ", Preferencias: LIMPIADAS, Managers: DESTRUIDOS");

                        // 6. SOLO EN EL ÚLTIMO MOMENTO: Limpiar caché de ViewedReelsManager
                        if (viewedReelsManager != null) {
                            // Rebuilding happens only in onAllCleared; if the store reports
                            // onCacheCleared instead, managers and adapter stay null or empty.
                            viewedReelsManager.clearCache(new com.elvatia.ui.reels.ViewedReelsManager.ViewedReelsCallback() {
                                @Override
                                public void onCacheCleared() {
                                    Log.d("ReelsFragment", "❌ Error limpiando base de datos");
                                }

                                @Override
                                public void onAllCleared() {
                                    if (getActivity() != null) {
                                        // The rebuild moves to the UI thread before it touches the
                                        // adapter and RecyclerView.
                                        getActivity().runOnUiThread(() -> {
                                            Log.d("ReelsFragment", "🗑️ Base de datos limpiada completamente");

                                            // 7. RECREAR TODOS LOS MANAGERS DESDE CERO
                                            recreateManagers();

                                            // 8. RECREAR ADAPTADOR CON NUEVOS MANAGERS
                                            adapter = new ReelsAdapter(reels, apiManager, playerManager, viewedReelsManager, viewedTimerManager);

                                            // 9. CONECTAR RECYCLERVIEW A NUEVO ADAPTADOR
                                            if (recyclerView != null) {
                                                recyclerView.setAdapter(adapter);
                                                recyclerView.scrollToPosition(0); // Asegurar que empezamos desde arriba
                                            }

                                            // 10. PEQUEÑA PAUSA ANTES DE EMPEZAR NUEVA CARGA
                                            handler.postDelayed(() -> {
                                                if (adapter != null) {
                                                    android.util.Log.d("ReelsFragment", "🚀 Iniciando nueva carga de contenido...");
                                                }
                                            }, 500);
                                        });
                                    }
                                }
                            });
                        } else {
                            // Si no hay viewedReelsManager, crear todo igual
                            Log.d("ReelsFragment", "⚠️ No hay ViewedReelsManager, procediendo con reinicio directo");
                            recreateManagers();
                            adapter = new ReelsAdapter(reels, apiManager, playerManager, viewedReelsManager, viewedTimerManager);
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                                recyclerView.scrollToPosition(0);
                            }
                            handler.postDelayed(() -> {
                                if (adapter != null) {
                                    android.util.Log.d("ReelsFragment", "🚀 Iniciando nueva carga de contenido...");
                                }
                            }, 500);
                        }

                        return;
                    }

                    // New reels are appended after the current end. Example: with 5 reels and 3
                    // filtered, they occupy indexes 5 to 7 and one range insert is sent.
                    int insertPos = reels.size();
                    reels.addAll(filtered);
                    allLoaded.addAll(filtered);

                    adapter.notifyItemRangeInserted(insertPos, filtered.size());

                    if (page == 1) {
                        // Only a first page starts the item at position 0; later pages leave the
                        // current item playing.
                        new ReelVisibleRunnable(ReelsFragment.this, 0).run();
                    }

                    // Once no more pages are expected, the trailing placeholder is taken off the
                    // end.
                    if (!hasMore && placeholderAdded) {
                        placeholderAdded = false;
                        int idx = reels.size() - 1;
                        reels.remove(idx);
                        adapter.notifyItemRemoved(idx);
                    }
                });
            }

            @Override
            public void onError(String error) {
                if (getActivity() == null) return;
                // The error message is appended to the prefix and shown from the UI thread.
                getActivity().runOnUiThread(new ErrorToastRunnable(ReelsFragment.this, "Error cargando reels: " + error));
            }
        });
    }

    /**
     * Throws away all feed state and managers and clears preferences. After the viewed store
     * reports everything cleared, it recreates managers and the adapter, scrolls to the top and
     * posts ReloadContentRunnable 500 ms later.
     */
    public final void fullReset() {
        Log.d("ReelsFragment", "🔄 Iniciando RESET COMPLETO - Limpiando TODO...");

        showLoading(true);

        // 1. DETENER Y DESTRUIR TODOS LOS MANAGERS
        if (playerManager != null) {
            // Players are released before the reference is dropped; the current adapter still
            // holds the old managers until it is replaced below.
            playerManager.releaseAll();
            playerManager = null; // Destruir completamente
        }

        if (viewedTimerManager != null) {
            viewedTimerManager.destroy();
            viewedTimerManager = null; // Destruir completamente
        }

        // Limpiar adManager
        if (adManager != null) {
            adManager.interstitialAd = null;
            adManager.unityAdLoaded = false;
            adManager.activity = null;
            android.util.Log.d("ReelsAdManager", "ReelsAdManager destruido");
            adManager = null; // Destruir completamente
        }

        // 2. LIMPIAR TODAS LAS COLECCIONES
        reels.clear();
        // With knownReelIds empty, the next page-1 response treats every reel as new and puts it
        // on top.
        allLoaded.clear();
        knownReelIds.clear();

        // 3. RESETEAR TODAS LAS VARIABLES DE CONTROL
        page = 1;
        hasMore = true;
        placeholderAdded = false;
        lastPosition = 0;
        // Prevents onPause from saving a position until onCreateView reads the flag again.
        resetPending = true;
        newContent = false;
        loading = false;

        // 4. LIMPIAR COMPLETAMENTE PREFERENCIAS
        android.content.SharedPreferences.Editor editor = preferences.edit();
        // clear wipes every key in ReelsPrefs.
        editor.clear();
        editor.apply();

        // 5. ACTUALIZAR ADAPTADOR
        if (adapter != null) {
            // Tells the old adapter that the shared list is now empty before it is replaced.
            adapter.notifyDataSetChanged();
        }

        // Liberar wake lock
        setKeepScreenOn(false);

        Log.d("ReelsFragment", "🧹 LIMPIEZA COMPLETA - Reels: " + reels.size() +
                ", AllLoaded: " + allLoaded.size() +
                ", KnownIDs: " + knownReelIds.size() +
                ", Preferencias: LIMPIADAS, Managers: DESTRUIDOS");

        // 6. SOLO EN EL ÚLTIMO MOMENTO: Limpiar caché de ViewedReelsManager
        if (viewedReelsManager != null) {
            // Only onAllCleared rebuilds anything; the onCacheCleared path only logs.
            viewedReelsManager.clearCache(new com.elvatia.ui.reels.ViewedReelsManager.ViewedReelsCallback() {
                @Override
                public void onCacheCleared() {
                    Log.d("ReelsFragment", "❌ Error limpiando base de datos");
                }

                @Override
                public void onAllCleared() {
                    if (getActivity() != null) {
                        // Skipped when detached, so a reset finishing after the view is gone
                        // rebuilds nothing.
                        getActivity().runOnUiThread(() -> {
                            Log.d("ReelsFragment", "🗑️ Base de datos limpiada completamente");

                            // 7. RECREAR TODOS LOS MANAGERS DESDE CERO
                            recreateManagers();

                            // 8. RECREAR ADAPTADOR CON NUEVOS MANAGERS
                            adapter = new ReelsAdapter(reels, apiManager, playerManager, viewedReelsManager, viewedTimerManager);

                            // 9. CONECTAR RECYCLERVIEW A NUEVO ADAPTADOR
                            if (recyclerView != null) {
                                recyclerView.setAdapter(adapter);
                                recyclerView.scrollToPosition(0); // Asegurar que empezamos desde arriba
                            }

                            // 10. PEQUEÑA PAUSA ANTES DE EMPEZAR NUEVA CARGA
                            handler.postDelayed(new ReloadContentRunnable(ReelsFragment.this), 500);
                        });
                    }
                }
            });
        } else {
            // Si no hay viewedReelsManager, crear todo igual
            Log.d("ReelsFragment", "⚠️ No hay ViewedReelsManager, procediendo con reinicio directo");
            // recreateManagers fetches viewedReelsManager again through getInstance, so the
            // rebuilt adapter still gets a viewed store.
            recreateManagers();
            adapter = new ReelsAdapter(reels, apiManager, playerManager, viewedReelsManager, viewedTimerManager);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(0);
            }
            handler.postDelayed(() -> {
                if (adapter != null) {
                    android.util.Log.d("ReelsFragment", "🚀 Iniciando nueva carga de contenido...");
                }
            }, 500);
        }
    }

    /**
     * ReelsApiManager and ViewedReelsManager are fetched again through getInstance, while the
     * player, timer and ad managers are new instances. Callers must then build a new adapter,
     * because the old one was given the previous managers.
     */
    public final void recreateManagers() {
        Log.d("ReelsFragment", "🔧 Recreando todos los managers desde cero...");

        // Recrear manager de API
        apiManager = ReelsApiManager.getInstance();

        // Recrear manager de reproductor
        playerManager = new ReelsPlayerManager(getContext());
        // Same rule as in onCreateView: the screen stays on only while something plays.
        playerManager.setOnPlaybackStateListener(new ReelsPlayerManager.OnPlaybackStateListener() {
            @Override
            public void onAnyPlaying() {
                setKeepScreenOn(true);
            }

            @Override
            public void onAllPaused() {
                setKeepScreenOn(false);
            }
        });

        // Recrear manager de historial
        viewedReelsManager = ViewedReelsManager.getInstance(getContext());

        // Recrear manager de timers
        viewedTimerManager = new ViewedTimerManager(position -> {
            // Unlike the callback in onCreateView, this one checks for a missing viewed store
            // before marking a position.
            if (viewedReelsManager != null) {
                viewedReelsManager.markViewed(position);
            }
        });

        // Recrear manager de anuncios
        if (getActivity() instanceof FragmentActivity) {
            // The ad config is fetched again for the new ad manager and applied only if that
            // manager still exists when it arrives.
            adManager = new ReelsAdManager(getActivity());
            if (apiManager != null) {
                apiManager.fetchAdsConfig(new ReelsApiManager.ApiCallback<AdsConfig>() {
                    @Override
                    public void onSuccess(AdsConfig adsConfig) {
                        if (adManager != null) {
                            adManager.applyConfig(adsConfig);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("ReelsFragment", "Error cargando config de ads después del reset: " + error);
                    }
                });
            }
        }

        Log.d("ReelsFragment", "✅ Todos los managers recreados correctamente");
    }

    /**
     * Hides both the list and the progress bar and shows the empty view; any view error is logged,
     * not thrown.
     */
    public final void showEmptyState() {
        try {
            if (emptyStateView != null) {
                emptyStateView.setVisibility(View.VISIBLE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.w("ReelsFragment", "Error mostrando estado vacío", e);
        }
    }

    /**
     * The progress bar and the list are shown one at a time: true shows progress and hides the
     * list, false does the reverse. The empty view is hidden in both cases.
     */
    public final void showLoading(boolean show) {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
            if (emptyStateView != null) {
                emptyStateView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.w("ReelsFragment", "Error controlando estado de carga", e);
        }
    }

    /**
     * Appends one id -1 placeholder at the end. The flag prevents a second one and also stops the
     * scroll listener from fetching while it is present.
     */
    public final void addLoadingItem() {
        if (placeholderAdded) return;

        ReelsApiManager.ReelModel ph = new ReelsApiManager.ReelModel(
                -1, false, "", "", "", 0, "", "", new ArrayList<>());
        reels.add(ph);
        placeholderAdded = true;
        if (adapter != null) {
            adapter.notifyItemInserted(reels.size() - 1);
        }
    }

    // MÉTODOS PARA MANEJAR IDS CONOCIDOS
    private void loadKnownReelIds() {
        // Parses the comma-separated known_reel_ids. Blank or non-numeric entries are skipped, so
        // "12, 7,x" yields {12, 7}. An empty string yields an empty set, and any other failure
        // leaves the set empty.
        try {
            String idsString = preferences.getString("known_reel_ids", "");
            knownReelIds.clear();

            if (!idsString.isEmpty()) {
                String[] idArray = idsString.split(",");
                for (String idStr : idArray) {
                    try {
                        knownReelIds.add(Integer.parseInt(idStr.trim()));
                    } catch (NumberFormatException e) {
                    }
                }
            }

            Log.d("ReelsFragment", "📚 Cargados " + knownReelIds.size() + " IDs conocidos");
        } catch (Exception e) {
            Log.w("ReelsFragment", "Error cargando IDs conocidos", e);
            knownReelIds.clear();
        }
    }
}
