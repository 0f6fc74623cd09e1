package app.video.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.StartedAppTest;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.EmbedActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.vallevo.ValleVoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.MediaLink;

/**
 * A series episode's video-host link is resolved (the backend names the host, the host's page
 * is read for its file) and the file plays in the app's player; an embed link opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest extends StartedAppTest {

    @Test
    public void episodesHostLinkIsResolvedToTheHostsFileAndPlayed() throws Exception {
        ValleVoActivity page = ValleVoActivityTest.openSeries("11");
        page.appSettings.getSettings().setEnablePlayerChoice(0);
        ValleVoActivityTest.tapEpisode(page, 2);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Savefiles - English", servers.getAdapter().getItem(1).toString());
        servers.performItemClick(null, 1, 1);

        Intent[] player = new Intent[1];
        idleUntil(() -> (player[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertNotNull("a player starts", player[0]);
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        String url = ((MediaLink) player[0].getParcelableExtra("easyplex_media_key")).getVideoUrl();
        assertTrue("the host's file, got " + url, url.endsWith("/files/ep-1113-savefiles.mp4"));

        // An embed link is not resolved: its page opens in the embed screen's web view.
        ValleVoActivityTest.tapEpisode(page, 2);
        servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(null, 2, 2);
        Intent embed = shadowOf(page).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        EmbedActivity screen = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        assertEquals(page.comments.items.get(2).getVideos().get(2).getLink(), shadowOf(screen.webView).getLastLoadedUrl());
    }
}
