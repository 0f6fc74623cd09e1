// Stand-in for the component that binds the Custom event mode, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

/** Component of FlowController. */
public class EventReporterModeComponent {
}
