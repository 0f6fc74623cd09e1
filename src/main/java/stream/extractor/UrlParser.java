package stream.extractor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the media link (an HLS playlist or a video file) in a host page or an unpacked script. */
public final class UrlParser {

    private static final Pattern MEDIA_URL = Pattern.compile(
            "((?:https?:)?//[^\\s\"'<>\\\\]+?\\.(?:m3u8|mp4|mkv|webm)(?:\\?[^\\s\"'<>\\\\]*)?)(?=[\\s\"'<>\\\\]|$)");

    private UrlParser() {
    }

    /** The first media link in the text (a "//host/..." link gets https:), or null. */
    public static String findUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = MEDIA_URL.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        String url = matcher.group(1);
        return url.startsWith("//") ? "https:" + url : url;
    }
}
