// Stand-in for the activity that hosts the customer sheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package host;

/** The screen the sheet belongs to. */
public class ComponentHost {
}
