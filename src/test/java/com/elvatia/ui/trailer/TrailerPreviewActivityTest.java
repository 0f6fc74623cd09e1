/*
 * Checks the trailer flow from end to end. The series screen's trailer button starts an intent
 * that carries the series under "movie", and the test builds the trailer page from that intent. It
 * waits for the page's media to load, picks the first entry of the source list dialog, and checks
 * the player intent for a resolved video URL. Each step reads the intent that the previous screen
 * started, through AccountSteps.started, so the screens must be driven in this order.
 */
package com.elvatia.ui.trailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.vallevo.ValleVoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.MediaLink;

/**
 * The series screen's trailer button opens the trailer page with the series; there the
 * trailer (source "All": the user picks it) is resolved by the app's link resolver and played in
 * the app's player.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest extends StartedAppTest {

    @Test
    public void seriesTrailerButtonOpensThePageWhichPlaysTheResolvedTrailerInTheAppsPlayer() throws Exception {
        ValleVoActivity series = ValleVoActivityTest.openSeries("11");
        series.binding.trailerButton.performClick();
        Intent opened = AccountSteps.started(series);
        assertEquals(TrailerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", ((Media) opened.getParcelableExtra("movie")).getId());

        TrailerPreviewActivity page = Robolectric.buildActivity(TrailerPreviewActivity.class, opened).setup().get();
        // The page sets media asynchronously, so without this wait the title and dialog checks
        // below would read a page that has not loaded yet.
        idleUntil(() -> page.media != null);
        assertEquals("Harbor Lights", page.binding.titleText.getText().toString());
        // Once the media has loaded, the source list is the latest dialog shown. Clicking its
        // first row picks the trailer, which starts the link resolution.
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(sources).performItemClick(0);

        Intent player = AccountSteps.started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        String url = ((MediaLink) player.getParcelableExtra("easyplex_media_key")).getVideoUrl();
        // The URL must end in the host's file path, which shows that the link was resolved to the
        // file before it reached the player.
        assertTrue("the host page's file, got " + url, url.endsWith("/files/trailer-11.mp4"));
    }
}
