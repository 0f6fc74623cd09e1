/*
 * Drives the app under Robolectric through its main screen, a series page and a channel page, puts
 * titles on the watchlist, then reads them back from my list's tabs. The helpers open a page by
 * intent with a bare Media that carries only an id and a type, switch the bottom navigation to my
 * list, select a tab by index and collect ids from whichever adapter that tab holds. Guest tests
 * check lists kept on the device. Signed-in tests seed the backend through the repository's api,
 * then check removal and paging. Each step waits with idleUntil so that main-looper work and
 * backend replies land before the asserts.
 */
package mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.episode.CarouselAdapter;
import home.HomeFragment2;
import home.HomeRowsTest;
import lists.ItemsFragment;
import ui.browse.StreamAdapter;
import ui.browse.UserListFragment;

/**
 * A title put on the watchlist from its page is in my list (kept by the backend for a signed-in user), films and series
 * in its first tab, anime and live channels in their own; removing takes it out.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest extends StartedAppTest {

    private static ValleVoActivity openSeries(String id) throws Exception {
        Media serie = new Media();
        serie.setId(id);
        serie.setType("serie");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        // The page is returned only once its comments adapter holds an item, so callers tap a page
        // whose backend data has already arrived.
        idleUntil(() -> page.comments.getItemCount() > 0);
        return page;
    }

    private static MyListFragment myList(BaseActivity main) {
        // Idling after selecting the navigation item lets the fragment transaction commit before
        // the primary navigation fragment is read.
        main.mainBinding.navigation.setSelectedItemId(R.id.mylist);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyListFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The featured carousel's page of the first featured series, laid out as on screen. */
    private static CarouselAdapter.SeriesDetailsHolder featuredSeries(HomeFragment2 home) throws InterruptedException {
        RecyclerView carousel = home.binding.featuredRecyclerView;
        CarouselAdapter adapter = (CarouselAdapter) carousel.getAdapter();
        idleUntil(() -> adapter.getItemCount() > 0);
        int position = 0;
        // This needs at least one item of type "serie" in the carousel; with none, get(position)
        // runs past the end of the list.
        while (!"serie".equals(adapter.items.get(position).getType())) {
            position++;
        }
        carousel.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the looper is idled in 20 ms steps until the
        // holder exists or the deadline passes; after the deadline the cast below returns null.
        for (long end = deadline(); carousel.findViewHolderForAdapterPosition(position) == null && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return (CarouselAdapter.SeriesDetailsHolder) carousel.findViewHolderForAdapterPosition(position);
    }

    /** My list's tab of that kind (1 anime, 2 live channels): the user's list it shows (0: the films and series). */
    private static UserListFragment kind(MyListFragment myList, int tab) {
        ((TabLayout) myList.requireView().findViewById(R.id.my_list_kinds)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = myList.getChildFragmentManager().findFragmentById(R.id.my_list_kind);
        // Null means the tab shows another kind of fragment, such as the ItemsFragment that titles
        // reads for the first tab.
        return shown instanceof UserListFragment ? (UserListFragment) shown : null;
    }

    /** The ids a tab's list holds: the channels kept on this device, or the server's paged list. */
    private static Set<String> listed(UserListFragment kind) {
        Set<String> ids = new HashSet<>();
        RecyclerView.Adapter<?> adapter = kind.binding.recyclerView.getAdapter();
        // A StreamAdapter holds the channels kept on the device; a PagedListAdapter whose first
        // page has not arrived has a null current list and gives an empty set.
        if (adapter instanceof StreamAdapter) {
            ((StreamAdapter) adapter).streams.forEach(stream -> ids.add(stream.getId()));
        } else if (adapter instanceof PagedListAdapter && ((PagedListAdapter<?, ?>) adapter).getCurrentList() != null) {
            ((PagedListAdapter<?, ?>) adapter).getCurrentList().forEach(media -> ids.add(((Media) media).getId()));
        }
        return ids;
    }

    private static StreamingetailsActivity openChannel(String id) throws Exception {
        Media channel = new Media();
        channel.setId(id);
        channel.setType("streaming");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        // The channel page is used only once its stream field is set, so the watchlist button acts
        // on a loaded channel.
        idleUntil(() -> page.stream != null);
        return page;
    }

    @Test
    public void aGuestsTitlesAddedFromTheCarouselASeriesPageAndAChannelPageAreInMyListUntilTappedAgain() throws Exception {
        BaseActivity main = AccountSteps.mainScreen();
        CarouselAdapter.SeriesDetailsHolder featured = featuredSeries(AccountSteps.home(main));
        featured.binding.watchlistButton.performClick();
        MyListFragment myList = myList(main);
        // Opens whichever of 11 and 12 the carousel did not show, so two different series are
        // added; for example, featured 11 opens 12. The expected set below depends on the featured
        // series being 11 or 12.
        ValleVoActivity page = openSeries("11".equals(featured.adapter.currentSeries.getId()) ? "12" : "11");
        page.binding.addButton.performClick();
        StreamingetailsActivity channel = openChannel("31");
        channel.binding.watchlistButton.performClick();
        // Two titles, not three: the channel goes to the live tab (index 2), not the first tab.
        idleUntil(() -> titles(myList).size() == 2);
        Set<String> listed = new HashSet<>();
        for (Media media : titles(myList)) {
            listed.add(media.getType() + " " + media.getId());
        }
        assertEquals(Set.of("serie 11", "serie 12"), listed);
        UserListFragment channels = kind(myList, 2);
        idleUntil(() -> !listed(channels).isEmpty());
        assertEquals(Set.of("31"), listed(channels));

        // Each button toggles, so a second tap on the same three buttons removes the three titles
        // again.
        featured.binding.watchlistButton.performClick();
        page.binding.addButton.performClick();
        channel.binding.watchlistButton.performClick();
        idleUntil(() -> listed(channels).isEmpty());
        // Going back to tab 0 puts the ItemsFragment in place again, so titles reads its rows
        // instead of myList.items.
        kind(myList, 0);
        idleUntil(() -> titles(myList).isEmpty());
        assertTrue("each second tap takes it off, left " + titles(myList).size(), titles(myList).isEmpty() && listed(channels).isEmpty());
    }

    /** The films and series my list shows: the server's list, or those kept on this device (ItemsFragment's rows). */
    public static List<Media> titles(MyListFragment myList) {
        Fragment kept = myList.getChildFragmentManager().findFragmentById(R.id.my_list_kind);
        // The first tab's child fragment decides the source: its ItemsFragment rows when present,
        // otherwise the fragment's own server-backed items.
        return kept instanceof ItemsFragment ? ((ItemsFragment) kept).adapter.items : myList.items;
    }

    @Test
    public void aChannelKeptOnTheDeviceOpensFromMyListUnlessTheStreamNeedsALoginAGuestHasNot() throws Exception {
        BaseActivity main = AccountSteps.mainScreen();
        openChannel("31").binding.watchlistButton.performClick();
        StreamAdapter.StreamViewHolder row = channelRow(myList(main));
        // Each call pops one queued intent, so draining the queue leaves the next check to see
        // only what the row tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the channel page started before it closed
        }
        row.binding.rootLayout.performClick();
        // peek leaves the intent queued, so openedTitle can still pop and check it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("31", HomeRowsTest.openedTitle(StreamingetailsActivity.class).getId());

        // Building a fresh main screen after setting this param makes the new my list show the
        // channel under the login requirement; the guest's tap then only shows a toast.
        backend().params().addProperty("stream_login_required", 1);
        channelRow(myList(AccountSteps.mainScreen())).binding.rootLayout.performClick();
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_must_be_logged_in_to_watch_the_stream), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The first row of my list's live channels (kept on this device). */
    private static StreamAdapter.StreamViewHolder channelRow(MyListFragment myList) throws InterruptedException {
        UserListFragment channels = kind(myList, 2);
        idleUntil(() -> !listed(channels).isEmpty());
        return (StreamAdapter.StreamViewHolder) HomeRowsTest.cell(channels.binding.recyclerView, 0);
    }

    @Test
    public void aSignedInUsersTitlesAreKeptByTheBackendAndMyListsRemoveTakesThemOut() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        CarouselAdapter.SeriesDetailsHolder featured = featuredSeries(AccountSteps.home(main));
        // The id is read from the adapter at the holder's bound position, since the carousel's
        // first item need not be a series.
        String featuredId = featured.adapter.items.get(featured.getBindingAdapterPosition()).getId();
        featured.binding.watchlistButton.performClick();
        // inWatchlist turning true is the sign the backend answered the add.
        idleUntil(() -> featured.adapter.inWatchlist);
        assertTrue("the backend answered", featured.adapter.inWatchlist);
        String seriesId = "11".equals(featuredId) ? "12" : "11";
        ValleVoActivity page = openSeries(seriesId);
        // The toast count is taken first, so a toast raised after the tap shows the add request
        // finished.
        int toasts = ShadowToast.shownToastCount();
        page.binding.addButton.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        StreamingetailsActivity channel = openChannel("31");
        channel.binding.watchlistButton.performClick();
        // String.valueOf turns a missing toast into "null" instead of throwing while the wait
        // polls.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("To Watchlist"));

        MyListFragment myList = myList(main);
        // Two items: the featured series and the page's series; channel 31 is listed under tab 2.
        idleUntil(() -> myList.items.size() == 2);
        Set<String> listed = new HashSet<>();
        for (Media media : myList.items) {
            listed.add(media.getId());
        }
        assertEquals("the backend's list has them", Set.of(featuredId, seriesId), listed);
        UserListFragment channels = kind(myList, 2);
        idleUntil(() -> !listed(channels).isEmpty());
        assertEquals(Set.of("31"), listed(channels));
        kind(myList, 0);

        // Removing from a copy keeps the loop independent of whether remove edits myList.items in
        // place.
        for (Media media : new ArrayList<>(myList.items)) {
            myList.remove(media);
        }
        idleUntil(myList.items::isEmpty);
        // Reloading from the backend shows the titles are gone on the server, not only from the
        // local list.
        myList.load();
        settle();
        assertTrue("the backend took them off", myList.items.isEmpty());
    }

    @Test
    public void aSignedInUsersListLongerThanAPageIsListedWholeAsItScrolls() throws Exception {
        MyListFragment myList = myList(AccountSteps.signedIn("user@example.test", "secret123"));
        // 14 titles, more than the backend's page of 12, each kind by its own endpoint; the anime and channels first.
        myList.mediaRepository.api.addFavoriteOnline("21").blockingFirst();
        // blockingFirst waits for each add to finish, so the backend keeps the titles in this
        // order: anime, channels, films, then series.
        myList.mediaRepository.api.addFavoriteOnline("22").blockingFirst();
        for (String id : List.of("31", "32", "1", "2", "3", "4", "5", "6", "7", "8")) {
            myList.mediaRepository.api.addFavorite(id).blockingFirst();
        }
        myList.mediaRepository.api.addToWatchlist("11").blockingFirst();
        myList.mediaRepository.api.addToWatchlist("12").blockingFirst();
        myList.load();
        // The first page of 12 is anime 21 and 22, channels 31 and 32, and films 1 to 8, so the
        // first tab shows 8 items. Laying out position 7 brings the list's end into view, which
        // loads page two with series 11 and 12, for 10 items in all.
        idleUntil(() -> myList.items.size() >= 8);
        HomeRowsTest.cell(myList.requireView().findViewById(R.id.media_list), 7);
        idleUntil(() -> myList.items.size() == 10);
        assertEquals("the second page's series follow the first page's films", 10, myList.items.size());
        UserListFragment animes = kind(myList, 1);
        idleUntil(() -> !listed(animes).isEmpty());
        // The anime tab gets both anime even though the first tab shows neither.
        assertEquals(Set.of("21", "22"), listed(animes));
    }

    @Test
    public void aKindThatFirstComesOnALaterPageOfTheUsersListIsInItsTab() throws Exception {
        MyListFragment myList = myList(AccountSteps.signedIn("user@example.test", "secret123"));
        // The backend's first page of 12 holds no anime.
        for (String id : List.of("31", "32", "1", "2", "3", "4", "5", "6", "7", "8")) {
            myList.mediaRepository.api.addFavorite(id).blockingFirst();
        }
        myList.mediaRepository.api.addToWatchlist("11").blockingFirst();
        myList.mediaRepository.api.addToWatchlist("12").blockingFirst();
        // Added last, anime 21 is the 13th title: page one is 31, 32, films 1 to 8, 11 and 12, so
        // the anime tab must read past the first page to list 21.
        myList.mediaRepository.api.addFavoriteOnline("21").blockingFirst();
        UserListFragment animes = kind(myList, 1);
        idleUntil(() -> !listed(animes).isEmpty());
        assertEquals(Set.of("21"), listed(animes));
    }
}
