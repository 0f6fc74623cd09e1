package app.vallevo;

import java.util.List;

import app.model.Episode;
import app.model.StreamLink;

/** As AdPlayExternalCallback, but the resolved link plays in the app's player. */
public final class AdPlayInternalCallback extends AdPlayExternalCallback {

    public AdPlayInternalCallback(CommentsFragment fragment, Episode episode, List<StreamLink> streams, int position) {
        super(fragment, episode, streams, position, true);
    }
}
