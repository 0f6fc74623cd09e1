package com.elvatia.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.base.BaseActivityTest;
import com.elvatia.ui.player.cast.queue.ui.QueueListViewActivity;
import com.elvatia.ui.player.cast.settings.CastPreference;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cast.CastManager;
import home.HomeFragment2;

/**
 * With a cast device connected, an episode tapped on the series screen goes to the device
 * through the queue popup: "Play on Web Video Caster" opens that player with its link, "play now" loads
 * it and opens the expanded controls, "add to queue" appends the next one; the main screen's menu opens
 * the cast settings and the cast queue, which lists them. Continue watching's entries go the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CastQueueTest.DeviceWithPlayServices.class)
public class CastQueueTest extends StartedAppTest {

    /** A device that casts has Google Play services (the app asks before it looks for a session). */
    @Implements(GoogleApiAvailability.class)
    public static class DeviceWithPlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** The app keeps a cast queue across sessions: each test starts without one. */
    @After
    public void forgetTheQueue() {
        CastManager.getInstance(RuntimeEnvironment.getApplication()).queue.clear();
    }

    @Test
    public void episodesTappedWhileCastingArePlayedAndQueuedOnTheDevice() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        sessions.startSession(new Intent());

        Media series = new Media();
        series.setId("11");
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class,
                new Intent(main, ValleVoActivity.class).putExtra("movie", series)).setup().get();
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        idleUntil(() -> episodes.findViewHolderForAdapterPosition(1) != null);

        // With the device's queue empty, "Play on Web Video Caster" opens that player with the episode's link.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(R.id.action_play_web_caster);
        Intent caster = shadowOf(details).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", caster.getPackage());
        assertEquals(details.comments.items.get(0).getVideos().get(0).getLink(), caster.getDataString());

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick(R.id.action_play_now);
        Intent expanded = shadowOf(details).getNextStartedActivity();
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, expanded).setup().get();
        String first = controls.titleText.getText().toString();
        assertTrue("the expanded controls show the first episode, got " + first, first.endsWith("Episode 1"));

        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        pick(R.id.action_add_to_queue);
        assertEquals(details.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());
        List<MediaQueueItem> queued = sessions.getCurrentCastSession().getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals("both on the device, after the one the caster's pick loaded", 3, queued.size());
        String second = queued.get(2).getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE);
        assertTrue("the second episode queued after the first, got " + second, second.endsWith("Episode 2"));

        // With the queue filled, "Play on Web Video Caster" still opens that player.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        pick(R.id.action_play_web_caster);
        assertEquals(details.comments.items.get(1).getVideos().get(0).getLink(), shadowOf(details).getNextStartedActivity().getDataString());

        Menu options = shadowOf(main).getOptionsMenu();
        main.onOptionsItemSelected(options.findItem(R.id.action_settings));
        assertEquals(CastPreference.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(options.findItem(R.id.action_show_queue));
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = queue.findViewById(R.id.media_list);
        assertEquals("the queue screen lists them", 3, list.getAdapter().getItemCount());
        assertEquals(first, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1)).getText().toString());
        sessions.endCurrentSession(true);
    }

    @Test
    public void continueWatchingEntriesTappedWhileCastingGoToTheDevicesQueue() throws Exception {
        BaseActivity main = startToMainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        sessions.startSession(new Intent());

        // A film's picked server goes to the device through the queue popup (CastMenuItemListener).
        History film = new History();
        film.setId("1");
        film.setPremium(0);
        BaseActivityTest.save(home, film);
        BaseActivityTest.tapEntry(home, 0).getListView().performItemClick(null, 0, 0);
        pick(R.id.action_play_now);
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // An episode's server on a video host is resolved, then queued (CastQueueMenuListener).
        BaseActivityTest.save(home, BaseActivityTest.episode("1113", "111", "3"));
        PopupWindow filmsPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseActivityTest.tapEntry(home, 0).getListView().performItemClick(null, 1, 1);
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != filmsPopup);
        pick(R.id.action_add_to_queue);
        List<MediaQueueItem> queued = sessions.getCurrentCastSession().getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals("the film, then the episode", 2, queued.size());
        assertTrue(queued.get(1).getMedia().getContentId().endsWith("/files/ep-1113-savefiles.mp4"));
        sessions.endCurrentSession(true);
    }

    /** Taps an entry of the popup menu just shown. */
    private static void pick(int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no such entry in the popup");
    }
}
