package app.browse;

import android.widget.AdapterView;

/** The anime tab: the five anime category lists and the anime of a genre. */
public class AnimesFragment extends BrowseListFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return new CategorySelectListener(this);
    }

    @Override
    public AdapterView.OnItemSelectedListener genreListener() {
        return new AnimeGenreSelectListener(this);
    }
}
