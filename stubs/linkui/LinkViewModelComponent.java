// Stand-in for Link's view model component, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package linkui;

/** Makes Link's view models. */
public class LinkViewModelComponent {
}
