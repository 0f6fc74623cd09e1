package playeradapters;

import app.model.Episode;
import app.seasons.MediaSourceGroup;

/** A series season's episodes; a tap plays that episode. */
public class SeasonEpisodesAdapter extends PlayerListAdapter<Episode> {

    /** The season the episodes belong to. */
    public MediaSourceGroup season;

    @Override
    protected String label(Episode episode) {
        return "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    @Override
    protected void onItemClick(Episode episode, int position) {
        player.playSerieEpisode(season, position);
    }
}
