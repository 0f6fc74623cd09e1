package playerstate;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import playback.PlaybackHolder;

/**
 * The player screen's playback objects, for the playback controller: the player, its ads loader,
 * the video view, the web view (embedded pages) and the position to resume at. The player is the
 * ad states' main player (PlaybackHolder.mainPlayer).
 */
public class PlayerHolder extends PlaybackHolder {

    public AdsLoader adsLoader;

    /** Where playing resumes; C.TIME_UNSET: from the item's start (or its stored position). */
    public long resumePosition = C.TIME_UNSET;

    public ExoPlayer getPlayer() {
        return mainPlayer;
    }

    public void setPlayer(ExoPlayer player) {
        mainPlayer = player;
    }
}
