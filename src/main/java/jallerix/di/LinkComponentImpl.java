/*
 * Link scope created from a form component and one LinkConfiguration. The constructor wires
 * memoized providers in dependency order: first a customer repository, then a view-model component
 * that uses it, then a session repository, and finally an account manager that combines the
 * session, configuration and view-model providers. Because each is memoized, every accessor on one
 * instance returns the same account manager and session repository, while separate instances each
 * have their own. createLinkScope() bundles the configuration, account manager and session
 * repository with the form component's shared payment config.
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

public final class LinkComponentImpl extends LinkSubcomponent {
    public final @NotNull FormComponent component;
    public final @NotNull LinkConfiguration linkConfiguration;
    public final @NotNull Provider<LinkAccountManager> linkAccountProvider;
    public final @NotNull Factory linkConfigurationFactory;
    public final @NotNull Provider<LinkViewModelComponent> viewModelProvider;
    public final @NotNull Provider<LinkSessionRepository> sessionProvider;
    public final @NotNull Provider<CustomerRepository> customerProvider;
    public LinkComponentImpl(@NotNull FormComponent formComponent, @NotNull LinkConfiguration linkConfiguration) {
        this.component = formComponent;
        this.linkConfiguration = linkConfiguration;
        // Wraps the configuration so it can be passed where a provider is expected; get() returns
        // this same object.
        linkConfigurationFactory = InstanceFactory.create(linkConfiguration);
        // Depends only on the form component's shared config and coroutine context providers. It
        // is memoized, so the view-model factory below reuses one repository.
        customerProvider = DoubleCheck.provider((Provider) new DatabaseProvider(formComponent.paymentConfigProvider, formComponent.coroutineContextProvider));
        StripeRepositoryConfig stripeRepositoryConfig = formComponent.stripeRepositoryConfig;
        CastSessionHolder holder = formComponent.connectivityHolder;
        CardFormModule module = formComponent.cardFormModule;
        // Takes customerProvider, so that field must be assigned before this line. The remaining
        // inputs are read directly from the form component.
        viewModelProvider = DoubleCheck.provider(new LinkViewModelFactory(customerProvider, stripeRepositoryConfig, holder, module, formComponent.coroutineContextProvider, formComponent.localeProvider));
        sessionProvider = DoubleCheck.provider(new DefaultLinkSessionRepository(formComponent.analyticsRequestFactory, formComponent.networkingModule, formComponent.coroutineContextProvider, formComponent.paymentConfigProvider, formComponent.contextProvider));
        // Reads sessionProvider, linkConfigurationFactory and viewModelProvider, so all three must
        // be assigned before it.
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
        // Both values come from memoized providers, so repeated scopes from one instance share the
        // same account manager and session repository.
        LinkAccountManager linkAccountManager = linkAccountProvider.get();
        LinkSessionRepository linkSessionRepository = sessionProvider.get();
        PaymentConfigSource paymentConfigSource = component.paymentConfigProvider.get();
        return new LinkScope(linkConfiguration, linkAccountManager, linkSessionRepository, paymentConfigSource);
    }
    @Override
    @NotNull
    public LinkAccountManager getLinkAccountManager() {
        // Returns the same memoized instance that createLinkScope() uses.
        return this.linkAccountProvider.get();
    }
}
