package app.callbacks3;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so every load outcome is ignored.
 */
public final class VungleLoadListener implements b0_2 {
   public VungleLoadListener() {
   }

   @Override
   public void c(String placementRefId) {

   }

   @Override
   public void a(VungleException throwable, String placementRefId) {

   }
}
