/*
 * Refills the episode list when a season is chosen in the spinner, using the spinner position as
 * an index into the media's seasons.
 */
package app.vallevo;

import android.view.View;
import android.widget.AdapterView;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.seasons.MediaSourceGroup;

/** The season spinner: the chosen season's episodes fill the episode list. */
public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final ValleVoActivity activity;
    public final Media media;

    public SeasonSelectListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner order must match the order of media.getSeasons(); for example, position 2 loads
        // the third season.
        MediaSourceGroup season = media.getSeasons().get(position);
        activity.comments.addToContent(season.getEpisodes(), media, media.getName(), season.getSeasonNumber());
    }

    /**
     * Nothing happens here, so the list keeps the last chosen season's episodes.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
