package playerenums;

import androidx.databinding.ObservableField;

/** The player's current scale mode, observed by the player screen, which resizes the video. */
public class ScaleModeState extends ObservableField<ScaleMode> {

    public ScaleModeState() {
        super(ScaleMode.MODE_DEFAULT);
    }

    public void setMode(ScaleMode mode) {
        set(mode);
    }

    public ScaleMode getMode() {
        return get();
    }
}
