package playeradapters;

import app.subtitles.SubtitleTrack;

/** The subtitles of the title playing (its own subtitle files). A tap shows that subtitle file on the video. */
public class SubtitlesAdapter extends PlayerListAdapter<SubtitleTrack> {

    @Override
    protected String label(SubtitleTrack track) {
        return track.getLabel() != null ? track.getLabel() : track.getLang();
    }

    @Override
    protected void onItemClick(SubtitleTrack track, int position) {
        player.applySubtitle(track.getUrl(), label(track));
        player.hideSubtitles();
    }
}
