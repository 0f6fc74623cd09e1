/*
 * Reacts to a genre picked in the anime tab's spinner by revealing the content area, showing the
 * genre's name and writing its id into the view model, then observing a switchMap that turns that
 * id into the genre's anime list. Each selection first drops the view owner's observers on the
 * previous derived LiveData, so only the newest result stays observed.
 */
package app.browse;

import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

import app.callbacks.ScreenObserver;
import app.callbacks2.GenreMediaFunction;

public final class AnimeGenreSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final AnimesFragment fragment;
  private androidx.lifecycle.LiveData liveData;

  public AnimeGenreSelectListener(AnimesFragment fragment) {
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
    // Null only before the first selection; afterwards it holds the LiveData built by the previous
    // call.
    if (liveData != null) {
      liveData.removeObservers(fragment.getViewLifecycleOwner());
    }
    liveData = Transformations.switchMap(fragment.viewModel.selectedGenreId, (Function) new GenreMediaFunction(fragment.viewModel,"anime")::invoke);
    liveData.observe(fragment.getViewLifecycleOwner(),new ScreenObserver(this,3));
  }

  @Override
  public final void onNothingSelected(android.widget.AdapterView<?> parent) {
    // no-op
  }
}
