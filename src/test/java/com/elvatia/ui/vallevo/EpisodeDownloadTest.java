/*
 * Follows episode downloads from the series screen through the download manager. tapDownload opens
 * a row's menu, picks the play entry and presses the mini-play sheet's download button, and the
 * app then starts DownloadService with a download_id. downloaded runs that service and polls the
 * manager's database row until the download is done. The remaining tests follow the file into the
 * downloads tab and its players, resolve host links and choose a quality, add downloads from the
 * tab's browser, and share kept bookmarks. The last test checks that the login, downloads and
 * premium gates start no service. Database reads go through onIoThread.
 */
package com.elvatia.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Download;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.elvatia.ui.downloadmanager.core.storage.AppDatabase;
import com.elvatia.ui.downloadmanager.service.DownloadService;
import com.elvatia.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.elvatia.ui.downloadmanager.ui.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.UUID;

import app.dialog.ClipboardActivity;
import app.ui.browser.BrowserBookmarksActivity;
import app.ui.browser.BrowserBookmarksAdapter;
import downloads.DownloadEngine;
import playback.PlaybackFragment;

/**
 * From the start: an episode's download from the series screen's row menu (mini-play sheet) is
 * handed to the download manager, fetched from the backend and listed in the main screen's
 * downloads tab; the settings' login and download flags and the premium check gate it. The tab's
 * browser lists the kept bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadTest extends StartedAppTest {

    /** The row's menu, "play" entry, then the mini-play sheet's download button. */
    public static void tapDownload(ValleVoActivity page) {
        // Uses the first row of the episode list.
        tapDownload(page, 0);
    }

    public static void tapDownload(ValleVoActivity page, int row) {
        // Measuring and laying out the list binds the row holders. Without it,
        // findViewHolderForAdapterPosition(row) returns null.
        page.binding.recyclerViewEpisodes.measure(0, 0);
        page.binding.recyclerViewEpisodes.layout(0, 0, 1000, 2000);
        page.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.episode_menu).performClick();
        // The row's menu shows as a popup window whose content is a ListView of MenuItems.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Searches for the play entry by its id rather than by its position, so the search still
        // works if the menu's order changes.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.play_menu) {
                // performItemClick needs the row's view, so the adapter builds one for position i.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        // The play entry opens the mini-play sheet as the latest dialog. Idling the main looper
        // after the download click lets the posted work run before the caller checks anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T onIoThread(java.util.concurrent.Callable<T> read) throws Exception {
        // A one-element array carries the value out of the lambda, because a lambda may capture
        // only effectively final locals.
        Object[] result = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = read.call();
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are wrapped. A thrown
                // exception ends only that thread: join still returns, and the caller gets null.
                throw new RuntimeException(e);
            }
        });
        thread.start();
        // join blocks the test until the read finishes, and it makes the value written to
        // result[0] visible to this thread.
        thread.join();
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    @Test
    public void anEpisodesDownloadIsFetchedByTheDownloadManagerAndListedInTheDownloadsTab() throws Exception {
        // Keeps the main screen's intent, so that the screen can be built later, after the
        // download is done.
        Intent mainScreen = start();
        Media serie = new Media();
        serie.setId("11");
        // The series page is built straight from a Media that carries only the id "11" under
        // "movie". The page loads everything else itself.
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie)).setup().get();
        // Waits until page.comments has items, so that the first row exists to tap.
        idleUntil(() -> page.comments.getItemCount() > 0);

        tapDownload(page);
        Intent[] started = new Intent[1];
        // The service starts asynchronously. The assignment inside the condition keeps the intent
        // that ended the wait.
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals("handed to the download manager", DownloadService.class.getName(), started[0].getComponent().getClassName());
        // The id is kept so that, after the row is removed, the test can show that the manager's
        // row for this download is gone.
        UUID id = (UUID) started[0].getSerializableExtra("download_id");
        DownloadEngine engine = DownloadEngine.getInstance(RuntimeEnvironment.getApplication());
        // Runs the service to completion before the downloads tab is opened, so the tab can list a
        // finished download.
        DownloadInfo row = downloaded(started[0]);
        assertEquals("done", 200, row.statusCode);
        assertTrue(row.url.endsWith("/files/ep-1111.mp4"));

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, mainScreen).setup().get();
        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackFragment downloads = (PlaybackFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The tab loads its list asynchronously, so the assertions wait until the list is not
        // empty.
        idleUntil(() -> !downloads.downloads.isEmpty());
        Download listed = downloads.downloads.get(0);
        assertEquals("Harbor Lights S01E1", listed.getTitle());
        assertEquals("the backend's file, kept for offline play", "stand-in media file ep-1111.mp4",
                new String(Files.readAllBytes(new java.io.File(listed.getLink()).toPath())));

        RecyclerView list = downloads.requireView().findViewById(R.id.media_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A tap offers the file to the players the settings allow.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap opened a dialog of players. Choosing VLC starts an intent for VLC's package with
        // the file's path as its data.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(listed.getLink(), vlc.getDataString());
        // The row is tapped again to get a fresh player dialog, this time for the app's own
        // player.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(com.elvatia.ui.player.activities.EasyPlexMainPlayer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.media_row_remove).performClick();
        // Removal deletes the file asynchronously. Once the file is gone, the manager's row for
        // the saved id must be gone as well.
        idleUntil(() -> !new java.io.File(listed.getLink()).exists());
        assertNull("removed with the download manager's row", onIoThread(() -> engine.repo.dao.getInfoById(id)));
    }

    @Test
    public void anEpisodesLinkOnAVideoHostIsResolvedAndTheHostsFileDownloaded() throws Exception {
        ValleVoActivity page = ValleVoActivityTest.openSeries("11");
        page.binding.E.setSelection(1);
        // Waits until the first listed item has id 1121 before row 2 is tapped, so that the tap
        // lands on the list shown after the selection.
        idleUntil(() -> page.comments.items.get(0).getId() == 1121);
        tapDownload(page, 2);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        DownloadInfo row = downloaded(started[0]);
        assertEquals("Harbor Lights S02E3.mp4", row.fileName);
        assertEquals("the host's file, not its page", "stand-in media file ep-1123.mp4",
                new String(Files.readAllBytes(new java.io.File(page.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), row.fileName).toPath())));
    }

    @Test
    public void aHostLinkWithSeveralQualitiesDownloadsThePickedOne() throws Exception {
        // Series 11's S2E3 (one link) is on a host that offers two qualities.
        backend().media("11").getAsJsonArray("seasons").get(1).getAsJsonObject().getAsJsonArray("episodes").get(2).getAsJsonObject()
                .getAsJsonArray("videos").get(0).getAsJsonObject().addProperty("link", backend().baseUrl().replace("api/", "hosts/filehost/e/host-file-5"));
        ValleVoActivity page = ValleVoActivityTest.openSeries("11");
        page.binding.E.setSelection(1);
        idleUntil(() -> page.comments.items.get(0).getId() == 1121);
        tapDownload(page, 2);
        // The quality list appears only after the host link is resolved, so the wait polls until
        // the latest dialog is an AlertDialog that has a list.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        DownloadInfo row = downloaded(started[0]);
        assertEquals("the picked quality's file", "stand-in media file ep-1113-low.mp4",
                new String(Files.readAllBytes(new java.io.File(page.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), row.fileName).toPath())));
    }

    /** Runs the download service the app started until its download is done; answers the manager's row. */
    private static DownloadInfo downloaded(Intent started) throws InterruptedException {
        // create() followed by startCommand(0, 1), with no flags and start id 1, hands the app's
        // start intent to the service as the system would.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        DownloadEngine engine = DownloadEngine.getInstance(RuntimeEnvironment.getApplication());
        UUID id = (UUID) started.getSerializableExtra("download_id");
        DownloadInfo[] row = new DownloadInfo[1];
        idleUntil(() -> {
            try {
                // Each poll reads the row on a separate thread through onIoThread.
                row[0] = onIoThread(() -> engine.repo.dao.getInfoById(id));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The wait needs both conditions: the row reports status 200, and the engine holds no
            // active task.
            return row[0].statusCode == 200 && engine.activeTasks.isEmpty();
        });
        return row[0];
    }

    @Test
    public void aDownloadStartedInTheBrowserOfTheDownloadsTabLandsInTheManagersList() throws Exception {
        BaseActivity main = startToMainScreen();
        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.media_list_browser).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The page offers a link as a download: the add-download screen takes it, and "add" starts it.
        String url = backend().baseUrl().replace("api/", "files/ep-1111.mp4");
        // Calls the web view's download listener as a page link would: empty user agent and
        // content disposition, type video/mp4, and length 0.
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(url, "", "", "video/mp4", 0);
        // The browser starts the add-download screen. Building that screen from its intent shows
        // the dialog whose positive button adds the download.
        Robolectric.buildActivity(AddDownloadActivity.class, shadowOf(browser).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The service intent is read straight after the click, without a wait.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        DownloadInfo row = onIoThread(() -> DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).repo.dao
                .getInfoById((UUID) started.getSerializableExtra("download_id")));
        assertEquals("in the download manager's list", url, row.url);
    }

    @Test
    public void theDownloadsBrowsersMenuListsTheKeptBookmarksWhoseShareOffersToCopyThem() throws Exception {
        BrowserBookmark kept = new BrowserBookmark();
        kept.url = backend().baseUrl().replace("api/", "files/ep-1111.mp4");
        kept.name = "Harbor Lights S01E1";
        // Stores the bookmark before the browser opens, so that its bookmarks list can show it.
        onIoThread(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bookmarksDao().addBookmark(kept));
        BaseActivity main = startToMainScreen();
        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.media_list_browser).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        RoboMenu menu = new RoboMenu(browser);
        // RoboMenu collects the browser's options menu, and its first item's intent opens the
        // bookmarks list.
        browser.onCreateOptionsMenu(menu);
        Intent bookmarks = menu.getItem(0).getIntent();
        BrowserBookmarksActivity list = Robolectric.buildActivity(BrowserBookmarksActivity.class, bookmarks).setup().get();
        idleUntil(() -> list.adapter.getItemCount() > 0);
        RecyclerView rows = list.binding.bookmarkList;
        rows.measure(0, 0);
        // The layout binds a holder for row 0, so the row's name and URL can be read.
        rows.layout(0, 0, 1000, 2000);
        BrowserBookmarksAdapter.ViewHolder row = (BrowserBookmarksAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals(kept.name, row.binding.name.getText().toString());
        assertEquals(kept.url, row.binding.url.getText().toString());

        // Shared, its address is offered first to be copied (app.dialog.ClipboardActivity), which copies it.
        list.selectionTracker.select(row.getItemDetails().getSelectionKey());
        // The row is selected through the tracker before the share item runs, so the share acts on
        // this bookmark.
        list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.share_bookmark_menu));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // The chooser's first initial intent targets ClipboardActivity. Creating that activity
        // copies the URL to the clipboard.
        Robolectric.buildActivity(ClipboardActivity.class, (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).create();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(kept.url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aGuestWhenLoginIsRequiredDownloadsOffInTheSettingsAndAPremiumSeriesWithoutSubscriptionGetNoDownload() throws Exception {
        // Each gate is turned on inside a try and reset in the finally, so a failed assertion does
        // not leave the gate on for the checks that follow.
        backend().params().addProperty("login_required", 1);
        try {
            // Nobody signs in before the series opens, so with login required the tap shows a
            // toast and starts no service.
            tapDownload(ValleVoActivityTest.openSeries("11"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_must_be_logged_in_to_download_the_stream), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        } finally {
            backend().params().addProperty("login_required", 0);
        }

        backend().params().addProperty("downloads", 0);
        try {
            tapDownload(ValleVoActivityTest.openSeries("11"));
            Dialog said = ShadowDialog.getLatestDialog();
            // With downloads turned off, the refusal shows as a dialog's message, not as a toast.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_disabled), ((TextView) said.findViewById(R.id.download_message)).getText().toString());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        } finally {
            backend().params().addProperty("downloads", 1);
        }

        // Series 12 is the premium case: without a subscription, the tap shows the
        // login_to_subscribe toast and starts no service.
        tapDownload(ValleVoActivityTest.openSeries("12"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
