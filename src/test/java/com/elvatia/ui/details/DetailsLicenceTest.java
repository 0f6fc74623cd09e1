/*
 * Opens the film details, player, anime and live details screens with a Media of id "1" as the
 * "movie" extra, and checks that each finishes while the backend refuses the purchase code. Film
 * details and player are only created and the main looper idled once. Anime and live details are
 * fully set up and waited on until they finish. The favourite test calls toggleFavorite on a
 * created film screen, waits for its toast, then reads the favourites DAO on its own thread.
 */
package com.elvatia.ui.details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The details screens and the player, opened after the start, sit behind the
 * purchase-code check; the backend stand-in refuses it, so each closes its task. The film
 * screen's favourite, kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsLicenceTest extends StartedAppTest {

    @Test
    public void filmDetailsAndPlayerCloseWhileThePurchaseCodeIsRefused() throws Exception {
        start();
        Media film = new Media();
        film.setId("1");
        // Both screens take the same extra, so one loop covers them and the class name in the
        // message tells which one failed.
        for (Class<? extends Activity> screen : java.util.List.of(MovieDetailsActivity.class, EasyPlexMainPlayer.class)) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", film);
            // A task closed in onCreate never reaches onStart or onResume.
            Activity details = Robolectric.buildActivity(screen, open).create().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getSimpleName() + " closes", details.isFinishing());
        }
    }

    @Test
    public void aFilmsFavouriteKeptOnTheDeviceIsSavedByTheViewModelsSaveAction() throws Exception {
        start();
        Media film = new Media();
        film.setId("1");
        film.setTitle("Stand-in film");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", film);
        // The screen is built, then closes behind the purchase check; its favourite button, favourites off-line:
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).create().get();
        details.toggleFavorite(film, false);
        // The toast text is built from the title set above, so the wait ends only once the save
        // action has reached the point of telling the user.
        idleUntil(() -> "Added Stand-in film To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        boolean[] kept = new boolean[1];
        // The DAO query runs on a separate thread that is joined at once, keeping it off the main
        // thread; the one-element array carries the answer out of the lambda, and id 1 matches the
        // "1" set on the film.
        Thread read = new Thread(() -> kept[0] = details.mediaRepository.favoritesDao.isFavorite(1));
        read.start();
        read.join();
        assertTrue("among the device's favourites", kept[0]);
    }

    @Test
    public void animeAndLiveDetailsCloseOnceTheirDetailsArriveWhileThePurchaseCodeIsRefused() throws Exception {
        start();
        Media title = new Media();
        title.setId("1");
        for (Class<? extends Activity> screen : java.util.List.of(com.elvatia.ui.animes.AnimeDetailsActivity.class, com.elvatia.ui.streaming.StreamingetailsActivity.class)) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", title);
            Activity details = Robolectric.buildActivity(screen, open).setup().get();
            // These screens are set up fully and finish only after their details arrive, so the
            // wait is on isFinishing rather than a single idle.
            idleUntil(details::isFinishing);
            assertTrue(screen.getSimpleName() + " closes", details.isFinishing());
        }
    }
}
