package playback;

import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The players and views the ad states work on: the content player, a separate ad player (unused
 * while ads run on the main player, see com.ibm.icu.impl.j1_2.e()), the video view and the web
 * view, with the ad and content positions kept across an ad break.
 */
public class PlaybackHolder {

    public ExoPlayer mainPlayer;

    public ExoPlayer adPlayer;

    public StyledPlayerView playerView;

    public WebView webView;

    /** Where the current ad resumes; C.TIME_UNSET: from its start. */
    public long adPosition = C.TIME_UNSET;

    /** Where the content stopped for the ad break. */
    public long contentPosition = C.TIME_UNSET;

    /** True while an ad is loaded into the player. */
    public boolean playingAd;
}
