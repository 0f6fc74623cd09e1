package playerstate;

import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The player screen's playback objects, for the playback controller: the player, its ads loader,
 * the video view, the web view (embedded pages) and the position to resume at.
 */
public class PlayerHolder {

    public ExoPlayer player;

    public AdsLoader adsLoader;

    public StyledPlayerView playerView;

    public WebView webView;

    /** Where playing resumes; C.TIME_UNSET: from the item's start (or its stored position). */
    public long resumePosition = C.TIME_UNSET;
}
