package app.adapters;

import app.model.MediaSource;

/**
 * The video-list adapter's pick callback: DownloadOptionClickListener (modes other than 0) hands
 * it the chosen video and its label. No adapter in the tree implements it yet.
 */
public final class MultiTypeAdapter {

    private MultiTypeAdapter() {
    }

    /** Told which video of the list was chosen. */
    public interface Callback {
        void onVideoSelected(MediaSource video, String label);
    }
}
