package playeradapters;

import com.elvatia.data.model.credits.Cast;

/** The cast of the title playing, on the details panel. */
public class MediaCastAdapter extends PlayerListAdapter<Cast> {

    @Override
    protected String label(Cast cast) {
        return cast.getName();
    }

    @Override
    protected void onItemClick(Cast cast, int position) {
        // The cast list only shows names.
    }
}
