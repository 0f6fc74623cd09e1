/*
 * load wraps an ad's URL in a MediaLink. For an ad that is not VPAID it attaches a playable
 * ExoPlayer source built by buildSource. Both source kinds share one data source factory, which is
 * created once with the player's user agent.
 */
package adcues;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.media.MediaLink;
import utils.Constants;

/**
 * Builds the player source of an ad's media file: HLS for an m3u8 file, progressive (MP4, WebM)
 * otherwise.
 */
public class AdMediaLoader {

    private final DefaultDataSource.Factory dataSourceFactory;

    public AdMediaLoader(Context context) {
        // DefaultDataSource also handles file, asset and content URIs, and sends http(s) through
        // the given factory, which carries the player user agent. The application context keeps
        // the loader from holding on to an activity.
        dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext(),
                new DefaultHttpDataSource.Factory().setUserAgent(Constants.PLAYER_USER_AGENT));
    }

    /** A MediaLink for the ad at url, with its source built. */
    public MediaLink load(String url, String mimeType, boolean vpaid) {
        // The flag after the 0 is 1 when the URL contains ".m3u8". This is the same URL test
        // buildSource uses.
        MediaLink link = MediaLink.create(null, null, null, "ad", null, url, null, null, null, null, null,
                null, null, null, null, null, 0, url.contains(".m3u8") ? 1 : 0, null, null, 0, 0, null, null,
                0f, null, null, 0);
        link.vpaid = vpaid;
        // A VPAID ad gets no built source here; only the vpaid flag marks it.
        if (!vpaid) {
            link.mediaSource = buildSource(url, mimeType);
        }
        return link;
    }

    MediaSource buildSource(String url, String mimeType) {
        MediaItem item = MediaItem.fromUri(url);
        // Either test alone selects HLS. "ad.m3u8?x=1" is HLS even with a null MIME type, while
        // "video/mp4" with an .mp4 URL is progressive. The MIME comparison ignores case.
        boolean hls = "application/x-mpegURL".equalsIgnoreCase(mimeType) || url.contains(".m3u8");
        if (hls) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item);
    }
}
