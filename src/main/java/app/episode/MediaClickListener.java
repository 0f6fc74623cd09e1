package app.episode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.browse.MediaAdapter;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import com.applovin.impl.kx_2;

/**
 * The app's merged click listeners under this name; kind picks the branch. Kind 1: the anime
 * details screen's play button. Kind 2: a browse grid cell (MediaAdapter) opens the details screen
 * of its title's type.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Media media;

    public MediaClickListener(int kind, Object host, Media media) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The anime details screen's play button (DetailsObserver): the first season's
                // first episode in the built-in player; a premium anime needs a subscription.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
                if (media.getPremium() == 1 && kx_2.c(activity.authManager) != 1) {
                    AppDialogs.showPremiumDialog(activity);
                    return;
                }
                PlaybackLauncher.play(activity, media, activity.settingsManager, "anime");
                return;
            }
            case 2:
            default: {
                Context context = ((MediaAdapter) host).context;
                Class<?> details;
                if ("anime".equals(media.getType())) {
                    details = AnimeDetailsActivity.class;
                } else if ("serie".equals(media.getType())) {
                    details = ValleVoActivity.class;
                } else if ("movie".equals(media.getType())) {
                    details = MovieDetailsActivity.class;
                } else {
                    // An unknown type opens nothing.
                    return;
                }
                Intent intent = new Intent(context, details);
                intent.putExtra("movie", media);
                // The adapter's context is the Application: starting from it needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
