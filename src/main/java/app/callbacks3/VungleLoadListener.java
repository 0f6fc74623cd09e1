/*
 * Vungle load callback whose load and error methods are both empty, so a load request given this
 * listener ignores its outcome.
 */
package app.callbacks3;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
   public VungleLoadListener() {
   }

   @Override
   public void onAdLoad(String placementRefId) {

   }

   @Override
   public void onError(String placementRefId, VungleException throwable) {

   }
}
