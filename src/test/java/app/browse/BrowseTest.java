package app.browse;

import static home.HomeRowsTest.cell;
import static home.HomeRowsTest.dialogTitles;
import static home.HomeRowsTest.openedTitle;
import static home.HomeRowsTest.startToHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.StartedAppTest;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.episode.ContentRepository;
import app.ui.languages.LanguagesAdapter;
import home.HomeFragment2;

/** J4 from the home screen: browse by language, and the films tab's latest titles paged as the grid scrolls. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends StartedAppTest {

    @Test
    public void languagesButtonListsTheBackendsLanguagesAndOneOpensItsTitles() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.languagesButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguagesFragment languages = (LanguagesFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> languages.languageAdapter.getItemCount() > 0);
        assertEquals("the backend's languages", 3, languages.languageAdapter.getItemCount());

        LanguagesAdapter.LanguageViewHolder spanish = (LanguagesAdapter.LanguageViewHolder) cell(languages.binding.recyclerView, 1);
        assertEquals("Español", spanish.binding.name.getText().toString());
        spanish.binding.container.performClick();
        // In Spanish: films 2 and 4, series 12, anime 22, channel 32; the anime opens its screen.
        RecyclerView titles = dialogTitles(5);
        ((ContentRepository.ItemViewHolder) cell(titles, 3)).rootLayout.performClick();
        assertEquals("22", openedTitle(AnimeDetailsActivity.class).getId());
    }

    @Test
    public void filmsTabsLatestTitlesGetTheNextPageWhenScrolled() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.genresButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> browse.getChildFragmentManager().getFragments().size() > 0);
        MoviesFragment films = (MoviesFragment) browse.getChildFragmentManager().getFragments().get(0);

        // Once the tab has settled with the backend's genres, the user picks the category "Latest".
        idleUntil(() -> films.viewModel.genres.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> categories = films.binding.categorySpinner;
        categories.getOnItemSelectedListener().onItemSelected(categories, null, 0, 0);
        idleUntil(() -> films.adapter.getItemCount() > 1);
        assertEquals("newest first", "2", films.adapter.getCurrentList().get(0).getId());

        // Scrolled to the end of the first page, the grid gets the second: the two oldest titles.
        cell(films.binding.recyclerView, 11);
        idleUntil(() -> films.adapter.getItemCount() > 12);
        assertEquals(14, films.adapter.getItemCount());
        assertEquals("5", films.adapter.getCurrentList().get(13).getId());
    }
}
