/*
 * Sets PasswordForget's single injected field, searchViewModel, from the stored provider when
 * injectMembers runs. PasswordForget.onCreate triggers this through AndroidInjection.inject before
 * it sets its content view.
 */
package com.elvatia.ui.login;

import api.SearchViewModel2;

import javax.inject.Provider;

/** Sets PasswordForget's injected fields (Dagger style: create(...) then injectMembers). */
public final class PasswordForget_MembersInjector implements dagger.MembersInjector<PasswordForget> {
    private final Provider<SearchViewModel2> searchViewModelProvider;

    public PasswordForget_MembersInjector(Provider<SearchViewModel2> searchViewModelProvider) {
        this.searchViewModelProvider = searchViewModelProvider;
    }

    public static dagger.MembersInjector<PasswordForget> create(Provider<SearchViewModel2> searchViewModelProvider) {
        return new PasswordForget_MembersInjector(searchViewModelProvider);
    }

    @Override
    public void injectMembers(PasswordForget instance) {
        // The provider is asked on every injection, so a re-created activity gets whatever the
        // provider yields at that time.
        instance.searchViewModel = searchViewModelProvider.get();
    }
}
