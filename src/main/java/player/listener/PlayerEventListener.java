/*
 * Callback interface for player events: each of its ten methods receives the PlayerHandle that
 * raised the event, plus details such as a state change, seek info, error, ad event, volume or
 * title. With no default methods, an implementer must override all ten.
 */
package player.listener;

import listeners.AdEventInfo;
import listeners.PlayerError;
import listeners.PlayerHandle;
import listeners.PlayerStateChange;
import listeners.SeekInfo;

import org.jetbrains.annotations.NotNull;

public interface PlayerEventListener {
    void onStateChanged(@NotNull PlayerHandle player, @NotNull PlayerStateChange state);
    void onPlay(@NotNull PlayerHandle player);
    void onPause(@NotNull PlayerHandle player);
    void onSeek(@NotNull PlayerHandle player, @NotNull SeekInfo seek);
    void onEnd(@NotNull PlayerHandle player);
    void onBuffering(@NotNull PlayerHandle player);
    void onError(@NotNull PlayerHandle player, @NotNull PlayerError error);
    void onAdEvent(@NotNull PlayerHandle player, @NotNull AdEventInfo adEvent);
    void onVolumeChanged(@NotNull PlayerHandle player, float volume);
    void onTitleChanged(@NotNull PlayerHandle player, @NotNull String title);
}
