package downloadevents;

import java.util.UUID;

/** How a download task ended: its download id and why it stopped running. */
public final class DownloadStateEvent {
    public enum State { FINISHED, PAUSED, STOPPED }

    public final UUID id;
    public final State state;

    public DownloadStateEvent(UUID id, State state) {
        this.id = id;
        this.state = state;
    }
}
