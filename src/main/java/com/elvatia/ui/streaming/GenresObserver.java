/*
 * LiveData observer that fills StreamingFragment's genre spinner when a GenresByID result arrives.
 */
package com.elvatia.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elvatia.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The raw Object is cast, so the LiveData being observed must carry GenresByID.
        GenresByID id = (GenresByID) value;
        StreamingFragment fragment = this.fragment;
        // A non-empty list shows the results, preselects index 0 and only then attaches
        // GenreSelectedListener; an empty list shows the no-results layout and hides the filter
        // controls instead.
        if (!id.getGenres().isEmpty()) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.genreSpinner.setItem(id.getGenres());
            fragment.binding.genreSpinner.setSelection(0);
            fragment.binding.genreSpinner.setOnItemSelectedListener(new StreamingFragment.GenreSelectedListener(fragment));
        } else {
            fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
            fragment.binding.filterLayout.setVisibility(View.GONE);
        }
    }
}
