package fullscreen;

/** Fullscreen handling of a player view: its Callback is handed to whoever shows the view. */
public final class FullscreenHandler {

    private FullscreenHandler() {
    }

    /** The playback state handed along with the fullscreen view. */
    public interface Callback {
    }
}
