package com.elvatia.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media.MediaLink;
import home.HomeFragment2;
import home.HomeRowsTest;
import app.browse.BrowseFragment;
import app.browse.BrowseListFragment;
import mylist.MyListFragment;
import mylist.WatchlistTest;
import playback.PlaybackFragment;

import java.util.List;

/** J2-J5, J17, J20, J21: the main screen, reached from the start: home feed and its history row, browse, search, my list and downloads (from the settings). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends StartedAppTest {

    @Test
    public void homeFeedFillsTheFeaturedCarouselFromTheBackend() throws Exception {
        HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> home.binding.featuredRecyclerView.getAdapter().getItemCount() > 0);
        assertTrue("the backend's titles are in the carousel", home.binding.featuredRecyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void mainScreenShowsHomeAndTheBottomBarOpensDiscover() throws Exception {
        BaseActivity main = startToMainScreen();

        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("home first, got " + shown, shown instanceof HomeFragment2);

        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_discover);
        shadowOf(Looper.getMainLooper()).idle();
        shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("discover after the bar's tap, got " + shown, shown instanceof DiscoverFragment);
    }

    @Test
    public void myListShowsAFilmOnceItIsSavedToTheWatchlist() throws Exception {
        BaseActivity main = startToMainScreen();
        main.mainBinding.navigation.setSelectedItemId(R.id.mylist);
        shadowOf(Looper.getMainLooper()).idle();
        MyListFragment myList = (MyListFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> WatchlistTest.titles(myList) != myList.items);
        assertTrue("empty at first", WatchlistTest.titles(myList).isEmpty());

        Media film = new Media();
        film.setId("1");
        Thread save = new Thread(() -> myList.mediaRepository.favoritesDao.save(film));
        save.start();
        save.join();
        idleUntil(() -> !WatchlistTest.titles(myList).isEmpty());
        List<Media> kept = WatchlistTest.titles(myList);
        assertTrue("the saved film is listed", kept.size() == 1 && "1".equals(kept.get(0).getId()));
    }

    @Test
    public void settingsDownloadsButtonOpensTheDownloadsTabWhichListsASavedDownloadAndRemovesIt() throws Exception {
        startToMainScreen();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.downloadsButton.performClick();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackFragment downloads = (PlaybackFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        Download episode = new Download();
        episode.setId("7");
        Thread save = new Thread(() -> downloads.downloadDao.save(episode));
        save.start();
        save.join();
        idleUntil(() -> !downloads.downloads.isEmpty());
        assertTrue("the saved download is listed", downloads.downloads.size() == 1);

        downloads.remove(downloads.downloads.get(0));
        idleUntil(downloads.downloads::isEmpty);
        assertTrue("removed from the list", downloads.downloads.isEmpty());
    }

    @Test
    public void genresButtonOpensBrowseWithTheBackendsGenres() throws Exception {
        BaseActivity main = startToMainScreen();
        ((HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment()).showGenresDialog();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("films, series and anime pages", browse.pagerAdapter.getItemCount() == 3);

        idleUntil(() -> browse.getChildFragmentManager().getFragments().size() > 0);
        BrowseListFragment films = (BrowseListFragment) browse.getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> films.viewModel.genres.getValue() != null);
        assertTrue("the backend's genres to pick from", !films.viewModel.genres.getValue().getGenres().isEmpty());
    }

    @Test
    public void continueWatchingRowShowsTheHistoryAndATapPlaysIt() throws Exception {
        HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
        History watched = new History();
        watched.setId("1");
        watched.setLink(backend().baseUrl() + "files/film-1.mp4");
        watched.setPremium(0);
        Thread save = new Thread(() -> home.accountRepository.addHistory(watched));
        save.start();
        save.join();

        idleUntil(() -> home.homeSyncController.getItemCount() > 0);
        assertTrue("the watched film is in the row", home.homeSyncController.getItemCount() == 1
                && home.binding.historyList.getAdapter() == home.homeSyncController);

        // The backend's settings let it play (streaming_hidden 0): a tap resumes it in the app's player.
        HomeRowsTest.cell(home.binding.historyList, 0).itemView.performClick();
        Intent player = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(watched.getLink(), ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());

        // Settings that hide streaming (read at the next start) leave the tap without effect.
        backend().params().addProperty("streaming_hidden", 1);
        start();
        HomeRowsTest.cell(home.binding.historyList, 0).itemView.performClick();
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
    }
}
