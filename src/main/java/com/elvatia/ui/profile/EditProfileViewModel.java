package com.elvatia.ui.profile;

import androidx.lifecycle.ViewModel;

import api.SearchViewModel2;

/** The edit-profile screen's requests go through searchViewModel (its apiService). */
public class EditProfileViewModel extends ViewModel {
    public final SearchViewModel2 searchViewModel;

    public EditProfileViewModel(SearchViewModel2 searchViewModel) {
        this.searchViewModel = searchViewModel;
    }
}
