package app.browse;

import android.widget.AdapterView;

/** The movies tab: the five movie category lists and the movies of a genre. */
public class MoviesFragment extends BrowseListFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return new CategorySpinnerListener(this);
    }

    @Override
    public AdapterView.OnItemSelectedListener genreListener() {
        return new NetworkGenreSelectListener(this);
    }
}
