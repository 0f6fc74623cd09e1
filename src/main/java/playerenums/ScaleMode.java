package playerenums;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/** How the video fills the player view; the resize button steps through them in this order. */
public enum ScaleMode {
    MODE_DEFAULT(AspectRatioFrameLayout.RESIZE_MODE_FIT),
    MODE_FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL),
    MODE_ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

    /** The player view's resize mode for this scale mode. */
    public final int resizeMode;

    ScaleMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /** The mode after this one (after the last, the first again). */
    public ScaleMode next() {
        ScaleMode[] modes = values();
        return modes[(ordinal() + 1) % modes.length];
    }
}
