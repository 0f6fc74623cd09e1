package downloads;

import java.util.LinkedList;
import java.util.UUID;

/** Downloads waiting for a free slot (the active-downloads limit), oldest first. */
public final class DownloadQueue {
    public final LinkedList<UUID> ids = new LinkedList<>();
}
