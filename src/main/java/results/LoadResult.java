package results;

/**
 * The answer of a load that app.callbacks.DispatchingListener (kind 9) posts, as it is, into the
 * screen's MutableLiveData. Nothing reads members of it yet.
 */
public final class LoadResult {
}
