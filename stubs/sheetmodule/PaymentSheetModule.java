// Stand-in for PaymentSheetCommonModule, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package sheetmodule;

/** Module object of the payment sheet graph. */
public class PaymentSheetModule {
}
