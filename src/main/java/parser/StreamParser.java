package parser;

import java.util.ArrayList;

import app.video.model.ServerItem;

/** Builds the resolver's answer list: one ServerItem per extracted link. */
public final class StreamParser {

    private StreamParser() {
    }

    /** Appends the link with its quality label to the list. */
    public static void addServer(String url, String quality, ArrayList<ServerItem> servers) {
        ServerItem item = new ServerItem();
        item.quality = quality;
        item.url = url;
        servers.add(item);
    }
}
