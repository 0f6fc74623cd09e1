/*
 * Runs one of four deferred actions on whatever thread it is posted to. Target and payload are
 * cast to the types the chosen branch needs. SubtitleFetchCallback posts kind 0 with its filtered
 * subtitle list, and that branch rebuilds the player's current media link around a local .srt file
 * before resuming playback. Kinds 2, 3 and the default pass target and payload straight to static
 * SDK helpers.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.facebook.appevents.codeless.ViewIndexer;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import app.media.MediaLink;
import app.playback.PlaybackParams;
import subtitles.SubtitleItem;
import app.ui.listeners.PlaybackLauncher;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int type, Object target, Object payload) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0, 2 and 3 have their own branch; every other value, including negatives, falls to the
        // default branch.
        switch (this.kind) {
            case 0: {
                // Rebuilds the current media with the downloaded subtitle file and restarts playback
                EasyPlexMainPlayer player = ((SubtitleFetchCallback) this.target).player;
                // As posted by SubtitleFetchCallback, this list has at least one entry, so get(0)
                // below has an element to read.
                List subtitles = (List) this.payload;

                String string = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/" + "1" + ".srt";

                SubtitleItem subtitle = (SubtitleItem) subtitles.get(0);
                String language = subtitle.getLanguage();
                // The local names do not describe their values. MediaLink.create receives, in this
                // order, the media name, the subtitle language, the episode title, the media type,
                // the media id, the episode number, the season number and the uriToPath result for
                // the .srt URI as a string.
                String subtitlesUrl = ((PlaybackParams) player.getPlaybackParams()).getMediaName();
                String ep_num = ((PlaybackParams) player.getPlaybackParams()).getMediaType();
                String subs_ep_num = ((PlaybackParams) player.getPlaybackParams()).getEpisodeTitle();
                String season = String.valueOf(((PlaybackParams) player.getPlaybackParams()).getSeasonNumber());
                String media_id = ((PlaybackParams) player.getPlaybackParams()).getMediaId();
                String episode = String.valueOf(((PlaybackParams) player.getPlaybackParams()).getEpisodeNumber());
                String position2 = String.valueOf(PlaybackLauncher.uriToPath(player, Uri.parse(string)));

                player.currentLink = MediaLink.create(subtitlesUrl, language, subs_ep_num, ep_num, media_id, episode, season, position2, null, null, null, null, null, null, null, null, null, player.getPlaybackParams().posterPath.get(), player.getPlaybackParams().getCurrentQuality(), player.getPlaybackParams().getSeasonId(), player.getPlaybackParams().seasonName.get(), player.getPlaybackParams().episodeName.get(), player.getPlaybackParams().getEpisodeId(), null, 0.0f, player.getPlaybackParams().getHeaders(), player.getPlaybackParams().getUserAgent(), player.getPlaybackParams().backdropPath.get());
                // Playback resumes with the new link first. Only then are clearSubtitles and
                // setSubtitleLanguage, with the first entry's language, called on the playback
                // params.
                player.resumePlayback(player.currentLink);
                ((PlaybackParams) player.getPlaybackParams()).clearSubtitles();
                ((PlaybackParams) player.getPlaybackParams()).setSubtitleLanguage(language);

                return;
            }
            case 2: {
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.payload);
                return;
            }
            case 3: {
                ViewIndexer.a((String) this.target, (ViewIndexer) this.payload);
                return;
            }
            default: {
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.payload);
                return;
            }
        }
    }
}
