/*
 * Handles a genre picked in the movies tab's spinner. It reveals the content area, shows the
 * genre's name, stores the id in the view model, and replaces the observed "movie" media LiveData
 * that switchMap builds over selectedGenreId. The field keeps the last derived LiveData so that
 * its observers for the view lifecycle owner can be removed before the next one is made, leaving
 * only one active result.
 */
package app.browse;

import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import app.callbacks2.GenreMediaFunction;

public final class NetworkGenreSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final MoviesFragment fragment;
  private androidx.lifecycle.LiveData liveData;

  public NetworkGenreSelectListener(MoviesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(android.widget.AdapterView<?> parent, View view,
      int position, long id) {
    fragment.binding.placeholderLayout.setVisibility(View.GONE);
    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
    com.elvatia.data.model.genres.Genre genre = (com.elvatia.data.model.genres.Genre) parent.getItemAtPosition(position);
    int genreId = genre.getGenreId();
    String genreName = genre.getName();
    fragment.binding.selectedName.setText(genreName);
    fragment.viewModel.selectedGenreId.setValue(String.valueOf(genreId));
    // Null only before the first selection.
    if (this.liveData != null) {
      this.liveData.removeObservers(fragment.getViewLifecycleOwner());
    }
    // The derived LiveData re-runs GenreMediaFunction for the "movie" type each time the id
    // changes, starting from the id just stored.
    androidx.lifecycle.LiveData liveData = Transformations.switchMap(fragment.viewModel.selectedGenreId, (Function) new GenreMediaFunction(fragment.viewModel,"movie")::invoke);
    this.liveData = liveData;
     liveData.observe(fragment.getViewLifecycleOwner(),
         new com.paypal.pyplcheckout.ui.feature.home.fragments.c_2(this, 1));
  }

  @Override
  public final void onNothingSelected(android.widget.AdapterView<?> parent) {
    // no-op
  }
}
