/*
 * fetchVideoLinks downloads the page through the OkHttpClient with a desktop browser User-Agent
 * and passes the body text to parseVideoLinks. That parser reads the JSON in the store-prefetch
 * script tag and walks every entry under resources. It makes one VideoLink per element of
 * videoStreams.videos. A failed HTTP status surfaces as an IOException, and any parse problem as a
 * RuntimeException.
 */
package video.yandex;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Extracts Yandex video links and qualities from a video hosted on Yandex.
 * This class fetches the video page, parses the JSON data embedded in the HTML,
 * and extracts video quality options and direct URLs.
 */
 public final class YandexVideoExtractor {
    /**
     * No constructor or method here assigns client, so it must be set before fetchVideoLinks is
     * called.
     */
    public OkHttpClient client;

    /**
     * Has no members; LinkExtractTask uses it as the declared type of its callback.
     */
    public interface ExtractCallback {
    }

    public static ArrayList<VideoLink> parseVideoLinks(String html) {
        ArrayList<VideoLink> videoLinks = new ArrayList<>();

        try {
            // With DOTALL, the lazy group spans lines and stops at the first closing script tag
            // after the opening one. Surrounding whitespace is trimmed, and only the first
            // matching tag is used.
            Matcher scriptMatcher = Pattern.compile("<script type=\"application/json\" id=\"store-prefetch\">\\s*(.+?)\\s*</script>", Pattern.DOTALL).matcher(html);
            if (!scriptMatcher.find()) {
                throw new RuntimeException("Could not find store-prefetch script tag");
            }

            // getAsJsonObject throws when the script holds a JSON array or primitive, and the
            // outer catch rewraps that error.
            JsonObject json = JsonParser.parseString(scriptMatcher.group(1)).getAsJsonObject();
            JsonObject resources = json.getAsJsonObject("resources");
            if (resources == null) {
                throw new RuntimeException("Resources not found in JSON");
            }

            // Each resource that has both videoStreams and videos adds all of its videos, so links
            // from several resources end up in one list.
            for (String key : resources.keySet()) {
                JsonObject resource = resources.getAsJsonObject(key);
                JsonObject videoStreams = resource.getAsJsonObject("videoStreams");
                if (videoStreams == null) continue;

                JsonArray videos = videoStreams.getAsJsonArray("videos");
                if (videos == null) continue;

                // The size is per resource, so every link from that resource carries the same
                // value. It stays 0 when meta or size is absent.
                long contentSize = 0;
                JsonObject meta = resource.getAsJsonObject("meta");
                if (meta != null && meta.has("size")) {
                    JsonElement sizeElement = meta.get("size");
                    contentSize = sizeElement.getAsLong();
                }

                for (JsonElement videoElement : videos) {
                    JsonObject video = videoElement.getAsJsonObject();
                    // dimension and url are required. If either is missing, get returns null and
                    // this call throws, which aborts the whole parse instead of skipping that
                    // video.
                    String quality = video.get("dimension").getAsString();
                    String videoUrl = video.get("url").getAsString();

                    // Width and height stay 0 when the size object or a field is missing, and
                    // LinkExtractTask then adds no resolution to the label.
                    int width = 0, height = 0;
                    JsonObject size = video.getAsJsonObject("size");
                    if (size != null) {
                        if (size.has("width")) {
                            width = size.get("width").getAsInt();
                        }
                        if (size.has("height")) {
                            height = size.get("height").getAsInt();
                        }
                    }

                    VideoLink videoLink = new VideoLink();
                    videoLink.quality = quality;
                    videoLink.url = videoUrl;
                    videoLink.width = width;
                    videoLink.height = height;
                    videoLink.size = contentSize;
                    videoLinks.add(videoLink);
                }
            }

            return videoLinks;

        } catch (Exception e) {
            Log.e("YandexVideoExtractor", "Error parsing JSON", e);
            // Only the cause's message is kept, not the cause itself. The missing-tag and
            // missing-resources exceptions thrown above are rewrapped here with their own text.
            throw new RuntimeException("Failed to parse video links: " + e.getMessage());
        }
    }

    public final ArrayList<VideoLink> fetchVideoLinks(String videoUrl) throws IOException {

        Request.Builder builder = new Request.Builder();
        builder.url(videoUrl);
        builder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36");
        Request request = builder.build();

        // try-with-resources closes the response on both the error-status path and the normal
        // path.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code: " + response.code());
            }
            // The whole body is read into one String before parsing begins.
            String pageContent = response.body().string();
            return parseVideoLinks(pageContent);
        }
    }

     public static final class VideoLink {
        public String quality;
        public String url;
        public int width;
        public int height;
        public long size;

         @Override
         public String toString() {
            return "VideoLink{" +
                   "quality='" + quality + '\'' +
                   ", url='" + url + '\'' +
                   ", width=" + width +
                   ", height=" + height +
                   ", size=" + size +
                   '}';
        }
    }
}
