package playlist;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;

/** The items the built-in player plays one after another (each gets its media source first). */
public class MediaPlaylist {

    public List<MediaLink> items = new ArrayList<>();
}
