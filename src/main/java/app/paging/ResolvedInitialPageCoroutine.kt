/*
 * Performs one load on a page source and returns it only if it succeeded, throwing for a failure.
 */
package app.paging

class ResolvedInitialPageCoroutine(private val source: PageSource<Any?, Any?>, private val params: PageSource.Loader.Key<Any?>) {
   suspend fun resolve(): PageSource.Result.Success {
      val result: PageSource.Result = source.load(params);
      if (result is PageSource.Result.Success) {
         return result
      } else if (result is PageSource.Result.Failure) {
         // A failed initial load ends with a NullPointerException.
         throw NullPointerException()
      } else {
         // Any other Result subtype ends here.
         throw NoWhenBranchMatchedException()
      }
   }
}
