/*
 * Session scope for the form component. The constructor memoizes one DefaultLinkSessionRepository
 * built from the component's analytics, networking, coroutine, config and context providers, and
 * getSession() wraps it. Every call returns a new LinkSessionWrapper, but all wrappers from one
 * instance share that repository.
 */
package jallerix.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import link.LinkSessionComponent;

import linksession.DefaultLinkSessionRepository;
import linksession.LinkSessionRepository;
import linksession.LinkSessionWrapper;

import org.jetbrains.annotations.NotNull;

public final class LinkSessionSubcomponent implements LinkSessionComponent {
   public final @NotNull Provider<LinkSessionRepository> sessionProvider;
   @Override
   public @NotNull LinkSessionWrapper getSession() {
      LinkSessionRepository sessionRepository = this.sessionProvider.get();
      LinkSessionWrapper sessionWrapper = new LinkSessionWrapper(sessionRepository);
      return sessionWrapper;
   }
   public LinkSessionSubcomponent(@NotNull FormComponent formComponent) {
      super();
      this.sessionProvider = DoubleCheck.provider(new DefaultLinkSessionRepository(formComponent.analyticsRequestFactory, formComponent.networkingModule, formComponent.coroutineContextProvider, formComponent.paymentConfigProvider, formComponent.contextProvider));
   }
}
