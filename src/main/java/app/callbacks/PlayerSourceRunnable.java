/*
 * Switches the player to a locally extracted .srt subtitle. It builds a new media link that copies
 * the current media's id, title, type, season, episode, flags and DRM settings from the player's
 * playback parameters. The link's subtitle points at 1.srt and is named by the chosen entry's
 * label. The link is stored as the player's current link and playback resumes with it; afterwards
 * the subtitle list is refreshed and the chosen label is recorded.
 */
package app.callbacks;

import android.net.Uri;

import app.ui.listeners.PlaybackLauncher;
import app.media.MediaLink;
import app.playback.PlaybackParams;
import subtitles.SubtitleItem;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlayerSourceRunnable implements Runnable {
   /**
    * Position of the chosen entry in subtitles; only its label is read here.
    */
   public final int index;
   public final SubtitleCallback owner;
   public final List subtitles;

   public PlayerSourceRunnable(SubtitleCallback owner, ArrayList subtitles, int index) {
      this.owner = owner;
      this.subtitles = subtitles;
      this.index = index;
   }

   @Override
   public final void run() {
      EasyPlexMainPlayer player = this.owner.player;
      // The path is hard-coded to the primary external storage location and names the same 1.srt
      // file that the srt extraction writes.
      String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
      String label = ((SubtitleItem) subtitles.get(index)).getLabel();
      // Each field is read again from the current playback parameters, so the new link describes
      // the same media and episode that is already playing.
      String mediaId = ((PlaybackParams) player.getPlaybackParams()).getMediaId();
      String title = ((PlaybackParams) player.getPlaybackParams()).getMediaTitle();
      String type = ((PlaybackParams) player.getPlaybackParams()).getMediaType();
      String episodeId = String.valueOf(((PlaybackParams) player.getPlaybackParams()).getEpisodeId());
      // The assignment runs before resumePlayback executes, so currentLink already holds the new
      // link while playback resumes.
      player.resumePlayback(player.currentLink = MediaLink.create(mediaId, label, type, title,
            ((PlaybackParams) player.getPlaybackParams()).getSeasonName(),
            String.valueOf(((PlaybackParams) player.getPlaybackParams()).getEpisodeNumber()), episodeId,
            String.valueOf(PlaybackLauncher.resolveUri(player, Uri.parse(path))), null, null, null, null, null, null,
            null, null, null,
            player.getPlaybackParams().premiumFlag.get(),
            ((PlaybackParams) player.getPlaybackParams()).getHlsFlag(),
            ((PlaybackParams) player.getPlaybackParams()).getEmbedFlag(),
            player.getPlaybackParams().downloadFlag.get(),
            player.getPlaybackParams().castFlag.get(),
            ((PlaybackParams) player.getPlaybackParams()).getDrmFlag(), null, 0.0F,
            ((PlaybackParams) player.getPlaybackParams()).getDrmLicenseUrl(),
            ((PlaybackParams) player.getPlaybackParams()).getDrmType(),
            player.getPlaybackParams().vipFlag.get()));
      ((PlaybackParams) player.getPlaybackParams()).refreshSubtitles();
      ((PlaybackParams) player.getPlaybackParams()).setSubtitleLabel(label);
   }
}
