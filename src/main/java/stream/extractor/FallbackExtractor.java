package stream.extractor;

import com.androidnetworking.AndroidNetworking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.video.api.InterstitialAdHelper;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import okhttp3.HttpUrl;

/** The lulustream rules shared by its page, embed and direct methods. */
public final class FallbackExtractor {

    private static final Pattern FILE = Pattern.compile("file:\\s*\"([^\"]+)\"");

    private FallbackExtractor() {
    }

    /** The player's file:"..." link, else the first media link of the page; null when none. */
    public static String extractUrl(String response) {
        if (response == null) {
            return null;
        }
        Matcher matcher = FILE.matcher(response);
        return matcher.find() ? matcher.group(1) : UrlParser.findUrl(response);
    }

    /** The last method: the direct download page of the file code (DirectUrlCallback). */
    public static void fallback(String embedUrl, String fileCode, AdHelperBinding callback) {
        AndroidNetworking.get(hostUrl(embedUrl) + "/d/" + fileCode).setUserAgent(InterstitialAdHelper.configKey).build().getAsString(new DirectUrlCallback(callback));
    }

    /** The file code: the embed link's last path segment. */
    public static String fileCode(String url) {
        String[] parts = url.split("/");
        return parts[parts.length - 1];
    }

    /** "scheme://host" of the link. */
    public static String hostUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? url : httpUrl.scheme() + "://" + httpUrl.host();
    }
}
