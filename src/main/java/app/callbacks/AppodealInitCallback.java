package app.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    /**
     * The list argument is ignored. The call only reads the episode rows' defaultFlag into an unused local.
     */
    @Override
    public final void onInitializationFinished(List list) {
        int i = app.vallevo.CommentsFragment.EpisodeViewHolder.defaultFlag;
    }
}
