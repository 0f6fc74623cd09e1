/*
 * Builds the payment sheet's object graph once, in its constructor, from a sheet module, numeric
 * utils, a providers module and the Application. Most fields are DoubleCheck-wrapped providers:
 * they create their object on the first get() and return it afterwards, so all consumers of one
 * component share it. The rest are module or factory objects stored as they are. Assignment order
 * follows dependencies, since each factory receives the providers assigned before it. Builder
 * providers receive this component so that the Link, intent source and event builders created
 * later reach the same shared providers.
 */
package jallerix.di;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.providers.DarkModeProvider;
import app.providers.IcuLocaleProvider;
import app.providers.LocaleOrMapProvider;
import app.providers.NumericUtils;
import common.PaymentConfigurationHolder;
import common.ProvidersModule;
import config.StripeRepositoryConfig;
import customersession.CustomerSessionState;
import app.di.ReceiverProvider;
import app.di.WrapperProvider;
import formdata.FormDataFactory;
import forms.FormControllerModule;
import forms.PaymentMethodRepository;
import forms.PaymentMethodRepositoryProvider;
import gateway.LinkGatewayFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import linkaccount.LinkGateway;
import linkcontrol.LinkController;
import linkcontrol.LinkControllerProvider;
import linkcontrol.StripeIntentFactory;
import linkcontrol.StripeIntentSource;
import di.ModeSwitchingProvider;
import modules.CardFormModule;
import modules.NetworkingModule;

import org.jetbrains.annotations.NotNull;

import payconfig.PaymentConfigSource;
import requests.AnalyticsRequestFactory;
import resources.ResourcesProvider;
import selection.PaymentSelectionState;
import settings.PaymentSheetSettings;
import sheetmodule.PaymentSheetModule;
import store.SettingsStore;
import stripecontext.StripeContext;
import dagger.internal.Factory;

public final class PaymentSheetComponent {
   public final @NotNull PaymentSheetComponent self;
   public final @NotNull Application application;
   public final @NotNull Provider<EventReporter.Mode> eventReporterModeProvider;
   public final @NotNull Provider<Boolean> isEnabledProvider;
   public final @NotNull Provider<PaymentConfigSource> paymentConfigProvider;
   public final @NotNull Provider<CoroutineContext> coroutineContextProvider;
   public final @NotNull AnalyticsRequestFactory analyticsRequestFactory;
   public final @NotNull Factory instanceFactory;
   public final @NotNull PaymentConfigurationHolder paymentConfigurationHolder;
   public final @NotNull StripeRepositoryConfig stripeRepositoryConfig;
   public final @NotNull Provider<Set<String>> publishableKeysProvider;
   public final @NotNull NetworkingModule networkingModule;
   public final @NotNull Provider<StripeContext> contextProvider;
   public final @NotNull Provider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterProvider;
   public final @NotNull Provider<Function1<PaymentSheet.CustomerConfiguration, CustomerSessionState>> customerConfigProvider;
   public final @NotNull PaymentSheetSettings paymentSheetSettings;
   public final @NotNull CardFormModule cardFormModule;
   public final @NotNull FormControllerModule formControllerModule;
   public final @NotNull Provider<PaymentMethodRepository> stateProvider;
   public final @NotNull Provider<Resources> resourcesProvider;
   public final @NotNull Provider<SettingsStore> bacsProvider;
   public final @NotNull WrapperProvider linkSubcomponentBuilder;
   public final @NotNull Provider<com.stripe.android.paymentsheet.state.a_2> formDataProvider;
   public final @NotNull Provider<LinkController> linkProvider;
   public final @NotNull Provider<LinkGateway> linkGatewayProvider;
   public final @NotNull Provider<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsDataProvider;
   public final @NotNull EventBuilderProvider eventBuilder;
   public final @NotNull Provider<StripeIntentSource> stripeIntentProvider;
   public final @NotNull Provider<Boolean> isGooglePayProvider;
   public final @NotNull Provider<PaymentSelectionState.PaymentSelectionProvider> paymentSelectionProvider;
   public final @NotNull Provider<Locale> localeProvider;
   public final @NotNull CastSessionHolder connectivityHolder;

