package app.browse;

import android.widget.AdapterView;

/** The single page of layout mode 1: the movies of a genre, no categories. */
public class SimpleBrowseFragment extends BrowseListFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return null;
    }

    @Override
    public AdapterView.OnItemSelectedListener genreListener() {
        return new MovieGenreSelectListener(this);
    }
}
