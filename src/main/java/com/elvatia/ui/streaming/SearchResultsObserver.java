/*
 * LiveData observer for a genre query that shows a paged result list in StreamingFragment or, when
 * the value is null, a no-results message naming the query.
 */
package com.elvatia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer {
    public final StreamingFragment.GenreSelectedListener parent;
    public final String query;

    public SearchResultsObserver(StreamingFragment.GenreSelectedListener parent, String query) {
        this.parent = parent;
        this.query = query;
    }

    @Override
    public final void onChanged(Object value) {
        // Only null counts as no results; an empty PagedList still takes the first branch.
        PagedList list = (PagedList) value;
        StreamingFragment fragment = this.parent.fragment;
        if (list != null) {
            // Items are submitted before the adapter is set on the recycler view, and every
            // no-results view is then hidden.
            fragment.adapter.submitItems(list);
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            fragment.binding.noResultsImage.setVisibility(View.GONE);
            fragment.binding.noResultsLayout.setVisibility(View.GONE);
            fragment.binding.noResultsText.setVisibility(View.GONE);
            fragment.binding.noResultsLayout.setVisibility(View.GONE);
            fragment.binding.noResultsText.setVisibility(View.GONE);
        } else {
            fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
            fragment.binding.noResultsText.setVisibility(View.VISIBLE);
            // The query is appended as given, e.g. "Drama" yields "No Results found for Drama".
            fragment.binding.noResultsText.setText("No Results found for " + query);
            fragment.binding.noResultsImage.setVisibility(View.VISIBLE);
        }
    }
}
