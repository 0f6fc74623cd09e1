package overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import databinding.PlayerOverlayBinding;
import playercontroller.PlayerController;

/**
 * The view laid over the built-in player's video (EasyPlexMainPlayer.createOverlay): it shows the
 * controller's title and skip-recap button through its binding.
 */
public class PlayerOverlay extends FrameLayout {

    public PlayerController controller;

    public final PlayerOverlayBinding binding;

    public PlayerOverlay(Context context) {
        super(context);
        binding = PlayerOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
