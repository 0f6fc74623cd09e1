/*
 * Drives the app from the home screen under Robolectric against the backend's data. The languages
 * button must list three languages, and one language's titles dialog must open the anime at its
 * position. Each browse tab's category lists must hold only that tab's kind, and the series tab's
 * genre spinner must fill and filter. After each click the main looper is idled so the new
 * navigation fragment exists, and idleUntil waits for asynchronous loads before anything is
 * asserted.
 */
package app.browse;

import static home.HomeRowsTest.cell;
import static home.HomeRowsTest.dialogTitles;
import static home.HomeRowsTest.openedTitle;
import static home.HomeRowsTest.startToHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import app.episode.ContentRepository;
import app.ui.languages.LanguagesAdapter;
import home.HomeFragment2;

/** From the home screen: browse by language, and each tab's category lists holding that tab's kind alone. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends StartedAppTest {

    @Test
    public void languagesButtonListsTheBackendsLanguagesAndOneOpensItsTitles() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.languagesButton.performClick();
        // Idling the main looper runs the pending navigation, so getPrimaryNavigationFragment
        // returns the languages screen instead of home.
        shadowOf(Looper.getMainLooper()).idle();
        LanguagesFragment languages = (LanguagesFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        // The adapter fills from a network answer, so the test waits for a non-zero count instead
        // of checking at once.
        idleUntil(() -> languages.languageAdapter.getItemCount() > 0);
        assertEquals("the backend's languages", 3, languages.languageAdapter.getItemCount());

        // Position 1 is the second language in the backend's order.
        LanguagesAdapter.LanguageViewHolder spanish = (LanguagesAdapter.LanguageViewHolder) cell(languages.binding.recyclerView, 1);
        assertEquals("Español", spanish.binding.name.getText().toString());
        spanish.binding.container.performClick();
        // In Spanish: films 2 and 4, series 12, anime 22, channel 32; the anime opens its screen.
        RecyclerView titles = dialogTitles(5);
        ((ContentRepository.ItemViewHolder) cell(titles, 3)).rootLayout.performClick();
        // dialogTitles(5) waits for the five Spanish titles, and cell 3 is the fourth one, anime
        // 22, whose click must start AnimeDetailsActivity with that id.
        assertEquals("22", openedTitle(AnimeDetailsActivity.class).getId());
    }

    /** Picks a category of a browse tab as the user does; answers the kinds of the titles its grid then shows. */
    private static Set<String> kindsListed(BrowseListFragment tab, int category, Function<BrowseViewModel, LiveData<PagedList<Media>>> shown) throws InterruptedException {
        // Waits until the tab has a view model whose genres have loaded before a category is
        // chosen.
        idleUntil(() -> tab.viewModel != null && tab.viewModel.genres.getValue() != null);
        // The LiveData is fetched before the selection, so the wait below compares against the
        // same list object that the selection fills.
        LiveData<PagedList<Media>> list = shown.apply(tab.viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> categories = tab.binding.categorySpinner;
        // Calls the listener directly with the category as position and id 0, as a user's
        // selection would, without needing a rendered spinner row.
        categories.getOnItemSelectedListener().onItemSelected(categories, null, category, 0);
        // Waits for a value, for a non-empty page, and for the adapter to show that exact
        // PagedList, so the kinds read below come from this category and not from an earlier one.
        idleUntil(() -> list.getValue() != null && !list.getValue().isEmpty() && tab.adapter.getCurrentList() == list.getValue());
        Set<String> kinds = new HashSet<>();
        // Collects the type of every loaded item; a one-element set shows that the list holds a
        // single kind.
        for (Media media : tab.adapter.getCurrentList()) {
            kinds.add(media.getType());
        }
        return kinds;
    }

    @Test
    public void eachTabsCategoriesListItsOwnKindAlone() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.genresButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        // Pager positions used here: 0 is films, 1 is series, 2 is anime.
        MoviesFragment films = (MoviesFragment) browse.pagerAdapter.fragments.get(0);
        AnimesFragment anime = (AnimesFragment) browse.pagerAdapter.fragments.get(2);

        assertEquals(Set.of("movie"), kindsListed(films, 0, model -> model.firstMovieList));
        // Checked after kindsListed has waited for category 0, so the count and item 0 (film 2)
        // belong to that category's list.
        assertEquals("the 8 films, newest first", 8, films.adapter.getItemCount());
        assertEquals("2", films.adapter.getCurrentList().get(0).getId());
        assertEquals(Set.of("movie"), kindsListed(films, 1, model -> model.secondMovieList));
        // Categories 2 and 4 of the anime tab are read through its third and fifth lists.
        assertEquals(Set.of("anime"), kindsListed(anime, 2, model -> model.thirdAnimeList));
        assertEquals(Set.of("anime"), kindsListed(anime, 4, model -> model.fifthAnimeList));
    }

    @Test
    public void theSeriesTabsGenresFillItsSpinnerAndAPickedGenreListsItsSeries() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.genresButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        SeriesFragment series = (SeriesFragment) browse.pagerAdapter.fragments.get(1);
        // The spinner's adapter appears once the genres have loaded, so its presence marks that
        // load as done.
        idleUntil(() -> series.binding != null && series.binding.genreSpinner.getAdapter() != null);
        AdapterView<?> genres = series.binding.genreSpinner;
        assertEquals("the backend's genres", 5, genres.getAdapter().getCount());
        // With genres shown, the empty view must stay hidden.
        assertEquals(View.GONE, series.binding.emptyView.getVisibility());

        // Drama: series 11 alone.
        genres.getOnItemSelectedListener().onItemSelected(genres, null, 1, 1);
        // Position 1 with id 1 picks Drama; the wait ends only when the list is exactly series 11.
        idleUntil(() -> series.adapter.getCurrentList() != null && series.adapter.getCurrentList().size() == 1
                && "11".equals(series.adapter.getCurrentList().get(0).getId()));
        assertEquals("Drama", series.binding.selectedName.getText().toString());
    }
}
