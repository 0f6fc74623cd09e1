package playeradapters;

import app.model.Episode;
import app.seasons.MediaSourceGroup;

/** An anime season's episodes; a tap plays that episode. */
public class AnimeEpisodesAdapter extends PlayerListAdapter<Episode> {

    /** The season the episodes belong to. */
    public MediaSourceGroup season;

    @Override
    protected String label(Episode episode) {
        return "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    @Override
    protected void onItemClick(Episode episode, int position) {
        player.playAnimeEpisode(season, position);
    }
}
