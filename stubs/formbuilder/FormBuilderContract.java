// Stand-in for the builder contract of an Elements form, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package formbuilder;

import scopes.CloseableScope;

/** Builder of an Elements form. */
public interface FormBuilderContract {
    FormBuilderContract setCoroutineScope(CloseableScope coroutineScope);
}
