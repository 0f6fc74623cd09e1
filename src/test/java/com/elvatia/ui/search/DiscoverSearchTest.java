package com.elvatia.ui.search;

import static home.HomeRowsTest.cell;
import static home.HomeRowsTest.openedTitle;
import static home.HomeRowsTest.startToHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.elvatia.StartedAppTest;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import home.HomeFragment2;

/** From the home screen's search button: the discover screen's genre grid, a typed query's results, their screens, an emptied query and a query without results. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverSearchTest extends StartedAppTest {

    @Test
    public void typedQueryListsTheBackendsTitlesWhichOpenTheirScreens() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        // The settings' discover_genres = 1: the backend's genres in a grid instead of a plain list.
        idleUntil(() -> discover.discoverStyleAdapter.getItemCount() > 0);
        assertEquals(5, discover.discoverStyleAdapter.getItemCount());
        assertEquals(View.VISIBLE, discover.binding.genresRecycler.getVisibility());
        assertEquals("nothing typed: no results", View.GONE, discover.binding.resultsLayout.getVisibility());
        idleUntil(() -> discover.searchAdapter.getItemCount() > 0);
        int suggested = discover.searchAdapter.getItemCount();

        // "o": films 1 and 8, series 11, anime 21 and 22, in that order; not channel 32, which no
        // result's screen would open.
        discover.binding.searchInput.setText("o");
        idleUntil(() -> discover.binding.resultsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, discover.binding.placeholderLayout.getVisibility());
        assertEquals(View.GONE, discover.binding.progressBar.getVisibility());
        assertEquals(5, discover.binding.resultsRecycler.getAdapter().getItemCount());
        assertEquals("the suggested titles stay apart", suggested, discover.searchAdapter.getItemCount());
        assertEquals("Harbor Lights", ((SearchAdapter.ViewHolder) cell(discover.binding.resultsRecycler, 2)).title.getText().toString());

        // Each kind opens its own screen.
        cell(discover.binding.resultsRecycler, 0).itemView.performClick();
        assertEquals("1", openedTitle(MovieDetailsActivity.class).getId());
        cell(discover.binding.resultsRecycler, 2).itemView.performClick();
        assertEquals("11", openedTitle(ValleVoActivity.class).getId());
        cell(discover.binding.resultsRecycler, 3).itemView.performClick();
        assertEquals("21", openedTitle(AnimeDetailsActivity.class).getId());

        // The keyboard's search key keeps the query in the past searches (search_history = 1).
        discover.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("o", discover.suggestionAdapter.loadSuggestions().get(0));

        // Emptied: the placeholder (genre grid) is back.
        discover.binding.searchInput.setText("");
        assertEquals(View.VISIBLE, discover.binding.placeholderLayout.getVisibility());
        assertEquals(View.GONE, discover.binding.resultsLayout.getVisibility());
        assertEquals("the suggested titles are kept", suggested, discover.searchAdapter.getItemCount());

        // A query nothing matches, such as a live channel's name: an empty list and the no-results
        // message.
        discover.binding.searchInput.setText("News 24");
        idleUntil(() -> discover.binding.resultsLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, discover.binding.resultsRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, discover.binding.emptyView.getVisibility());
        assertEquals("No Results found for News 24", discover.binding.message.getText().toString());

        // A tap on a past search (shown when the search box is tapped) runs it again.
        discover.binding.searchInput.performClick();
        cell(discover.binding.suggestionsRecycler, 0).itemView.performClick();
        assertEquals("o", discover.binding.searchInput.getText().toString());
        idleUntil(() -> discover.binding.resultsRecycler.getAdapter().getItemCount() == 5);
        cell(discover.binding.resultsRecycler, 2).itemView.performClick();
        assertEquals("11", openedTitle(ValleVoActivity.class).getId());
    }
}
