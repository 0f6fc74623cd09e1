package mylist;

import static org.junit.Assert.assertEquals;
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

import androidx.recyclerview.widget.RecyclerView;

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

/** J20: a title put on the watchlist from its page is in my list (kept by the backend for a signed-in user); removing takes it out. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest extends StartedAppTest {

    private static ValleVoActivity openSeries(String id) throws Exception {
        Media serie = new Media();
        serie.setId(id);
        serie.setType("serie");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        idleUntil(() -> page.comments.getItemCount() > 0);
        return page;
    }

    private static MyListFragment myList(BaseActivity main) {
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
        while (!"serie".equals(adapter.items.get(position).getType())) {
            position++;
        }
        carousel.scrollToPosition(position);
        for (int i = 0; i < 100 && carousel.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return (CarouselAdapter.SeriesDetailsHolder) carousel.findViewHolderForAdapterPosition(position);
    }

    private static StreamingetailsActivity openChannel(String id) throws Exception {
        Media channel = new Media();
        channel.setId(id);
        channel.setType("streaming");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        idleUntil(() -> page.stream != null);
        return page;
    }

    @Test
    public void aGuestsTitlesAddedFromTheCarouselASeriesPageAndAChannelPageAreInMyListUntilTappedAgain() throws Exception {
        BaseActivity main = AccountSteps.mainScreen();
        CarouselAdapter.SeriesDetailsHolder featured = featuredSeries(AccountSteps.home(main));
        featured.binding.watchlistButton.performClick();
        MyListFragment myList = myList(main);
        ValleVoActivity page = openSeries("11".equals(featured.adapter.currentSeries.getId()) ? "12" : "11");
        page.binding.addButton.performClick();
        StreamingetailsActivity channel = openChannel("31");
        channel.binding.watchlistButton.performClick();
        idleUntil(() -> myList.items.size() == 3);
        Set<String> listed = new HashSet<>();
        for (Media media : myList.items) {
            listed.add(media.getType() + " " + media.getId());
        }
        assertEquals(Set.of("serie 11", "serie 12", "streaming 31"), listed);

        featured.binding.watchlistButton.performClick();
        page.binding.addButton.performClick();
        channel.binding.watchlistButton.performClick();
        idleUntil(myList.items::isEmpty);
        assertTrue("each second tap takes it off, left " + myList.items.size(), myList.items.isEmpty());
    }

    @Test
    public void aSignedInUsersTitlesAreKeptByTheBackendAndMyListsRemoveTakesThemOut() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        CarouselAdapter.SeriesDetailsHolder featured = featuredSeries(AccountSteps.home(main));
        String featuredId = featured.adapter.items.get(featured.getBindingAdapterPosition()).getId();
        featured.binding.watchlistButton.performClick();
        idleUntil(() -> featured.adapter.inWatchlist);
        assertTrue("the backend answered", featured.adapter.inWatchlist);
        String seriesId = "11".equals(featuredId) ? "12" : "11";
        ValleVoActivity page = openSeries(seriesId);
        int toasts = ShadowToast.shownToastCount();
        page.binding.addButton.performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        StreamingetailsActivity channel = openChannel("31");
        channel.binding.watchlistButton.performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("To Watchlist"));

        MyListFragment myList = myList(main);
        idleUntil(() -> myList.items.size() == 3);
        Set<String> listed = new HashSet<>();
        for (Media media : myList.items) {
            listed.add(media.getId());
        }
        assertEquals("the backend's list has them", Set.of(featuredId, seriesId, "31"), listed);

        for (Media media : new ArrayList<>(myList.items)) {
            myList.remove(media);
        }
        idleUntil(myList.items::isEmpty);
        myList.load();
        idleUntil(() -> false);
        assertTrue("the backend took them off", myList.items.isEmpty());
    }

    @Test
    public void aSignedInUsersListLongerThanAPageIsListedWholeAsItScrolls() throws Exception {
        MyListFragment myList = myList(AccountSteps.signedIn("user@example.test", "secret123"));
        // 14 titles, more than the backend's page of 12, each kind by its own endpoint.
        for (String id : List.of("1", "2", "3", "4", "5", "6", "7", "8", "31", "32")) {
            myList.mediaRepository.api.addFavorite(id).blockingFirst();
        }
        myList.mediaRepository.api.addToWatchlist("11").blockingFirst();
        myList.mediaRepository.api.addToWatchlist("12").blockingFirst();
        myList.mediaRepository.api.addFavoriteOnline("21").blockingFirst();
        myList.mediaRepository.api.addFavoriteOnline("22").blockingFirst();
        myList.load();
        idleUntil(() -> myList.items.size() >= 12);
        HomeRowsTest.cell(myList.requireView().findViewById(R.id.media_list), 11);
        idleUntil(() -> myList.items.size() == 14);
        assertEquals("the second page follows the first", 14, myList.items.size());
    }
}