   public PaymentSheetComponent(@NotNull PaymentSheetModule paymentSheetModule, @NotNull NumericUtils numericUtils, @NotNull ProvidersModule providersModule, @NotNull Application application) {
      // self refers to this instance, and builder providers read component.self when they create
      // builders.
      this.self = this;
      this.application = application;
      // Always yields EventReporter.Mode.Complete; the event reporter factory below takes it as an
      // input.
      eventReporterModeProvider = DoubleCheck.provider(EventModeCompleteProvider.Holder.INSTANCE);
      // isEnabledProvider always yields false and is the input DarkModeProvider needs, so it has
      // to be assigned first. The resulting payment config provider is shared by the analytics,
      // settings, card form, state, form data and Link wiring.
      isEnabledProvider = DoubleCheck.provider(FalseValueProvider.Holder.INSTANCE);
      paymentConfigProvider = DoubleCheck.provider(new DarkModeProvider(providersModule, isEnabledProvider));
      coroutineContextProvider = DoubleCheck.provider(new IcuLocaleProvider(numericUtils, 0));
      analyticsRequestFactory = new AnalyticsRequestFactory(paymentConfigProvider, coroutineContextProvider);
      // The Application wrapped as a factory whose get() returns that same object. It feeds the
      // configuration holder, networking, customer config, settings, card form, resources and Link
      // gateway.
      instanceFactory = InstanceFactory.create(application);
      // These are plain objects, not memoized, and the repository config depends on the
      // configuration holder. Between them they feed the networking, card form, form controller,
      // state and connectivity wiring below.
      paymentConfigurationHolder = new PaymentConfigurationHolder(instanceFactory, 2);
      stripeRepositoryConfig = new StripeRepositoryConfig(paymentConfigurationHolder, 1);
      // Always yields a one-element set holding the string PaymentSheet, shared by the networking,
      // card form and state wiring.
      publishableKeysProvider = DoubleCheck.provider(PaymentSheetNameSetProvider.Holder.INSTANCE);
      networkingModule = new NetworkingModule(instanceFactory, stripeRepositoryConfig, publishableKeysProvider);
      contextProvider = DoubleCheck.provider(ModeProvider.Holder.INSTANCE);
      // Needs the mode, analytics, networking, context and coroutine providers, so it comes after
      // all of them. Its result feeds the form data provider.
      eventReporterProvider = DoubleCheck.provider(new com.stripe.android.paymentsheet.analytics.b_2(eventReporterModeProvider, analyticsRequestFactory, networkingModule, contextProvider, coroutineContextProvider));
      customerConfigProvider = DoubleCheck.provider(new LocalEmbedListener(instanceFactory, coroutineContextProvider));
      paymentSheetSettings = new PaymentSheetSettings(paymentSheetModule, instanceFactory, paymentConfigProvider);
      cardFormModule = new CardFormModule(instanceFactory, stripeRepositoryConfig, coroutineContextProvider, publishableKeysProvider, networkingModule, analyticsRequestFactory, paymentConfigProvider);
      formControllerModule = new FormControllerModule(cardFormModule, paymentConfigurationHolder, coroutineContextProvider);
      stateProvider = DoubleCheck.provider(new PaymentMethodRepositoryProvider(cardFormModule, paymentConfigurationHolder, paymentConfigProvider, coroutineContextProvider, publishableKeysProvider));
      resourcesProvider = DoubleCheck.provider(new ResourcesProvider(instanceFactory, 0));
      // Depends on resourcesProvider, so resources must be wired first.
      bacsProvider = DoubleCheck.provider((Provider) new ReceiverProvider(resourcesProvider, 2));
      // LinkControllerProvider gets a builder provider bound to this component, so each Link
      // subcomponent it builds uses these shared providers. The memoized controller is then
      // wrapped for the form data factory.
      linkProvider = DoubleCheck.provider(new LinkControllerProvider(new LinkBuilderProvider(this)));
      linkSubcomponentBuilder = new WrapperProvider(linkProvider, 1);
      linkGatewayProvider = DoubleCheck.provider(new LinkGatewayFactory(instanceFactory, 1));
      // Takes ten inputs assigned above, including the wrapped Link controller and the gateway. It
      // is memoized, so one form data object serves the whole component.
      formDataProvider = DoubleCheck.provider(new FormDataFactory(customerConfigProvider, paymentSheetSettings, formControllerModule, stateProvider, bacsProvider, paymentConfigProvider, eventReporterProvider, coroutineContextProvider, linkSubcomponentBuilder, linkGatewayProvider));
      bacsDataProvider = DoubleCheck.provider(BacsResultProvider.Holder.INSTANCE);
      // Combines a provider of intent source builders bound to this component, a mode-switching
      // provider over the card form module, and the Link gateway.
      stripeIntentProvider = DoubleCheck.provider(new StripeIntentFactory(new IntentSourceBuilderProvider(this), new ModeSwitchingProvider(cardFormModule), linkGatewayProvider));
      isGooglePayProvider = DoubleCheck.provider(DefaultFalseProvider.Holder.INSTANCE);
      eventBuilder = new EventBuilderProvider(this);
      paymentSelectionProvider = DoubleCheck.provider(FormStateProvider.Holder.INSTANCE);
      // The connectivity holder and locale provider are read by the Link subcomponents when they
      // wire their view-model factory.
      connectivityHolder = new CastSessionHolder(paymentConfigurationHolder);
      localeProvider = DoubleCheck.provider(new LocaleOrMapProvider(providersModule, 0));
   }
}
