/*
 * Starts the app against a local backend, reaches the main screen and works each part of it. The
 * parts are the home carousel, bottom-bar navigation, the watchlist, the downloads tab opened from
 * settings, the genres picker and the continue-watching row. Records are written through the
 * screens' own DAOs or repositories on a separate thread, and the test then polls until the screen
 * shows them. The row tests follow a tap through the server list, video-host resolving and the
 * player sheet to the intent that starts a player. They end by hiding streaming at a later start.
 */
package com.elvatia.ui.base;

import static home.HomeRowsTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Objects;

import app.media.MediaLink;
import home.HomeFragment2;
import app.browse.BrowseFragment;
import app.browse.BrowseListFragment;
import mylist.MyListFragment;
import mylist.WatchlistTest;
import playback.PlaybackFragment;

import java.util.List;

/** The main screen, reached from the start: home feed and its history row (continue watching), browse, search, my list and downloads (from the settings). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends StartedAppTest {

    @Test
    public void homeFeedFillsTheFeaturedCarouselFromTheBackend() throws Exception {
        HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
        // The carousel is filled by a request made after the screen opens, so its count is polled
        // before the assertion.
        idleUntil(() -> home.binding.featuredRecyclerView.getAdapter().getItemCount() > 0);
        assertTrue("the backend's titles are in the carousel", home.binding.featuredRecyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void mainScreenShowsHomeAndTheBottomBarOpensDiscover() throws Exception {
        BaseActivity main = startToMainScreen();

        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue("home first, got " + shown, shown instanceof HomeFragment2);

        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_discover);
        // Idling the main looper lets the fragment change behind the bar's tap complete.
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
        // The film is saved off the main thread and joined, so the write has finished before the
        // list is polled.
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
        // The intent the downloads button starts is used to build the main screen, whose shown
        // fragment is then the downloads tab.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackFragment downloads = (PlaybackFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        Download episode = new Download();
        episode.setId("7");
        Thread save = new Thread(() -> downloads.downloadDao.save(episode));
        save.start();
        save.join();
        // The saved download appears only after it is read back, so the list is polled; the
        // removal below is waited for in the same way.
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

        // The pager creates its child fragments after the browse fragment, so they are waited for;
        // the first one is the films page.
        idleUntil(() -> browse.getChildFragmentManager().getFragments().size() > 0);
        BrowseListFragment films = (BrowseListFragment) browse.getChildFragmentManager().getFragments().get(0);
        // The genres LiveData holds null until the backend's genres arrive.
        idleUntil(() -> films.viewModel.genres.getValue() != null);
        assertTrue("the backend's genres to pick from", !films.viewModel.genres.getValue().getGenres().isEmpty());
    }

    @Test
    public void continueWatchingRowShowsTheHistoryAndAFilmPlaysThroughItsServersAndThePlayerSheet() throws Exception {
        HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
        History watched = new History();
        watched.setId("1");
        watched.setLink(backend().baseUrl() + "files/film-1.mp4");
        watched.setPremium(0);
        save(home, watched);
        // The row must hold just this entry, and its adapter must be the controller the test
        // reads.
        assertTrue("the watched film is in the row", home.homeSyncController.getItemCount() == 1
                && home.binding.historyList.getAdapter() == home.homeSyncController);

        // The backend's settings let it play (streaming_hidden 0): a tap fetches the film and lists
        // its servers (server_dialog_selection), the pick goes to the player sheet (enable_player_choice).
        ListView servers = tapEntry(home, 0).getListView();
        // Item 1 is picked, so the played URL must come from the second server, its HLS file, and
        // not from the first.
        assertEquals("Backup - Spanish", servers.getAdapter().getItem(1).toString());
        servers.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl().endsWith("/files/film-1-hls.m3u8"));

        // Without the server list, a film whose server is a video host is resolved first (ListenerHost).
        History onHost = new History();
        onHost.setId("7");
        onHost.setPremium(0);
        save(home, onHost);
        home.homeSyncController.settings.getSettings().setServerDialogSelection(0);
        // Cell 0 is entry 7 here: the row puts the newest entry first, so film 1 moves to cell 1.
        cell(home.binding.historyList, 0).itemView.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(home.requireActivity()).getNextStartedActivity();
        // The vlc button's intent targets the package named in the assertion, and its data is the
        // host's file.
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("/files/film-7.mp4"));

        // Settings that hide streaming (read at the next start) leave the tap without effect.
        backend().params().addProperty("streaming_hidden", 1);
        // The flag is read at a start, so the splash screen is run again before the tap.
        start();
        // Clearing the recorded dialogs lets the null check below see only what the tap opens.
        ShadowDialog.reset();
        // Cell 1 is film 1 again; neither an activity nor a dialog may follow the tap.
        cell(home.binding.historyList, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.requireActivity()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anEpisodeOfContinueWatchingPlaysThroughItsServersTheResolverAndThePlayerSheet() throws Exception {
        HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
        // Episode 1113 of season 111; the helper fills in the series fields a player would keep.
        save(home, episode("1113", "111", "3"));

        // Its season is fetched; of its servers the one on a video host is resolved, and the
        // host's file offered to the players.
        ListView servers = tapEntry(home, 0).getListView();
        assertEquals("Savefiles - English", servers.getAdapter().getItem(1).toString());
        // Kept so that the wait below can tell when the next dialog replaces the server list.
        Dialog list = ShadowDialog.getLatestDialog();
        servers.performItemClick(null, 1, 1);
        idleUntil(() -> ShadowDialog.getLatestDialog() != list);
        // The next dialog is the player sheet offering the resolved host file.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("/files/ep-1113-savefiles.mp4"));

        // An episode's only link on a video host is resolved (QualitySelectionCallback) and played.
        save(home, episode("1123", "112", "3"));
        cell(home.binding.historyList, 0).itemView.performClick();
        Intent[] player = new Intent[1];
        idleUntil(() -> (player[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        MediaLink link = player[0].getParcelableExtra("easyplex_media_key");
        assertTrue(link.getVideoUrl().endsWith("/files/ep-1123.mp4"));
        // The link passed in the extra carries the episode's id as well as its file.
        assertEquals("1123", link.getEpisodeId());
    }

    /** Series 11's episode as the player keeps it in the history. */
    public static History episode(String id, String seasonId, String number) {
        // Every episode shares the id "11" of its series, so only episodeId sets entries apart;
        // the title joins the series name and the episode id.
        History entry = new History("11", "1011", null, "Harbor Lights : " + id, null, null);
        entry.setType("1");
        entry.setSerieId("11");
        entry.setSerieName("Harbor Lights");
        entry.setSeasonId(seasonId);
        entry.setEpisodeId(id);
        entry.setEpisodeNumber(number);
        entry.setPremium(0);
        return entry;
    }

    /** Saves an entry to the history (one a title) and waits for the row to show it. */
    public static void save(HomeFragment2 home, History entry) throws Exception {
        Thread save = new Thread(() -> home.accountRepository.addHistory(entry));
        save.start();
        save.join();
        // Both id and episodeId must match, since all of series 11's episodes share id 11;
        // Objects.equals lets a film's null episode id match.
        idleUntil(() -> home.homeSyncController.items.stream().anyMatch(shown ->
                shown.getId().equals(entry.getId()) && Objects.equals(shown.episodeId, entry.episodeId)));
    }

    /** Taps the row's entry and waits for its server list. */
    public static AlertDialog tapEntry(HomeFragment2 home, int position) throws Exception {
        cell(home.binding.historyList, position).itemView.performClick();
        // The list counts only once an AlertDialog is showing, as the entry's data is fetched
        // first.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
