package com.elvatia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import playercontroller.PlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.callbacks.SubtitleCallback;
import app.callbacks.SubtitlePickerCallback;
import app.callbacks.SubtitleSelectionObserver;
import app.playback.PlaybackParams;
import app.subtitles.SubtitleTrack;
import home.HomeFragment2;
import home.HomeRowsTest;
import remote.SubtitlesApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The subtitle parts reached from the start without the player's licence check: the settings'
 * default subtitle language, picked from the backend's languages and kept for the player's auto
 * subtitles; and the auto subtitles' pick of a film's tracks, which downloads and unzips a zipped one.
 * Behind the check, from a featured film's player: the app's own and the subtitle search's auto
 * subtitles, the Opensubs list and its pick, and the external subtitles' list and its pick.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleLanguageTest extends StartedAppTest {

    @Test
    public void defaultSubtitleLanguageIsPickedFromTheBackendsLanguagesAndKept() throws Exception {
        start();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        settings.binding.subtitleLanguageButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("a language list opens", shown instanceof AlertDialog && shown.isShowing());
        ListView languages = ((AlertDialog) shown).getListView();
        assertEquals("the backend's second language", "Español", languages.getAdapter().getItem(1).toString());

        languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept where the player reads it", "Español", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("subs_default_lang", null));
        assertTrue("and shown", settings.binding.defaultLangText.getText().toString().contains("Español"));
    }

    @Test
    public void aFilmsZippedTrackIsDownloadedAndUnzippedTheFirstTrackServingWhenNoneHasTheLanguage() throws Exception {
        start();
        Media film = new Media();
        film.setId("3");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class).putExtra("movie", film);
        // The player is built, then closes behind the purchase check; its auto subtitles' request and pick:
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, open).create().get();
        player.mediaRepository.api.getMovieSubtitles("3", player.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubtitleSelectionObserver(player, "English"));
        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        idleUntil(unzipped::exists);
        assertTrue("the film's only (French, zipped) track unzipped", unzipped.exists()
                && new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).contains("Stand-in subtitle"));
    }

    /** The player a featured film's play button starts, set up (it then closes behind the purchase check). */
    private static EasyPlexMainPlayer featuredFilmsPlayer() throws Exception {
        HomeFragment2 home = HomeRowsTest.startToHome();
        idleUntil(() -> home.carouselAdapter.getItemCount() > 0);
        HomeRowsTest.featured(home, "1").binding.playButton.performClick();
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, HomeRowsTest.playedRow(0)).create().start().get();
    }

    @Test
    public void opensubsAutoSubtitlesDownloadUnzipAndHandTheFilmsZippedEnglishSrtToThePlayer() throws Exception {
        backend().params().addProperty("subtitle_provider", "Opensubs");
        EasyPlexMainPlayer player = featuredFilmsPlayer();
        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        idleUntil(unzipped::exists);
        assertTrue("the search's zipped English .srt unzipped", unzipped.exists()
                && new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).contains("Stand-in subtitle"));
        // The player is handed the file three seconds after the search's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(player.currentLink.getSubtitleUri().endsWith("/1.srt"));
        assertEquals("English", ((PlaybackParams) player.getPlaybackParams()).getLanguage());
    }

    @Test
    public void ownAutoSubtitlesHandTheFilmsUnzippedEnglishSrtToThePlayersLink() throws Exception {
        EasyPlexMainPlayer player = featuredFilmsPlayer();
        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        idleUntil(unzipped::exists);
        assertTrue("film 1's zipped English track unzipped", unzipped.exists());
        // The player is handed the file as soon as it is unzipped, however long the download took.
        assertTrue(player.currentMedia.getSubtitleUri().endsWith("/files/data/1.srt"));
    }

    /** The subtitles button's Opensubs list of a search's answer, as the player subscribes it. */
    private static ListView opensubsList(EasyPlexMainPlayer player, Observable<List<SubtitleTrack>> search) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        search.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstElement()
                .subscribe(new SubtitlePickerCallback(player));
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void opensubsListsTheSrtTracksOfAFilmOrEpisodeAndAPickedOneIsUnzippedAndSetOnThePlayer() throws Exception {
        // Auto subtitles off: only the pick below unzips a track.
        backend().params().addProperty("auto_subtitles", 0);
        EasyPlexMainPlayer player = featuredFilmsPlayer();
        SubtitlesApi search = player.mediaRepository.subtitlesApi;
        assertEquals("film 5 has none", 0, opensubsList(player, search.searchMovieSubtitles("7000005")).getCount());
        ListView episode = opensubsList(player, search.searchEpisodeSubtitles(1, "7000011", 1));
        assertEquals("S1E1's English .srt, once", 1, episode.getCount());
        assertEquals("English", episode.getAdapter().getItem(0).toString());

        ListView film = opensubsList(player, search.searchMovieSubtitles("7000001"));
        assertEquals("film 1's English .srt once, not its Spanish .vtt", 1, film.getCount());
        film.performItemClick(film.getAdapter().getView(0, null, film), 0, 0);
        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        idleUntil(unzipped::exists);
        assertTrue("the picked zipped track unzipped", unzipped.exists());
        // The player is handed the file as soon as it is unzipped.
        assertTrue(player.currentLink.getSubtitleUri().endsWith("/files/data/1.srt"));
        assertEquals("English", player.currentLink.getSubtitle());
    }

    @Test
    public void externalSubtitlesListTheSearchsSrtFilesAndNoneForATitleWithoutAndAPickIsUnzippedAndSet() throws Exception {
        // Auto subtitles off: only the pick below unzips a track.
        backend().params().addProperty("auto_subtitles", 0);
        EasyPlexMainPlayer player = featuredFilmsPlayer();
        // The subtitles button's search with external subtitles on, for this film and for film 5 (no subtitles):
        for (String externalId : new String[] {((PlayerController) player.getController()).externalId(), "7000005"}) {
            player.mediaRepository.subtitlesApi.searchExternalSubtitles(externalId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitleCallback(player));
            Dialog before = ShadowDialog.getLatestDialog();
            idleUntil(() -> ShadowDialog.getLatestDialog() != before);
            ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int count = names.getAdapter().getCount();
            assertEquals(externalId, "7000005".equals(externalId) ? 0 : 1, count);
            for (int i = 0; i < count; i++) {
                assertEquals("the English .srt once, not the Spanish .vtt", "English", names.getAdapter().getItem(i).toString());
            }
            if (count > 0) {
                names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
                File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                idleUntil(unzipped::exists);
                // The player is handed the file as soon as it is unzipped.
                assertEquals("English", player.currentLink.getSubtitle());
            }
        }
    }
}
