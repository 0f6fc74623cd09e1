package playlist;

import java.util.ArrayList;

import app.playlist.MediaItem2;

/**
 * A titled group of a user playlist (an M3U-style group) with its entries.
 */
public class ItemGroup {

    public String title;

    public ArrayList<MediaItem2> items = new ArrayList<>();

    public ItemGroup(String title) {
        this.title = title;
    }
}
