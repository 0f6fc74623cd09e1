/*
 * Opens detail or settings screens from three different places, with type picking both the caller
 * and the screen. Type 0 goes from the anime details screen to settings and dismisses the dialog
 * given as data. Type 1 opens series, anime or movie details for a search result, based on the
 * media type string. Any other type opens anime details from a carousel row.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.episode.CarouselRowAdapter;
import com.elvatia.ui.search.SearchAdapter;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final int type;

    public NavigationClickListener(int type,
                                   Object target,
                                   Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // The settings screen is started before the dialog is dismissed, so both happen in
                // the same tap.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            case 1:
                SearchAdapter.ViewHolder holder = (SearchAdapter.ViewHolder) target;
                Media mMedia = (Media) data;
                // The type string is compared exactly and in order: "serie" goes to
                // ValleVoActivity, "anime" to AnimeDetailsActivity, and any other value, such as
                // "movie", to MovieDetailsActivity.
                if (mMedia.getType().equals("serie")) {
                    Intent mIntent = new Intent(holder.adapter.context, ValleVoActivity.class);
                    mIntent.putExtra("movie", mMedia);
                    // Starting from the adapter's context, which may not be an Activity, needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.context.startActivity(mIntent);
                } else if (mMedia.getType().equals("anime")) {
                    Intent mIntent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                    mIntent.putExtra("movie", mMedia);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.context.startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                    mIntent.putExtra("movie", mMedia);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.context.startActivity(mIntent);
                }
                break;
            default:
                CarouselRowAdapter adapter = (CarouselRowAdapter) target;
                Media movie = (Media) data;
                // This branch sets no task flags, so the adapter's context is expected to be able
                // to start activities as it is.
                Intent mIntent = new Intent(adapter.context, AnimeDetailsActivity.class);
                mIntent.putExtra("movie", movie);
                adapter.context.startActivity(mIntent);
                break;
        }
    }
}
