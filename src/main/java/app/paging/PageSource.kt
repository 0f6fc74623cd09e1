package app.paging

/**
 * A source of pages keyed by K (ResolvedInitialPageCoroutine resolves its initial load): load()
 * answers one page for the key in the given Loader.Key, or the failure that stopped it.
 */
abstract class PageSource<K, V> {

   abstract suspend fun load(params: Loader.Key<K>): Result

   /** The outcome of one load. */
   sealed class Result {
      /** One page: its items and the keys of the pages before and after it (null at either end). */
      class Success(val data: List<Any?>, val prevKey: Any?, val nextKey: Any?) : Result()

      /** The load failed with error. */
      class Failure(val error: Throwable) : Result()
   }

   /** What a load asks for. */
   class Loader {
      /** The page key (null for the first page) and how many items to load. */
      class Key<K>(val key: K?, val loadSize: Int)
   }
}
