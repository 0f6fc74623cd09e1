/*
 * Handles season selection in the player. Picking a season records its position, re-hides the
 * system UI and rebuilds the episodes row with a new EpisodeAdapter filled from that season's
 * episodes. When nothing is selected, it only re-hides the system UI.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import adapters.EpisodeAdapter;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import app.seasons.MediaSourceGroup;

public final class PlayerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final EasyPlexMainPlayer player;

    public PlayerSpinnerListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This is the same playbackIndex that the genres observer passes to setSelection when it
        // refills its spinner.
        player.playbackIndex = position;
        PlaybackLauncher.hideSystemUi(player, true, 5000);
        // The spinner items must be MediaSourceGroup objects. The season number becomes a string,
        // so 3 gives "3".
        MediaSourceGroup launch = (MediaSourceGroup) parent.getItemAtPosition(position);
        String season = String.valueOf(launch.getNumber());
        String server = launch.getName();
        String media = String.valueOf(this.media.getId());
        String downloadDir = launch.getId();
        player.binding.seasonTitle.setText(launch.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A new adapter replaces the previous one on every selection. It is built from the media
        // id and the season's id, number and name.
        player.castAdapter = new EpisodeAdapter(media, downloadDir, season, server, player.selfReference, player.authManager, player.settingsManager, player.adRequestHelper, player.mediaRepository, player);
        player.castAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // The episodes are assigned directly, so notifyDataSetChanged is needed before the adapter
        // is attached to the list.
        player.castAdapter.episodes = launch.getEpisodes();
        player.castAdapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.castAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        PlaybackLauncher.hideSystemUi(player, true, 5000);
    }
}
