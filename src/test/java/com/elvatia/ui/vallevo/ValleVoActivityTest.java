/*
 * Drives the series page (ValleVoActivity) and the latest episode screen (EpisodeDetailsActivity)
 * under Robolectric against the test backend, checking which dialog or activity each tap produces.
 * openSeries starts the app and opens a series the way a list's click does, then waits for episode
 * rows. tapEpisode and tapRow tap a row once the RecyclerView has laid it out. Several tests
 * change the page's appSettings between taps, so the same row shows the server list, shows the
 * player sheet, or goes straight to the app's player, depending on the flags set at tap time.
 */
package com.elvatia.ui.vallevo;

import static home.HomeRowsTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.media.MediaLink;

/**
 * A series' page, opened after the start as the app's lists open it, with its seasons,
 * episodes and resume bar; an episode's tap offers its servers as the settings' server dialog and
 * server language say, and the players the settings allow (a premium series' episodes need a
 * subscription). A latest episode's one link is offered to the players the same way. In the
 * player an episode started there opens, a host-link episode of its episode list is resolved and plays.
 */
@RunWith(RobolectricTestRunner.class)
public class ValleVoActivityTest extends StartedAppTest {

    /** The series page as a list's click opens it: the listed Media as "movie". */
    public static ValleVoActivity openSeries(String id) throws Exception {
        // This helper runs start() itself, so changes a test makes to the backend's media or
        // params before calling it apply to that start.
        start();
        Media serie = new Media();
        serie.setId(id);
        serie.setType("serie");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity page = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        // Returns only once the adapter behind the comments field has rows; in these tests they
        // are the episodes of the selected season.
        idleUntil(() -> page.comments.getItemCount() > 0);
        return page;
    }

