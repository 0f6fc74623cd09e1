package playeradapters;

import app.subtitles.SubtitleTrack;

/** Subtitles found for the title playing (subtitle search). A tap shows that subtitle file on the video
 * (a zipped one is downloaded and unzipped first). */
public class PlayerSubtitlesListAdapter extends PlayerListAdapter<SubtitleTrack> {

    @Override
    protected String label(SubtitleTrack track) {
        return track.getLabel() != null ? track.getLabel() : track.getLang();
    }

    @Override
    protected void onItemClick(SubtitleTrack track, int position) {
        app.callbacks.SubtitleDownloadListener.apply(player, track, label(track));
        player.hideSubtitles();
    }
}
