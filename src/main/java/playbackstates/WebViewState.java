package playbackstates;

import android.view.View;

import androidx.annotation.NonNull;

import ads.AdPlayerBase;
import controllers.PlaybackController;

/**
 * A state whose ad is shown in the web view: the content is paused and the web view is put in
 * front. While in it, back steps through the web view's history (see the player screen).
 */
public abstract class WebViewState extends AdPlayerBase {

    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);
        if (isIncomplete(controller) || playerState.webView == null) {
            return;
        }
        if (playerState.mainPlayer != null) {
            playerState.mainPlayer.setPlayWhenReady(false);
        }
        playerState.webView.setVisibility(View.VISIBLE);
    }
}
