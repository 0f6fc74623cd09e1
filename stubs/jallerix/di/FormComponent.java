// Stand-in for the FormViewModel component graph, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package jallerix.di;

import android.content.Context;

import java.util.Locale;

import javax.inject.Provider;

import config.StripeRepositoryConfig;
import kotlin.coroutines.CoroutineContext;
import modules.CardFormModule;
import modules.NetworkingModule;
import payconfig.PaymentConfigSource;
import requests.AnalyticsRequestFactory;
import stripecontext.StripeContext;

/**
 * Graph of the payment method forms, read by its builders and Link subcomponents. The graph that
 * makes it fills the bindings in.
 */
public final class FormComponent {
    public final FormComponent self;
    public final Context context;
    public Provider<?> settingsProvider;
    public Provider<?> formDataProvider;
    public Provider<CoroutineContext> coroutineContextProvider;
    public Provider<PaymentConfigSource> paymentConfigProvider;
    public StripeRepositoryConfig stripeRepositoryConfig;
    public CastSessionHolder connectivityHolder;
    public CardFormModule cardFormModule;
    public Provider<Locale> localeProvider;
    public AnalyticsRequestFactory analyticsRequestFactory;
    public NetworkingModule networkingModule;
    public Provider<StripeContext> contextProvider;

    public FormComponent(Context context) {
        this.self = this;
        this.context = context;
    }
}
