// Stand-in for the form data helper of FormViewModel, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package formhelpers;

/** Turns form data into the values the form shows. */
public class FormDataHelper {
    public final Object formData;
    public final kotlin.coroutines.CoroutineContext workContext;

    public FormDataHelper(Object formData, kotlin.coroutines.CoroutineContext workContext) {
        this.formData = formData;
        this.workContext = workContext;
    }
}
