/*
 * Ad SDK initialization callback whose finish handler ignores the list of results it receives.
 */
package app.vallevo;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitializationCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int i = CommentsFragment.EpisodeViewHolder.defaultFlag;

    }
}
