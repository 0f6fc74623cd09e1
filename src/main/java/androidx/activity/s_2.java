package androidx.activity;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * The app's own merged lambda (not an AndroidX class), from its copy of Stripe's customer sheet
 * graph: a getter over the PaymentConfiguration provider. Kind 2 (app.di.ModuleProvider) gives the
 * publishable key.
 */
public final class s_2 implements Function0<Object> {
    public final Provider provider;
    public final int kind;

    public s_2(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((PaymentConfiguration) provider.get()).getPublishableKey();
    }
}
