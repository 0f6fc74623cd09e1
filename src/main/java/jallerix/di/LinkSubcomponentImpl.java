/*
 * Link scope created from the payment sheet component and one LinkConfiguration, with the same
 * wiring as LinkComponentImpl but reading the payment sheet's shared providers. The constructor
 * assigns memoized providers in dependency order: customer repository, view-model component,
 * session repository, then the account manager that combines session, configuration and view
 * model. Within one instance every accessor sees the same account manager and session repository,
 * while each new instance builds its own. createLinkScope() packs these with the parent's payment
 * config.
 */
package jallerix.di;

import com.stripe.android.link.LinkConfiguration;

import config.StripeRepositoryConfig;
import customers.CustomerRepository;
import app.di.DatabaseProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import link.LinkSubcomponent;
import linkaccount.LinkAccountManager;
import linkaccount.LinkAccountManagerProvider;
import linkscope.LinkScope;
import linksession.DefaultLinkSessionRepository;
import linksession.LinkSessionRepository;
import linkui.LinkViewModelComponent;
import linkui.LinkViewModelFactory;
import modules.CardFormModule;

import org.jetbrains.annotations.NotNull;

import payconfig.PaymentConfigSource;
import dagger.internal.Factory;

public final class LinkSubcomponentImpl extends LinkSubcomponent {
    public final @NotNull PaymentSheetComponent component;
    public final @NotNull LinkConfiguration linkConfiguration;
    public final @NotNull Provider<LinkAccountManager> linkAccountProvider;
    public final @NotNull Factory linkConfigurationFactory;
    public final @NotNull Provider<LinkViewModelComponent> viewModelProvider;
    public final @NotNull Provider<LinkSessionRepository> sessionProvider;
    public final @NotNull Provider<CustomerRepository> customerProvider;
    public LinkSubcomponentImpl(@NotNull PaymentSheetComponent component, @NotNull LinkConfiguration linkConfiguration) {
        this.component = component;
        this.linkConfiguration = linkConfiguration;
        // get() on this factory returns the exact configuration passed in, so the account manager
        // sees the same object that getLinkConfiguration() returns.
        linkConfigurationFactory = InstanceFactory.create(linkConfiguration);
        // Uses the payment sheet's shared config and coroutine context. It is memoized, so the
        // view-model factory sees a single repository.
        customerProvider = DoubleCheck.provider((Provider) new DatabaseProvider(component.paymentConfigProvider, component.coroutineContextProvider));
        StripeRepositoryConfig stripeRepositoryConfig = component.stripeRepositoryConfig;
        CastSessionHolder holder = component.connectivityHolder;
        CardFormModule module = component.cardFormModule;
        // Takes customerProvider, so that field must be assigned first. The connectivity holder
        // and locale provider come from the parent component's fields.
        viewModelProvider = DoubleCheck.provider(new LinkViewModelFactory(customerProvider, stripeRepositoryConfig, holder, module, component.coroutineContextProvider, component.localeProvider));
        sessionProvider = DoubleCheck.provider(new DefaultLinkSessionRepository(component.analyticsRequestFactory, component.networkingModule, component.coroutineContextProvider, component.paymentConfigProvider, component.contextProvider));
        // Reads sessionProvider, linkConfigurationFactory and viewModelProvider, so it must be
        // assigned after all three.
        linkAccountProvider = DoubleCheck.provider(new LinkAccountManagerProvider(sessionProvider, linkConfigurationFactory, viewModelProvider));
    }
    @Override
    @NotNull
    public LinkConfiguration getLinkConfiguration() {
        return this.linkConfiguration;
    }
    @Override
    @NotNull
    public LinkScope createLinkScope() {
        LinkAccountManager linkAccountManager = linkAccountProvider.get();
        LinkSessionRepository linkSessionRepository = sessionProvider.get();
        // Payment config comes from the parent component, so it is shared with everything else
        // that component wires rather than owned by this scope.
        PaymentConfigSource paymentConfigSource = component.paymentConfigProvider.get();
        return new LinkScope(linkConfiguration, linkAccountManager, linkSessionRepository, paymentConfigSource);
    }
    @Override
    @NotNull
    public LinkAccountManager getLinkAccountManager() {
        return this.linkAccountProvider.get();
    }
}
