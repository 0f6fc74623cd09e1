package playeradapters;

import app.subtitles.SubtitleTrack;

/** The subtitles of the title playing (its own subtitle files). A tap shows that subtitle file on the video
 * (a zipped one is downloaded and unzipped first). */
public class SubtitlesAdapter extends PlayerListAdapter<SubtitleTrack> {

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
