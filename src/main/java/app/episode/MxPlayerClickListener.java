package app.episode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * Tap on a title card of MediaAdapter: opens the details screen of the title's type (the title
 * under the "movie" extra, as every details screen reads it).
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MxPlayerClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        openDetails(view.getContext(), media);
    }

    /** The details screen of the title's type; an unknown type opens nothing. */
    static void openDetails(Context context, Media media) {
        Class<?> details;
        if ("anime".equals(media.getType())) {
            details = AnimeDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            details = ValleVoActivity.class;
        } else if ("movie".equals(media.getType())) {
            details = MovieDetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, details);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
