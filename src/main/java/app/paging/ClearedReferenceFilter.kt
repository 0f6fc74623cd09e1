/*
 * Matches weak references whose referent has already been cleared.
 */
package app.paging

import java.lang.ref.WeakReference

class ClearedReferenceFilter : (WeakReference<*>) -> Boolean {
   override fun invoke(reference: WeakReference<*>): Boolean {
      return reference.get() == null
   }

   companion object {
      val instance = ClearedReferenceFilter()
   }
}
