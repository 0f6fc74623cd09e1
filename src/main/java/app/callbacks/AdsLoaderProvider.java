/*
 * Supplies the ExoPlayer ads loader for a media item by returning whatever the stored player's
 * playerDelegate() gives. The ads configuration is never read, so every item receives the same
 * loader.
 */
package app.callbacks;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

public final class AdsLoaderProvider implements AdsLoader.Provider {
    public final EasyPlexMainPlayer player;

    public AdsLoaderProvider(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration configuration) {
        return player.playerDelegate();
    }

}
