package overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.util.Consumer;

import databinding.PlayerOverlayBinding;
import playercontroller.PlayerController;
import playerstate.PlayerCallbacks;
import playerui.PlayerUiListener;

/**
 * The view laid over the built-in player's video (EasyPlexMainPlayer.createOverlay): it shows the
 * controller's title and skip-recap button through its binding, and its control buttons call the
 * screen actions of the listener the player's callbacks hold (uiListenerRef).
 */
public class PlayerOverlay extends FrameLayout {

    public PlayerController controller;

    public final PlayerOverlayBinding binding;

    /** The player's callbacks, whose uiListenerRef the controls call (set by the player screen). */
    public PlayerCallbacks callbacks;

    public PlayerOverlay(Context context) {
        super(context);
        binding = PlayerOverlayBinding.inflate(LayoutInflater.from(context), this, true);
        call(binding.controlSubtitles, PlayerUiListener::showSubtitles);
        call(binding.controlBottomActions, PlayerUiListener::showBottomActions);
        call(binding.controlEpisodes, PlayerUiListener::showEpisodes);
        call(binding.controlRelated, PlayerUiListener::showRelated);
        call(binding.controlMoreOptions, PlayerUiListener::showMoreOptions);
        call(binding.skipRecap, PlayerUiListener::skipIntro);
        call(binding.controlAutoplay, listener -> listener.setAutoPlay(binding.controlAutoplay.isChecked()));
    }

    /** A control's click runs its action on the listener, while one is held. */
    private void call(View control, Consumer<PlayerUiListener> action) {
        control.setOnClickListener(v -> {
            PlayerUiListener listener = uiListener();
            if (listener != null) {
                action.accept(listener);
            }
        });
    }

    /** The screen actions' listener the callbacks hold while the player is bound, or null. */
    private PlayerUiListener uiListener() {
        return callbacks != null && callbacks.uiListenerRef != null ? callbacks.uiListenerRef.get() : null;
    }
}
