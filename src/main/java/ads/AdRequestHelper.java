/*
 * requestAds starts fetch with an empty wrapper list at depth 0. fetch runs the HTTP call on
 * OkHttp's threads and parses the body. It then either recurses into the first wrapper URI found
 * or merges the collected wrapper tracking into the inline ads and posts them. parse reports
 * wrappers through the pendingWrappers field, which fetch reads under a lock right after each
 * parse. ping fires tracking URLs on its own, apart from any request chain. Both callback methods
 * are only ever invoked through the main-thread handler.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a VAST document from the settings' ad tag with OkHttp and reads its linear ads: the
 * media file to play, the impression and tracking URLs, the click-through and the skip offset.
 * Wrappers are followed to their inline ad. Results are delivered on the main thread.
 */
public class AdRequestHelper {

    /** How many wrapper documents are followed before the request gives up. */
    private static final int MAX_WRAPPERS = 5;

    /** One linear ad read from a VAST document. */
    public static class VastAd {
        /**
         * The text of the chosen MediaFile. An inline ad whose value stays null is not returned.
         */
        public String mediaUrl;
        public String mimeType;
        /**
         * True when the chosen MediaFile's apiFramework is "VPAID", ignoring case.
         */
        public boolean vpaid;
        public String clickThrough;
        /** Milliseconds after which the ad may be skipped; -1 when it cannot be skipped. */
        public long skipOffsetMs = -1;
        /**
         * The ad's own impression URLs, followed after the merge in fetch by those of each wrapper
         * that led to it.
         */
        public final List<String> impressions = new ArrayList<>();
        /** Tracking URLs by VAST event name (start, firstQuartile, midpoint, thirdQuartile, complete, skip, ...). */
        public final Map<String, List<String>> trackingEvents = new HashMap<>();
        public final List<String> errorUrls = new ArrayList<>();
    }

    public interface AdCallback {
        void onAdsLoaded(@NonNull List<VastAd> ads);

        void onAdsFailed(@NonNull Exception error);
    }

    /**
     * A single client serves both the VAST requests and the tracking pings.
     */
    private final OkHttpClient client;
    /**
     * Bound to the main looper. Posting to it moves every callback off OkHttp's worker threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdRequestHelper(OkHttpClient client) {
        this.client = client;
    }

    public AdRequestHelper() {
        this(new OkHttpClient());
    }

    /** Requests the ad tag and hands the linear ads found (possibly none) to the callback. */
    public void requestAds(String adTagUrl, @NonNull AdCallback callback) {
        // This list gathers the wrapper ads of the whole chain and is shared by every recursive
        // fetch of this one request.
        fetch(adTagUrl, new ArrayList<>(), 0, callback);
    }