    @Test
    public void seriesPageShowsSeasonsTheChosenSeasonsEpisodesAndTheResumeBar() throws Exception {
        ValleVoActivity page = openSeries("11");
        assertEquals("Harbor Lights", page.binding.T.getText().toString());
        assertEquals("two seasons to pick", 2, page.binding.E.getItem().size());
        assertEquals("the first season's episodes", 1111, (int) page.comments.items.get(0).getId());
        // The resume bar is hidden at first and appears below only after a history entry for this
        // series is saved.
        assertEquals(View.GONE, page.binding.resumeLayout.getVisibility());

        // Changing the selection reloads the rows; the wait ends when the first row is 1121, the
        // second season's first episode.
        page.binding.E.setSelection(1);
        idleUntil(() -> page.comments.items.get(0).getId() == 1121);
        assertEquals("the second season's episodes", 1121, (int) page.comments.items.get(0).getId());

        // The history names series 11, season 111 and episode 1112. The Resume saved under the
        // same episode id gives the progress.
        History watched = new History("11", "1011", null, "Harbor Lights : S1E2", null, null);
        watched.setType("1");
        watched.setSerieId("11");
        watched.setSeasonId("111");
        watched.setEpisodeId("1112");
        Resume position = new Resume("1112");
        position.setResumePosition(30_000);
        position.setMovieDuration(120_000);
        // The writes run on a worker thread that is joined, so they have finished before the page
        // is polled.
        Thread save = new Thread(() -> {
            page.mediaRepository.resumeDao.saveResume(position);
            page.mediaRepository.addHistory(watched);
        });
        save.start();
        save.join();
        idleUntil(() -> page.binding.resumeLayout.getVisibility() == View.VISIBLE);
        assertEquals("the resume bar names the watched episode", "Harbor Lights : S1E2", page.binding.resumeTitle.getText().toString());
        idleUntil(() -> page.binding.resumeProgressBar.getProgress() > 0);
        // 30 000 ms watched out of 120 000 ms is a quarter, so the progress bar must read 25.
        assertEquals("a quarter watched", 25, page.binding.resumeProgressBar.getProgress());

        // The resume bar's play button plays the watched episode.
        page.binding.resumePlay.performClick();
        // A one-slot array lets the lambda keep the intent it finds, because a lambda cannot
        // assign a local variable.
        Intent[] player = new Intent[1];
        idleUntil(() -> (player[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        // The app's player receives a MediaLink under easyplex_media_key, and its URL must end
        // with episode 1112's file.
        assertTrue(((MediaLink) player[0].getParcelableExtra("easyplex_media_key")).getVideoUrl().endsWith("/files/ep-1112.mp4"));

        // A watched episode whose link is on a video host is resolved first (HistorySourcesCallback).
        History onHost = new History("11", "1011", null, "Harbor Lights : S2E3", null, null);
        onHost.setType("1");
        onHost.setSerieId("11");
        onHost.setSeasonId("112");
        onHost.setEpisodeId("1123");
        // Only a history is saved for this episode, without a Resume; the bar's title switches to
        // the newer entry.
        Thread saveOnHost = new Thread(() -> page.mediaRepository.addHistory(onHost));
        saveOnHost.start();
        saveOnHost.join();
        idleUntil(() -> "Harbor Lights : S2E3".equals(page.binding.resumeTitle.getText().toString()));
        page.binding.resumePlay.performClick();
        // The host link is resolved before the player starts, so the test polls for the started
        // intent instead of reading it at once.
        idleUntil(() -> (player[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertTrue(((MediaLink) player[0].getParcelableExtra("easyplex_media_key")).getVideoUrl().endsWith("/files/ep-1123.mp4"));
    }

    /** Taps the episode row at position, as the user does. */
    public static void tapEpisode(ValleVoActivity page, int position) {
        // Public and static so that other tests can tap episode rows the same way.
        tapRow(page.binding.recyclerViewEpisodes, position);
    }

    /** Taps a list's row at position, as the user does. */
    static void tapRow(RecyclerView list, int position) {
        // The list is laid out on a display frame: the main thread's clock moves on until it is.
        for (long end = deadline(); list.findViewHolderForAdapterPosition(position) == null && System.nanoTime() < end; ) {
            // Each pass moves the paused main looper on by 20 ms so that the layout frame can run.
            // Past deadline() the loop stops, and the next line then fails on a null holder.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles afterwards so that work posted by the click, such as showing a dialog, has run
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void episodeTapOffersItsServersAndThePlayersTheSettingsAllowAndStartsTheChosenOne() throws Exception {
        ValleVoActivity page = openSeries("11");
        // The first episode's first link: an external player must get it as the intent's data, and
        // the app's player as the MediaLink's URL.
        String link = page.comments.items.get(0).getVideos().get(0).getLink();
        // Maps each player button to the package its intent must target; Map.of has no fixed
        // order, and no step below depends on one.
        Map<Integer, String> apps = Map.of(R.id.vlc, "org.videolan.vlc", R.id.mxPlayer, "com.mxtech.videoplayer.ad",
                R.id.webCast, "com.instantbits.cast.webvideo");
        for (Map.Entry<Integer, String> app : apps.entrySet()) {
            // The row is tapped again in every round because picking a player closes the sheet.
            tapEpisode(page, 0);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(app.getKey()).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(app.getValue(), started.getPackage());
            assertEquals(link, started.getDataString());
            assertFalse("the sheet closes", sheet.isShowing());
        }
        tapEpisode(page, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(link, ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());

        // Several servers are listed first; a host's link is resolved, then the same players are offered.
        tapEpisode(page, 2);
        // Item 1 of the server list is a host's link. The list dialog stays the newest until the
        // player sheet for the resolved file replaces it, which is what the wait watches for.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(null, 1, 1);
        Dialog list = ShadowDialog.getLatestDialog();
        idleUntil(() -> ShadowDialog.getLatestDialog() != list);
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (Map.Entry<Integer, String> app : apps.entrySet()) {
            sheet.findViewById(app.getKey()).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(app.getValue(), started.getPackage());
            assertTrue(started.getDataString().endsWith("/files/ep-1113-savefiles.mp4"));
        }
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Without the player choice the pick plays in the app's player.
        page.appSettings.getSettings().setEnablePlayerChoice(0);
        tapEpisode(page, 2);
        servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // With the server language on, each entry is the server name, " - " and the language, as
        // in "Main - English".
        assertEquals("Main - English", servers.getAdapter().getItem(0).toString());
        assertEquals("Savefiles - English", servers.getAdapter().getItem(1).toString());
        servers.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        player = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(page.comments.items.get(2).getVideos().get(0).getLink(), ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());

        // As on the film and live screens: show_server_lang off names the servers alone, and with
        // server_dialog_selection off the first server plays at once.
        page.appSettings.getSettings().setShowServerLang(0);
        tapEpisode(page, 2);
        // With show_server_lang at 0, the same first entry reads just "Main".
        assertEquals("Main", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString());
        page.appSettings.getSettings().setServerDialogSelection(0);
        // No server list appears now, so the first server's link plays with no click in between.
        tapEpisode(page, 2);
        player = shadowOf(page).getNextStartedActivity();
        assertEquals(page.comments.items.get(2).getVideos().get(0).getLink(), ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());
    }

    @Test
    public void aLatestEpisodesOneLinkIsOfferedToThePlayersWhenTheSettingsLetTheUserPickOne() throws Exception {
        // Set in the backend's params before start() so that the started app reads it.
        backend().params().addProperty("default_player", 1);
        start();
        // The file link is built from the backend's base URL by replacing its api/ segment with
        // the file's path.
        String link = backend().baseUrl().replace("api/", "files/ep-1111.mp4");
        // A LatestEpisodes with exactly one video, so the play button must offer that link without
        // a server list.
        LatestEpisodes episode = new Gson().fromJson("{\"episode_id\":1111,\"videos\":[{\"server\":\"Main\",\"link\":\"" + link + "\"}]}", LatestEpisodes.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode);
        // The episode screen receives the LatestEpisodes under the same "movie" extra that the
        // series page uses.
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
        Map<Integer, String> apps = Map.of(R.id.vlc, "org.videolan.vlc", R.id.mxPlayer, "com.mxtech.videoplayer.ad",
                R.id.webCast, "com.instantbits.cast.webvideo");
        for (Map.Entry<Integer, String> app : apps.entrySet()) {
            // The play button is clicked in every round because choosing a player closes the
            // sheet.
            screen.binding.seriePlayButton.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(app.getKey()).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(app.getValue(), started.getPackage());
            assertEquals(link, started.getDataString());
            assertFalse("the sheet closes", sheet.isShowing());
        }
        screen.binding.seriePlayButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(link, ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());
    }

    @Test
    public void castRowOpensTheMembersPage() throws Exception {
        ValleVoActivity page = openSeries("11");
        idleUntil(() -> page.z.getItemCount() > 0);
        // cell comes from HomeRowsTest; position 1 of the cast list is expected to be the member
        // whose name is checked below.
        cell(page.binding.castRecyclerView, 1).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent is used to build CastDetailsActivity, which must show that member's
        // name.
        CastDetailsActivity member = Robolectric.buildActivity(CastDetailsActivity.class, opened).setup().get();
        assertEquals("Ada Rivers", member.binding.nameText.getText().toString());
    }

    @Test
    public void anEpisodesOnlyLinkOnAVideoHostIsResolvedAndItsFileOfferedToThePlayers() throws Exception {
        ValleVoActivity page = openSeries("11");
        // Moves to the second season and waits until its episodes replace the first season's.
        page.binding.E.setSelection(1);
        idleUntil(() -> page.comments.items.get(0).getId() == 1121);
        // No server list for one link: the host's file goes to the player sheet (CastSourcesCallback).
        for (int button : new int[]{R.id.vlc, R.id.mxPlayer, R.id.webCast}) {
            // Row 2 of the second season has a single host link, so the tap resolves it and then
            // shows the player sheet, with no server list first.
            tapEpisode(page, 2);
            // Resolution answers later, so the test waits until a dialog is showing before taking
            // it.
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(button).performClick();
            Intent started = shadowOf(page).getNextStartedActivity();
            assertTrue("an external player gets the host's file", started.getDataString().endsWith("/files/ep-1123.mp4"));
            assertFalse("the sheet closes", sheet.isShowing());
        }
        // With the player choice off, the resolved file goes straight to the app's player, again
        // after an asynchronous resolution.
        page.appSettings.getSettings().setEnablePlayerChoice(0);
        tapEpisode(page, 2);
        Intent[] player = new Intent[1];
        idleUntil(() -> (player[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        assertTrue(((MediaLink) player[0].getParcelableExtra("easyplex_media_key")).getVideoUrl().endsWith("/files/ep-1123.mp4"));
    }

    @Test
    public void aHostLinkEpisodeInThePlayersEpisodeListIsResolvedAndItsFilePlays() throws Exception {
        // Series 11's second episode is on a video host.
        JsonObject video = backend().media("11").getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(1).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        // The backend's second episode of series 11 is edited in place before openSeries starts
        // the app, so the page loads the host link.
        video.addProperty("link", backend().baseUrl().replace("api/", "hosts/savefiles/e/host-file-4"));
        video.addProperty("embed", 1);
        // Auto subtitles off: their rebuilt link (PlayerRunnable) would give the details panel no series type.
        backend().params().addProperty("auto_subtitles", 0);
        // The first episode keeps its direct file, so the player starts without any resolution.
        ValleVoActivity page = openSeries("11");
        tapEpisode(page, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(page).getNextStartedActivity())
                .setup().get();
        // The player's episode list (the details panel), and a tap on the second episode:
        player.loadMediaDetails();
        idleUntil(() -> player.episodesAdapter != null);
        // Row 1 is the second episode, the one given the host link above.
        tapRow(player.binding.detailsRecyclerView, 1);
        idleUntil(() -> player.currentMedia != null);
        // currentMedia is set once the host link resolves, and it must hold the host's file.
        assertTrue("the host's file plays", player.currentMedia.getVideoUrl().endsWith("/files/ep-1123.mp4"));
    }

    @Test
    public void aHostFileWithSeveralQualitiesIsOfferedByQuality() throws Exception {
        ValleVoActivity page = openSeries("11");
        // The player choice is off, so a chosen quality plays in the app's player and no sheet
        // appears.
        page.appSettings.getSettings().setEnablePlayerChoice(0);
        tapEpisode(page, 2);
        Dialog list = ShadowDialog.getLatestDialog();
        ((AlertDialog) list).getListView().performItemClick(null, 3, 3);
        idleUntil(() -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("High", qualities.getAdapter().getItem(0).toString());
        assertEquals("Low", qualities.getAdapter().getItem(1).toString());
        // Picks item 1, "Low", whose file must reach the player.
        qualities.performItemClick(null, 1, 1);
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl().endsWith("/files/ep-1113-low.mp4"));
    }

    @Test
    public void premiumSeriesEpisodesDoNotPlayWithoutASubscription() throws Exception {
        // Series 12 is the premium series, and no subscription is set up here.
        ValleVoActivity page = openSeries("12");
        assertEquals("the premium badge", View.VISIBLE, page.binding.B.getVisibility());
        tapEpisode(page, 0);
        // Neither a player nor a sheet appears; the only response is the toast asking the user to
        // log in to subscribe.
        assertNull("no player and no sheet", shadowOf(page).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(page.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
    }
}
