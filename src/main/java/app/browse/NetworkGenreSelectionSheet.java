package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.callbacks.MediaGenresObserver;

/**
 * The movies tab shown as a sheet over a screen: the genre picker filled by MediaGenresObserver
 * (default branch), the picked genre's films (NetworkGenreSelectListener), and a close button
 * (otplogin b_2 kind 4) that takes the sheet away.
 */
public class NetworkGenreSelectionSheet extends MoviesFragment {

    @Override
    public AdapterView.OnItemSelectedListener categoryListener() {
        return null;
    }

    @Override
    public void loadPicks() {
        binding.closeButton.setVisibility(View.VISIBLE);
        viewModel.loadGenres();
        viewModel.genres.observe(getViewLifecycleOwner(), new MediaGenresObserver(this, 3));
    }

    /** Removes the sheet from the screen that shows it. */
    public void dismiss() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
