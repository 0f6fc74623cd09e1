package com.elvatia.ui.streaming;

import static home.HomeRowsTest.cell;
import static home.HomeRowsTest.openedTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.time.Duration;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.details.PlaylistScreen;

/**
 * The main screen's Live TV tab (shown by the settings' live-TV flags) lists the backend's
 * channels by genre; a channel opens its screen. Its playlist's search field filters the channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest extends StartedAppTest {

    @Test
    public void liveTabListsTheChannelsOfTheChosenGenreAndOneOpensItsScreen() throws Exception {
        BaseActivity main = startToMainScreen();
        assertTrue("livetv = 1: the live tab shows", main.mainBinding.navigation.getMenu().findItem(R.id.navigation_live).isVisible());
        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_live);
        shadowOf(Looper.getMainLooper()).idle();
        StreamingFragment live = (StreamingFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        // The black cover gives way to the content half a second after the tab shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, live.binding.contentView.getVisibility());
        // The first genre (Action) is chosen at first: its one channel, Sports Live (32).
        idleUntil(() -> live.adapter.getItemCount() > 0);
        assertEquals(1, live.adapter.getItemCount());
        assertEquals("32", live.adapter.getCurrentList().get(0).getId());

        // Documentary: News 24 (31), which opens the channel's screen.
        AdapterView<?> genres = live.binding.genreSpinner;
        genres.setSelection(4);
        idleUntil(() -> live.adapter.getItemCount() == 1 && "31".equals(live.adapter.getCurrentList().get(0).getId()));
        StreamingGenresAdapter.ItemViewHolder channel = (StreamingGenresAdapter.ItemViewHolder) cell(live.binding.recyclerView, 0);
        assertEquals("News 24", channel.binding.title.getText().toString());
        channel.binding.container.performClick();
        assertEquals("31", openedTitle(StreamingetailsActivity.class).getId());

        // Comedy has no channel: an empty grid shows the empty view.
        genres.setSelection(2);
        idleUntil(() -> live.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, live.binding.emptyView.getVisibility());
    }

    @Test
    public void liveTabsPlaylistGroupsTheChannelsByGenreAndItsSearchFieldKeepsTheMatchingOnes() throws Exception {
        BaseActivity main = startToMainScreen();
        main.mainBinding.navigation.setSelectedItemId(R.id.navigation_live);
        shadowOf(Looper.getMainLooper()).idle();
        ((StreamingFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.playlistButton.performClick();
        PlaylistScreen playlist = Robolectric.buildActivity(PlaylistScreen.class, AccountSteps.started(main)).setup().get();
        idleUntil(() -> playlist.groupAdapter.getItemCount() == 2);
        assertEquals("Documentary", playlist.filteredGroups.get(0).title);
        assertEquals("Action", playlist.filteredGroups.get(1).title);

        // Typed text keeps the channels whose name holds it (any case), in their groups.
        playlist.searchInput.setText("sports");
        assertEquals(1, playlist.groupAdapter.getItemCount());
        assertEquals("Action", playlist.filteredGroups.get(0).title);
        assertEquals("Sports Live", playlist.filteredGroups.get(0).items.get(0).title);
        playlist.searchInput.setText("");
        assertEquals("an empty field shows them all", 2, playlist.groupAdapter.getItemCount());
    }
}
