package panels;

/**
 * What observes a comments panel's list: it names the panel whose list the loaded comments go
 * into (app.listeners.ObserverAdapter, any kind but 0).
 */
public final class CommentsObserverHost {
    public final CommentsPanel panel;

    public CommentsObserverHost(CommentsPanel panel) {
        this.panel = panel;
    }
}
