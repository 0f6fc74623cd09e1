/*
 * Runs when the reel at a given position becomes the visible one. The sentinel reel with id -1
 * marks the end of the feed: playback pauses and a dialog offers a full reset. Any other reel is
 * played and keeps the screen on. It also starts a view timer if the reel is not yet recorded as
 * viewed, and counts one scroll toward the interstitial ad rule. That rule picks AdMob or Unity by
 * config and readiness and shows the ad with a ReelsFragment$6 callback for this position.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.unity3d.ads.UnityAds;

public final class ReelVisibleRunnable implements Runnable {
   public final ReelsFragment holder;
   public final int position;

   public ReelVisibleRunnable(ReelsFragment holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void run() {
      ReelsFragment holder2 = this.holder;
      int pos = this.position;
      ReelsFragment f = holder2;
      // Positions past the end are ignored, for example when the task was posted before the list
      // was cleared.
      if (pos < f.reels.size()) {
         ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)f.reels.get(pos);
         if (reel.id == -1) {
            if (f.playerManager != null) {
               f.playerManager.pauseAll();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(f.requireContext());
            // Yes triggers fullReset through RestartConfirmListener and No only dismisses the
            // dialog. The dialog is cancelable, so back or an outside tap closes it with no reset.
            builder.setTitle("\u00a1Has llegado al final!").setMessage("\u00bfQuieres reiniciar el contenido?").setPositiveButton("S\u00ed", new RestartConfirmListener(f)).setNegativeButton("No", new DismissDialogListener()).setCancelable(true).show();
         } else {
            if (f.playerManager != null) {
               f.playerManager.play(pos);
            }

            f.setKeepScreenOn(true);
            if (f.viewedTimerManager != null) {
               ViewedReelsManager viewedManager = f.viewedReelsManager;
               int reelId = reel.id;
               boolean viewed;
               // The viewed-id set's own monitor is held while reading it. Once the set holds 100
               // or more ids and this reel is new, trimming is handed to the manager's executor
               // instead of being done on this thread.
               synchronized(viewedManager.viewedIds) {
                  viewed = viewedManager.viewedIds.contains(reelId);
                  if (!viewed && viewedManager.viewedIds.size() >= 100) {
                     viewedManager.executor.execute(new TrimViewedIdsRunnable(viewedManager, reelId));
                  }
               }

               // Only reels missing from the viewed set get a timer. The membership result read
               // under the lock is reused here, so the set is not read twice.
               if (!viewed) {
                  ViewedTimerManager tm = f.viewedTimerManager;
                  int idToCheck = reel.id;

                  try {
                     if (idToCheck == 9999999999999999L) {
                        Log.d("ViewedTimerManager", "\u23ed\ufe0f Saltando timer para ad ID: " + idToCheck + " en posici\u00f3n: " + pos);
                     } else {
                        // Any timer already running for this position is stopped first, so one
                        // position never holds two timers.
                        tm.stopTimer(pos);
                        // With 5 or more stored timers, older ones are cleaned up before the new
                        // one is added, which keeps the map small.
                        if (tm.timers.size() >= 5) {
                           tm.cleanupOldTimers();
                        }

                        ViewedTimerManager.TimerInfo timerInfo = new ViewedTimerManager.TimerInfo(idToCheck, pos);
                        // Timers are keyed by position, so re-entering a position replaces its
                        // entry.
                        tm.timers.put(pos, timerInfo);
                        Log.d("ViewedTimerManager", "\u23f1\ufe0f Timer iniciado para reel " + idToCheck + " en posici\u00f3n " + pos);
                        tm.start();
                     }
                  } catch (Exception e) {
                     Log.e("ViewedTimerManager", "Error iniciando timer para reel " + idToCheck, e);
                  }
               }
            }

            if (f.adManager != null) {
               ReelsFragment$6 callback = new ReelsFragment$6(f, pos);
               if (!f.adManager.config.adsEnabled) {
                  Log.d("ReelsAdManager", "Anuncios deshabilitados en configuraci\u00f3n");
               } else {
                  // While ads are enabled, every visible non-end reel counts as one scroll.
                  ++f.adManager.scrollCounter;
                  Log.d("ReelsAdManager", "Scroll detectado: " + f.adManager.scrollCounter + "/" + f.adManager.config.scrollThreshold);
                  // Both the scroll threshold and the cooldown must be met. For example, with a
                  // threshold of 5 the fifth counted reel is the first candidate.
                  if (f.adManager.scrollCounter >= f.adManager.config.scrollThreshold && f.adManager.isCooldownOver()) {
                     Log.d("ReelsAdManager", "Condiciones cumplidas para mostrar anuncio");
                     if (f.adManager.activity != null) {
                        boolean admobOk = f.adManager.admobInitialized && f.adManager.interstitialAd != null;
                        boolean unityOk = f.adManager.unityInitialized && f.adManager.unityAdLoaded;
                        Log.d("ReelsAdManager", "Estado proveedores - AdMob listo: " + admobOk + ", Unity listo: " + unityOk);
                        String provider = "none";
                        // This branch covers "both" mode with both providers enabled. If both
                        // providers are ready, one is picked by coin flip, and if only one is
                        // ready it is used. If neither is ready, each initialized provider is
                        // reloaded and provider stays "none".
                        if ("both".equals(f.adManager.config.provider) && f.adManager.config.isAdmobEnabled() && f.adManager.config.isUnityEnabled()) {
                           if (admobOk && unityOk) {
                              provider = f.adManager.random.nextBoolean() ? "admob" : "unity";
                              Log.d("ReelsAdManager", "Ambos listos, seleccionado aleatoriamente: " + provider);
                           } else if (admobOk) {
                              provider = "admob";
                              Log.d("ReelsAdManager", "Solo AdMob listo");
                           } else if (unityOk) {
                              provider = "unity";
                              Log.d("ReelsAdManager", "Solo Unity listo");
                           } else {
                              Log.w("ReelsAdManager", "Ning\u00fan proveedor listo, intentando recargar");
                              if (f.adManager.config.isAdmobEnabled() && f.adManager.admobInitialized) {
                                 f.adManager.loadAdmobAd();
                              }

                              if (f.adManager.config.isUnityEnabled() && f.adManager.unityInitialized) {
                                 f.adManager.loadUnityAd();
                              }
                           }
                        } else if (f.adManager.config.isAdmobEnabled() && admobOk) {
                           provider = "admob";
                        } else if (f.adManager.config.isUnityEnabled() && unityOk) {
                           provider = "unity";
                        } else {
                           Log.w("ReelsAdManager", "Proveedor configurado no est\u00e1 listo");
                        }

                        Log.d("ReelsAdManager", "Proveedor seleccionado: " + provider);
                        // Each case checks readiness again before showing. A provider that is not
                        // ready is asked to load, so a later scroll can use it.
                        switch(provider) {
                        case "none":
                           Log.w("ReelsAdManager", "Ning\u00fan proveedor disponible");
                           break;
                        case "admob":
                           if (f.adManager.interstitialAd != null && f.adManager.activity != null) {
                              try {
                                 Log.d("ReelsAdManager", "Mostrando AdMob interstitial");
                                 // The full-screen callback is attached before show, so the ad
                                 // manager and the position callback receive the outcome.
                                 f.adManager.interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(f.adManager, callback));
                                 f.adManager.interstitialAd.show(f.adManager.activity);
                              } catch (Exception e) {
                                 Log.e("ReelsAdManager", "Excepci\u00f3n mostrando AdMob", e);
                              }
                           } else {
                              Log.w("ReelsAdManager", "AdMob no disponible");
                              f.adManager.loadAdmobAd();
                           }
                           break;
                        case "unity":
                           if (!f.adManager.unityInitialized) {
                              Log.w("ReelsAdManager", "Unity Ads no inicializado");
                           } else if (f.adManager.unityAdLoaded) {
                              String placementId = f.adManager.config.unityPlacement;
                              Log.d("ReelsAdManager", "Mostrando Unity interstitial: " + placementId);

                              try {
                                 // Unity results arrive through UnityShowCallback, which carries
                                 // the same position callback.
                                 UnityAds.show(f.adManager.activity, placementId, new UnityShowCallback(f.adManager, callback));
                              } catch (Exception e) {
                                 Log.e("ReelsAdManager", "Excepci\u00f3n mostrando Unity", e);
                              }
                           } else {
                              Log.w("ReelsAdManager", "Unity interstitial no cargado");
                              f.adManager.loadUnityAd();
                           }
                           break;
                        default:
                           Log.w("ReelsAdManager", "Proveedor desconocido: " + provider);
                        }
                     } else {
                        Log.w("ReelsAdManager", "Activity no disponible");
                     }

                     // The counter is reset after any attempt once the conditions are met, even
                     // when no ad was shown. The next attempt therefore needs a full threshold of
                     // scrolls again.
                     f.adManager.scrollCounter = 0;
                  } else if (f.adManager.scrollCounter < f.adManager.config.scrollThreshold) {
                     Log.d("ReelsAdManager", "Esperando m\u00e1s scrolls: " + f.adManager.scrollCounter + "/" + f.adManager.config.scrollThreshold);
                  } else if (!f.adManager.isCooldownOver()) {
                     // Remaining time is the cooldown minus the time since the last ad. For
                     // example, a 60000 ms cooldown with 45000 ms elapsed logs 15 s, and the
                     // integer division truncates.
                     long remaining = f.adManager.config.cooldownMs - (System.currentTimeMillis() - f.adManager.lastAdShownTime);
                     Log.d("ReelsAdManager", "En cooldown. Tiempo restante: " + remaining / 1000L + "s");
                  }
               }
            }
         }
      }
   }
}
