/*
 * Browses series by genre; returning no category listener makes the shared tab setup hide the
 * category spinner. On each genre pick, the listener shows the content area, names the genre and
 * stores its id in the view model. It then observes a switchMap of that id through
 * GenreMediaFunction with "serie", delivering results to ViewObserver kind 2. Observers of the
 * previous pick's stream are removed first, so earlier picks stop delivering.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.elvatia.data.model.genres.Genre;

import app.callbacks.ViewObserver;
import app.callbacks2.GenreMediaFunction;

/** The series tab: the series of a genre, no categories. */
public class SeriesFragment extends BrowseListFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return null;
    }

    @Override
    public AdapterView.OnItemSelectedListener genreListener() {
        return new SeriesGenreSelectListener(this);
    }

    /**
     * Genre spinner listener for SeriesFragment: hides the placeholder, shows the content area and
     * observes the picked genre's series.
     */
    public static final class SeriesGenreSelectListener implements AdapterView.OnItemSelectedListener {
        public final SeriesFragment fragment;
        /**
         * The switchMap made for the last pick; it is null before the first pick and is kept so
         * its observers can be removed.
         */
        private LiveData liveData;

        public SeriesGenreSelectListener(SeriesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            fragment.binding.placeholderLayout.setVisibility(View.GONE);
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            // The spinner's items must be Genre objects, or this cast throws.
            Genre genre = (Genre) parent.getItemAtPosition(position);
            fragment.binding.selectedName.setText(genre.getName());
            // The id is set before the new switchMap exists, but the switchMap still receives it:
            // it reads the current value of selectedGenreId when it is first observed.
            fragment.viewModel.selectedGenreId.setValue(String.valueOf(genre.getGenreId()));
            if (this.liveData != null) {
                this.liveData.removeObservers(fragment.getViewLifecycleOwner());
            }
            // Each pick builds a new switchMap over the same selectedGenreId, so dropping the old
            // one's observers keeps a single active stream.
            LiveData liveData = Transformations.switchMap(fragment.viewModel.selectedGenreId, (Function) new GenreMediaFunction(fragment.viewModel, "serie")::invoke);
            this.liveData = liveData;
            liveData.observe(fragment.getViewLifecycleOwner(), new ViewObserver(this, 2));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
