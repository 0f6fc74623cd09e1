package playeradapters;

import com.elvatia.data.model.credits.Cast;

import java.util.List;

/** The cast of the title playing, on the details panel. */
public class MediaCastAdapter extends PlayerListAdapter<Cast> {

    /** Shows casts on a details screen (no player panel), replacing what it showed before. */
    public void setItems(List<Cast> casts) {
        setItems(null, casts);
    }

    @Override
    protected String label(Cast cast) {
        return cast.getName();
    }

    @Override
    protected void onItemClick(Cast cast, int position) {
        // The cast list only shows names.
    }
}
