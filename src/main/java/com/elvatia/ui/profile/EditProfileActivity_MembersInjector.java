/*
 * Copies the SearchViewModel2 and SessionManager instances from its two providers into the
 * matching public fields of an EditProfileActivity. create only wraps the providers, and nothing
 * is fetched until injectMembers runs.
 */
package com.elvatia.ui.profile;

import api.SearchViewModel2;
import javax.inject.Provider;
import managers.SessionManager;

/** Sets EditProfileActivity's injected fields (Dagger style: create(...) then injectMembers). */
public final class EditProfileActivity_MembersInjector implements dagger.MembersInjector<EditProfileActivity> {
    private final Provider<SearchViewModel2> searchViewModelProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public EditProfileActivity_MembersInjector(Provider<SearchViewModel2> searchViewModelProvider,
                                               Provider<SessionManager> sessionManagerProvider) {
        this.searchViewModelProvider = searchViewModelProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static dagger.MembersInjector<EditProfileActivity> create(Provider<SearchViewModel2> searchViewModelProvider,
                                                                     Provider<SessionManager> sessionManagerProvider) {
        return new EditProfileActivity_MembersInjector(searchViewModelProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        // get() is called on every injection, so whether two activities share one instance depends
        // on how each provider is scoped.
        instance.searchViewModel = searchViewModelProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