    private void fetch(String url, List<VastAd> wrappers, int depth, AdCallback callback) {
        Request request;
        try {
            // The builder throws for a malformed or non-http(s) URL. The failure is still posted,
            // so the callback never runs inside the caller's own call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callback.onAdsFailed(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onAdsFailed(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response on every exit: the early return into a
                // wrapper, an exception, or normal completion.
                try (Response r = response) {
                    // A non-2xx answer becomes an IOException and reaches onAdsFailed like a
                    // network error.
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("VAST request failed: HTTP " + r.code());
                    }
                    List<String> wrapperUris = new ArrayList<>();
                    String body = r.body().string();
                    List<VastAd> ads;
                    List<VastAd> found;
                    // pendingWrappers belongs to the helper, not to one request, so two responses
                    // parsed at once could mix their wrappers. Clearing it before and after, and
                    // copying it inside the lock, gives each parse only its own wrappers.
                    synchronized (pendingWrappers) {
                        pendingWrappers.clear();
                        ads = parse(body, wrapperUris);
                        found = new ArrayList<>(pendingWrappers);
                        pendingWrappers.clear();
                    }
                    // A document holding any inline ad with a media file is used even if it also
                    // has wrappers. With the limit at 5, depths 0 to 4 may recurse, so at most six
                    // documents are fetched. A wrapper at depth 5 ends the chain with onAdsLoaded
                    // and an empty list.
                    if (ads.isEmpty() && !wrapperUris.isEmpty() && depth < MAX_WRAPPERS) {
                        // A wrapper's tracking is kept and joined to the inline ad it leads to.
                        wrappers.addAll(found);
                        // Only the first wrapper URI is followed; any others in the document are
                        // ignored.
                        fetch(wrapperUris.get(0), wrappers, depth + 1, callback);
                        return;
                    }
                    // Every inline ad gets each wrapper's impressions, error URLs and tracking,
                    // appended after its own, starting with the outermost wrapper. A wrapper's
                    // media URL, click-through and skip offset are not carried over.
                    for (VastAd ad : ads) {
                        for (VastAd wrapper : wrappers) {
                            ad.impressions.addAll(wrapper.impressions);
                            ad.errorUrls.addAll(wrapper.errorUrls);
                            for (Map.Entry<String, List<String>> e : wrapper.trackingEvents.entrySet()) {
                                addTracking(ad, e.getKey(), e.getValue());
                            }
                        }
                    }
                    // ads can be empty: a document with no usable inline ad and no wrapper to
                    // follow still counts as success.
                    mainHandler.post(() -> callback.onAdsLoaded(ads));
                } catch (IOException | XmlPullParserException e) {
                    mainHandler.post(() -> callback.onAdsFailed(e));
                }
            }
        });
    }

    /**
     * Written by parse as a side channel and read in fetch only while its lock is held.
     */
    private final List<VastAd> pendingWrappers = new ArrayList<>();

    /**
     * Reads the inline linear ads of a VAST document. A wrapper's ad tag URI goes to wrapperUris and
     * its tracking to pendingWrappers.
     */
    List<VastAd> parse(String xml, List<String> wrapperUris) throws XmlPullParserException, IOException {
        List<VastAd> ads = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Null outside an InLine or Wrapper element, so tags met outside an ad are neither closed
        // out nor read as text.
        VastAd current = null;
        boolean wrapper = false;
        String event = null;
        String mime = null;
        String apiFramework = null;
        String skipOffset = null;
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("InLine".equals(name) || "Wrapper".equals(name)) {
                    current = new VastAd();
                    wrapper = "Wrapper".equals(name);
                } else if ("Linear".equals(name)) {
                    // The offset is kept until the enclosing InLine or Wrapper ends, and is
                    // converted there.
                    skipOffset = parser.getAttributeValue(null, "skipoffset");
                } else if ("Tracking".equals(name)) {
                    // Attributes are read in this first pass, before the block below calls
                    // nextText, which moves the parser past the start tag and its attributes.
                    event = parser.getAttributeValue(null, "event");
                } else if ("MediaFile".equals(name)) {
                    // The MediaFile's type and apiFramework are kept for the choice made when its
                    // text is read below.
                    mime = parser.getAttributeValue(null, "type");
                    apiFramework = parser.getAttributeValue(null, "apiFramework");
                }
            } else if (type == XmlPullParser.END_TAG && current != null) {
                String name = parser.getName();
                if ("InLine".equals(name) || "Wrapper".equals(name)) {
                    current.skipOffsetMs = parseOffset(skipOffset);
                    if (wrapper) {
                        pendingWrappers.add(current);
                    } else if (current.mediaUrl != null) {
                        ads.add(current);
                    }
                    current = null;
                    // Reset so the next ad does not inherit this ad's skip offset.
                    skipOffset = null;
                }
            }
            // The same START_TAG event is handled a second time, now to read the element's text.
            if (type == XmlPullParser.START_TAG && current != null) {
                String name = parser.getName();
                if ("Impression".equals(name) || "Tracking".equals(name) || "MediaFile".equals(name)
                        || "ClickThrough".equals(name) || "Error".equals(name) || "VASTAdTagURI".equals(name)) {
                    // nextText leaves the parser on the element's END_TAG, and the loop's next()
                    // carries on after it. trim removes whitespace around CDATA content.
                    String text = parser.nextText().trim();
                    if (text.isEmpty()) {
                        // continue still runs the loop's update step, so the parser keeps moving
                        // forward.
                        continue;
                    }
                    switch (name) {
                        case "Impression":
                            current.impressions.add(text);
                            break;
                        case "Tracking":
                            // A Tracking element without an event attribute is skipped.
                            if (event != null) {
                                addTracking(current, event, java.util.Collections.singletonList(text));
                            }
                            break;
                        case "MediaFile":
                            boolean isVpaid = "VPAID".equalsIgnoreCase(apiFramework);
                            // An MP4 file is preferred over any other; the first one found is kept.
                            if (current.mediaUrl == null || (!"video/mp4".equals(current.mimeType) && "video/mp4".equals(mime))) {
                                current.mediaUrl = text;
                                current.mimeType = mime;
                                current.vpaid = isVpaid;
                            }
                            break;
                        case "ClickThrough":
                            current.clickThrough = text;
                            break;
                        case "Error":
                            current.errorUrls.add(text);
                            break;
                        default:
                            // Given the name test above, only VASTAdTagURI text reaches this
                            // branch.
                            wrapperUris.add(text);
                            break;
                    }
                }
            }
        }
        return ads;
    }

    /**
     * Creates an event's list on first use and appends to it, keeping any duplicate URLs.
     */
    private static void addTracking(VastAd ad, String event, List<String> urls) {
        List<String> list = ad.trackingEvents.get(event);
        if (list == null) {
            list = new ArrayList<>();
            ad.trackingEvents.put(event, list);
        }
        list.addAll(urls);
    }

    /** Reads an "HH:MM:SS(.mmm)" skip offset; percentages and missing offsets give -1. */
    static long parseOffset(String offset) {
        // "25%" has no colon, so it gives -1.
        if (offset == null || !offset.contains(":")) {
            return -1;
        }
        // "1:30" splits into two parts, so it gives -1.
        String[] parts = offset.trim().split(":");
        if (parts.length != 3) {
            return -1;
        }
        try {
            // "00:00:05.500" gives 5500, and "01:02:03" gives (3600 + 120) * 1000 + 3000 =
            // 3723000.
            return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60) * 1000
                    + Math.round(Double.parseDouble(parts[2]) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Calls each tracking URL once, without waiting for or reading the answer. */
    public void ping(List<String> urls) {
        // A null list sends nothing.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                // A malformed URL is skipped and the remaining URLs are still sent.
                continue;
            }
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Closing the response frees its connection. Both the answer and any failure
                    // are ignored.
                    response.close();
                }
            });
        }
    }
}
