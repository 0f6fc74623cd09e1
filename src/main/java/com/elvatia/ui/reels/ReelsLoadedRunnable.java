/*
 * Applies one fetched page of reels to the fragment. It records unseen ids in the known-id set,
 * saves them as a comma-separated preference and trims the history list. It then drops regular
 * reels already viewed. Depending on the result, it fetches the next page, schedules viewed-id
 * cleanup, or appends deduplicated reels with ads first and notifies the adapter. An empty page
 * ends paging. The loading flag is cleared at the end, except on the early return that starts
 * another fetch.
 */
package com.elvatia.ui.reels;

import android.util.Log;

import com.amazon.device.ads.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ReelsLoadedRunnable implements Runnable {
   public final ReelsFragment callback;
   public final List reels;

   public ReelsLoadedRunnable(ReelsFragment callback, List reels) {
      this.callback = callback;
      this.reels = reels;
   }

   @Override
   public final void run() {
      ReelsFragment fragment = this.callback;
      List loaded = this.reels;
      fragment.showLoading(false);
      if (!loaded.isEmpty()) {
         int loadedSize = loaded.size();
         int newItemsFound = 0;
         HashSet knownIds = fragment.knownReelIds;
         Iterator iterator = loaded.iterator();

         // Ids not yet known are counted and added as they are met, so an id repeated within one
         // page counts once.
         while(iterator.hasNext()) {
            ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)iterator.next();
            if (!knownIds.contains(reel.id)) {
               ++newItemsFound;
               knownIds.add(reel.id);
            }
         }

         // Every loaded id is in the known set after the loop, so newContent ends up true exactly
         // when this page added an unknown id. For example, 10 reels with 3 unseen log 3/10.
         if (newItemsFound <= 0 && (!fragment.resetPending || knownIds.size() != newItemsFound)) {
            fragment.newContent = false;
            Log.d("ReelsFragment", "\u267b\ufe0f No hay contenido nuevo - Todos los " + loadedSize + " reels ya eran conocidos");
         } else {
            fragment.newContent = true;
            if (fragment.resetPending) {
               Log.d("ReelsFragment", "\ud83c\udd95 Primera carga despu\u00e9s de reset: " + loadedSize + " reels");
            } else {
               Log.d("ReelsFragment", "\ud83c\udd95 Detectado contenido nuevo: " + newItemsFound + "/" + loadedSize + " reels");
            }
         }

         try {
            if (knownIds.isEmpty()) {
               fragment.preferences.edit().remove("known_reel_ids").apply();
            } else {
               StringBuilder idsBuilder = new StringBuilder();
               boolean first = true;

               Integer id;
               // Builds a string such as "4,17,23". The order follows HashSet iteration, not the
               // order of arrival.
               for(Iterator idIterator = knownIds.iterator(); idIterator.hasNext(); idsBuilder.append(id)) {
                  id = (Integer)idIterator.next();
                  if (!first) {
                     idsBuilder.append(",");
                  }

                  first = false;
               }

               fragment.preferences.edit().putString("known_reel_ids", idsBuilder.toString()).apply();
               Log.d("ReelsFragment", "\ud83d\udcbe Guardados " + knownIds.size() + " IDs conocidos");
            }
         } catch (Exception e) {
            Log.w("ReelsFragment", "Error guardando IDs conocidos", e);
         }

         Log.d("ReelsFragment", "\ud83d\udcca Estado actual - Conocidos: " + knownIds.size() + ", Nuevos en esta carga: " + newItemsFound + ", HasNewContent: " + fragment.newContent);
         // The history cap is 50, and once exceeded, the excess plus room for this page is dropped
         // from the front. For example, 60 held and 10 loaded removes min(20, 60) = 20, so the
         // list is back at 50 after the add.
         if (fragment.allLoaded.size() > 50) {
            int toRemove = fragment.allLoaded.size() - 50;
            int removeCount = toRemove + loaded.size();
            if (removeCount > 0) {
               fragment.allLoaded.subList(0, Math.min(removeCount, fragment.allLoaded.size())).clear();
            }
         }

         // allLoaded also keeps ads and viewed reels, and the cleanup task below receives it.
         fragment.allLoaded.addAll(loaded);
         List filteredByViewed = loaded;
         ViewedReelsManager viewedManager = fragment.viewedReelsManager;
         if (!loaded.isEmpty()) {
            ArrayList unviewed = new ArrayList();
            // The same monitor guards the set in ReelVisibleRunnable when it reads and trims
            // viewed ids.
            synchronized(viewedManager.viewedIds) {
               // ads are always kept, regular reels only while not yet viewed
               for(Object item : loaded) {
                  ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)item;
                  if (reel.isAd || !viewedManager.viewedIds.contains(reel.id)) {
                     unviewed.add(reel);
                  }
               }

               filteredByViewed = unviewed;
            }
         }

         // If every reel on this page was already viewed and more pages exist, the next page is
         // fetched at once, up to page 20. The early return leaves loading set for that fetch.
         if (filteredByViewed.isEmpty() && fragment.hasMore && fragment.page < 20) {
            fragment.page++;
            fragment.fetchReels();
            return;
         }

         // There is still nothing to show. Viewed ids are cleaned against the loaded history on
         // the viewed manager's executor, with a ReelsFragment$11 as completion callback, and that
         // callback type also builds ReelsEndDialogRunnable.
         if (filteredByViewed.isEmpty()) {
            if (!fragment.allLoaded.isEmpty()) {
               ViewedReelsManager cleanupManager = fragment.viewedReelsManager;
               ReelsFragment$11 completionCallback = new ReelsFragment$11(fragment);
               cleanupManager.executor.execute(new CleanOldViewedIdsRunnable(cleanupManager, fragment.allLoaded, completionCallback));
            }

            fragment.addLoadingItem();
         } else {
            int startPos = fragment.reels.size();
            List uniqueNewReels = new ArrayList();
            Iterator newIterator = filteredByViewed.iterator();

            // Drops reels whose id is already in the displayed list, using a linear scan of that
            // list for each new reel.
            while(newIterator.hasNext()) {
               ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)newIterator.next();
               boolean exists = false;
               Iterator existingIterator = fragment.reels.iterator();

               while(existingIterator.hasNext()) {
                  ReelsApiManager.ReelModel existing = (ReelsApiManager.ReelModel)existingIterator.next();
                  if (existing.id == reel.id) {
                     exists = true;
                     break;
                  }
               }

               if (!exists) {
                  uniqueNewReels.add(reel);
               }
            }

            if (!uniqueNewReels.isEmpty()) {
               List ads = new ArrayList();
               List regular = new ArrayList();
               Iterator splitIterator = uniqueNewReels.iterator();

               while(splitIterator.hasNext()) {
                  ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)splitIterator.next();
                  if (reel.isAd) {
                     ads.add(reel);
                  } else {
                     regular.add(reel);
                  }
               }

               Log.d("ReelsFragment", "Separaci\u00f3n - Ads: " + ads.size() + ", Regulares: " + regular.size());
               List orderedNewItems = new ArrayList();
               // On the first fill, ads are sorted with ReelsFragment$8 and placed first. Regular
               // reels are sorted with ReelsFragment$9 only when content is new or a reset is
               // pending. On later pages, ads are sorted with ReelsFragment$10 and regular reels
               // keep their order.
               if (startPos == 0) {
                  if (!ads.isEmpty()) {
                     Collections.sort(ads, new ReelsFragment$8());
                     orderedNewItems.addAll(ads);
                     Log.d("ReelsFragment", "Ads agregados al inicio: " + ads.size());
                  }

                  if (!regular.isEmpty()) {
                     if (fragment.newContent || fragment.resetPending) {
                        Collections.sort(regular, new ReelsFragment$9());
                        Log.d("ReelsFragment", "Contenido nuevo priorizado: " + regular.size());
                     }

                     orderedNewItems.addAll(regular);
                  }
               } else {
                  if (!ads.isEmpty()) {
                     Collections.sort(ads, new ReelsFragment$10());
                     orderedNewItems.addAll(ads);
                     Log.d("ReelsFragment", "Ads agregados en carga posterior: " + ads.size());
                  }

                  orderedNewItems.addAll(regular);
               }

               if (!orderedNewItems.isEmpty()) {
                  // startPos is the size before the add, so the notified range begins right after
                  // the existing items.
                  fragment.reels.addAll(orderedNewItems);
                  if (fragment.adapter != null) {
                     fragment.adapter.notifyItemRangeInserted(startPos, orderedNewItems.size());
                  }

                  int finalAdCount = ads.size();
                  int finalRegularCount = regular.size();
                  Log.d("ReelsFragment", "=== CONTENIDO AGREGADO ===");
                  Log.d("ReelsFragment", "Total agregados: " + orderedNewItems.size());
                  Log.d("ReelsFragment", "Ads: " + finalAdCount + ", Regulares: " + finalRegularCount);
                  if (!orderedNewItems.isEmpty()) {
                     for(int i = 0; i < Math.min(3, orderedNewItems.size()); ++i) {
                        ReelsApiManager.ReelModel reel = (ReelsApiManager.ReelModel)orderedNewItems.get(i);
                        String type = reel.isAd ? "AD" : "REGULAR";
                        Log.d("ReelsFragment", (i + 1) + ". [" + type + "] ID=" + reel.id + " - " + reel.name);
                     }

                     if (orderedNewItems.size() > 3) {
                        Log.d("ReelsFragment", "... y " + (orderedNewItems.size() - 3) + " m\u00e1s");
                     }
                  }

                  Log.d("ReelsFragment", "Lista total ahora: " + fragment.reels.size());
                  Log.d("ReelsFragment", "========================");
                  // The delayed q_2 task is posted only after the first fill, and only while a
                  // player manager exists.
                  if (startPos == 0 && fragment.playerManager != null) {
                     fragment.handler.postDelayed(new q_2(fragment, 6), 500L);
                  }
               }
            }
         }
      } else {
         // An empty page stops paging. The fragment then shows the empty state, or a trailing
         // loading item if reels are already listed.
         fragment.hasMore = false;
         if (fragment.reels.isEmpty()) {
            fragment.showEmptyState();
         } else {
            fragment.addLoadingItem();
         }
      }

      fragment.loading = false;
   }
}
