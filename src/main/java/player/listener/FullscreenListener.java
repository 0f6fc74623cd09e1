/*
 * Callbacks for attaching a view together with a fullscreen handler callback, and for leaving
 * fullscreen.
 */
package player.listener;

import android.view.View;

import fullscreen.FullscreenHandler;

import org.jetbrains.annotations.NotNull;

public interface FullscreenListener {
    void onAttachView(@NotNull View view, @NotNull FullscreenHandler.Callback playbackState);
    void onExitFullscreen();
}
