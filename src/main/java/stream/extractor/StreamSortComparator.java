package stream.extractor;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.video.model.ServerItem;

/**
 * Orders the Yandex Disk links best first: by the height in their label ("720p (1280x720)"),
 * links without one ("adaptive") first.
 */
public final class StreamSortComparator implements Comparator<ServerItem> {
    private static final Pattern HEIGHT = Pattern.compile("(\\d+)p");

    public final StreamExtractCallback callback;

    public StreamSortComparator(StreamExtractCallback callback) {
        this.callback = callback;
    }

    @Override
    public int compare(ServerItem a, ServerItem b) {
        return Integer.compare(height(b), height(a));
    }

    private static int height(ServerItem item) {
        Matcher matcher = HEIGHT.matcher(item.quality == null ? "" : item.quality);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : Integer.MAX_VALUE;
    }
}
