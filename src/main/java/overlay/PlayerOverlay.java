package overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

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
        binding.controlSubtitles.setOnClickListener(v -> { if (uiListener() != null) uiListener().showSubtitles(); });
        binding.controlBottomActions.setOnClickListener(v -> { if (uiListener() != null) uiListener().showBottomActions(); });
        binding.controlEpisodes.setOnClickListener(v -> { if (uiListener() != null) uiListener().showEpisodes(); });
        binding.controlRelated.setOnClickListener(v -> { if (uiListener() != null) uiListener().showRelated(); });
        binding.controlMoreOptions.setOnClickListener(v -> { if (uiListener() != null) uiListener().showMoreOptions(); });
        binding.skipRecap.setOnClickListener(v -> { if (uiListener() != null) uiListener().skipIntro(); });
        binding.controlAutoplay.setOnClickListener(v -> { if (uiListener() != null) uiListener().setAutoPlay(binding.controlAutoplay.isChecked()); });
    }

    /** The screen actions' listener the callbacks hold while the player is bound, or null. */
    private PlayerUiListener uiListener() {
        return callbacks != null && callbacks.uiListenerRef != null ? callbacks.uiListenerRef.get() : null;
    }
}
