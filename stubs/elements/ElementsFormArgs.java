// Stand-in for the arguments of an Elements form, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package elements;

/** What an Elements form is built for. */
public class ElementsFormArgs {
}
