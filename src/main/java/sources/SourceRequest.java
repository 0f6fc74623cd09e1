package sources;

import app.settings.AppSettings;

/** A request for a title's sources: which title, with whose settings, and how to load it. */
public class SourceRequest {

    public final String contentId;
    public final AppSettings settings;
    /** Load again even if the sources are known. */
    public final boolean refresh;
    /** Read the local database rather than the backend. */
    public final boolean local;

    public SourceRequest(String contentId, AppSettings settings, boolean refresh, boolean local) {
        this.contentId = contentId;
        this.settings = settings;
        this.refresh = refresh;
        this.local = local;
    }
}
