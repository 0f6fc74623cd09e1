// Stand-in for the closeable coroutine scope of a form, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package scopes;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that ends with its form. */
public interface CloseableScope extends CoroutineScope {
}
