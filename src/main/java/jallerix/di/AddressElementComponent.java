/*
 * Builds the object graph for the address element screen once, in its constructor, from the
 * context, the launch arguments, and the numeric utils, providers and address element modules.
 * Most Provider fields are DoubleCheck wrappers: they compute their value on the first get() and
 * return that same object afterwards, so all consumers of one component share it. The others are
 * plain factories or builder providers that create a new object per call. Each provider is wrapped
 * only after every provider it takes as input has been assigned. Builder providers receive this
 * component so they can create child builders later.
 */
package jallerix.di;

import address.AddressDetailsProvider;
import addressrepo.AddressRepository;
import addressrepo.AddressRepositoryFactory;
import addressrepo.AddressSchema;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import app.providers.DarkModeProvider;
import app.providers.IcuLocaleProvider;
import app.providers.NumericUtils;
import common.ProvidersModule;
import components.ComponentProvider;
import country.CountryRepository;
import app.di.PaymentProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import payconfig.PaymentConfigSource;
import requests.AnalyticsRequestFactory;
import resources.ResourcesProvider;
import dagger.internal.Factory;

public final class AddressElementComponent {
   public final AddressElementComponent self;
   public final @NotNull Factory argsFactory;
   public final @NotNull Factory applicationFactory;
   public final @NotNull Provider<String> stringProvider;
   public final @NotNull Provider<com.stripe.android.core.networking.b_2> networkClientProvider;
   public final @NotNull Provider<CoroutineContext> coroutineContextProvider;
   public final @NotNull Provider<Boolean> isEnabledProvider;
   public final @NotNull Provider<PaymentConfigSource> paymentConfigProvider;
   public final ComponentProvider resourcesRepository;
   public final @NotNull Provider<AddressRepository> countryRepositoryProvider;
   public final @NotNull Provider<AddressSchema> countryRepositoryHolder;
   public final @NotNull AddressBuilderFactory addressBuilderFactory;
   public final @NotNull AddressBuilderProvider addressBuilderProvider;
   public final @NotNull AnalyticsRequestFactory analyticsRequest;
   public final @NotNull Provider<com.stripe.android.paymentsheet.addresselement.l_2> uiStateProvider;
   public final @NotNull Provider<CountryRepository> countryProvider;
   public final @NotNull Provider<Resources> resourcesProvider;
   public final @NotNull AddressElementActivityContract.Args args;
   public final @NotNull Context context;
   public AddressElementComponent(@NotNull NumericUtils numericUtils, @NotNull ProvidersModule providersModule, AddressElementModule addressElement, @NotNull Context context, @NotNull AddressElementActivityContract.Args args) {
      // self refers to this same instance. The builder providers read component.self to hand the
      // component on to the builders they create.
      this.self = this;
      this.args = args;
      this.context = context;
      // This is memoized: the first get() asks the holder's shared instance, and later calls reuse
      // that result.
      uiStateProvider = DoubleCheck.provider(AddressDetailsProvider.Holder.INSTANCE);
      resourcesRepository = new ComponentProvider(this, 1);
      addressBuilderProvider = new AddressBuilderProvider(this);
      isEnabledProvider = DoubleCheck.provider(FalseValueProvider.Holder.INSTANCE);
      // DarkModeProvider takes isEnabledProvider, which always yields false, as an input, so that
      // provider has to be assigned first. Both are memoized, so every consumer sees one
      // PaymentConfigSource.
      paymentConfigProvider = DoubleCheck.provider(new DarkModeProvider(providersModule, isEnabledProvider));
      coroutineContextProvider = DoubleCheck.provider(new IcuLocaleProvider(numericUtils, 0));
      // This is not wrapped in DoubleCheck, so nothing is cached at this level. It depends on the
      // two memoized providers assigned just above.
      analyticsRequest = new AnalyticsRequestFactory(paymentConfigProvider, coroutineContextProvider);
      // InstanceFactory wraps the already-built context, and later args, so they can go where
      // providers are expected. Each get() returns that same object, and a null value fails here
      // at creation.
      applicationFactory = InstanceFactory.create(context);
      argsFactory = InstanceFactory.create(args);
      // This provider reads argsFactory, so argsFactory has to be assigned first.
      stringProvider = DoubleCheck.provider((Provider) new PaymentProvider(addressElement, argsFactory, 1));
      // The next three form a chain. The string and application feed the network client, which
      // together with analytics and coroutine context feeds the repository, which in turn feeds
      // the schema holder. Each link is memoized, so the chain is built at most once per
      // component.
      networkClientProvider = DoubleCheck.provider(new AddressRepositoryProvider(addressElement, applicationFactory, stringProvider));
      countryRepositoryProvider = DoubleCheck.provider(new AddressRepositoryFactory(networkClientProvider, analyticsRequest, coroutineContextProvider));
      countryRepositoryHolder = DoubleCheck.provider(new AddressServiceProvider(addressElement, countryRepositoryProvider));
      addressBuilderFactory = new AddressBuilderFactory(this);
      // This reads both the application and args factories, so it must stay after both are
      // assigned.
      countryProvider = DoubleCheck.provider(new AddressCountryProvider(addressElement, applicationFactory, argsFactory));
      resourcesProvider = DoubleCheck.provider(new ResourcesProvider(applicationFactory, 0));
   }
}
