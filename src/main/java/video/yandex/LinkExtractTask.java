/*
 * AsyncTask that fetches a Yandex page's video links in the background and reports them on the
 * main thread to a StreamExtractCallback's listener. doInBackground calls the extractor with the
 * first URL. Any exception becomes a null result, with its message kept in errorMessage.
 * onPostExecute maps each VideoLink to a ServerItem and sorts the items with a
 * StreamSortComparator. It then calls onSuccess, or onError when the result is null or empty.
 */
package video.yandex;

import android.os.AsyncTask;
import android.util.Log;

import com.applovin.impl.sdk.ad.m_2;

import java.util.ArrayList;
import java.util.List;

import app.video.api.InterstitialAdHelper;
import app.video.model.ServerItem;
import stream.extractor.StreamExtractCallback;
import stream.extractor.StreamSortComparator;

public final class LinkExtractTask extends AsyncTask {
    /**
     * Set only when the fetch throws; it is written on the background thread and read in
     * onPostExecute.
     */
    public String errorMessage;

    public LinkExtractTask(YandexVideoExtractor extractor, StreamExtractCallback extractCallback) {

        this.extractor = extractor;
        this.callback = extractCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Only the first URL is used. Executing with no arguments makes urls[0] throw inside the
        // try, which ends in the null result and onError.
        String[] urls = (String[]) params;
        try {
            return extractor.fetchVideoLinks(urls[0]);
        } catch (Exception e) {
            errorMessage = e.getMessage();
            Log.e("YandexVideoExtractor", "Error extracting video links", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        List<YandexVideoExtractor.VideoLink> links = (List<YandexVideoExtractor.VideoLink>) obj;
        if (links != null) {
            // callback is declared as ExtractCallback, so it must actually be a
            // StreamExtractCallback or this cast fails.
            StreamExtractCallback streamCallback = (StreamExtractCallback) callback;
            ArrayList<ServerItem> items = new ArrayList<>();
            for (YandexVideoExtractor.VideoLink link : links) {
                ServerItem item = new ServerItem();
                String label = link.quality;
                int width = link.width;
                // The label stays the bare quality unless width and height are both positive and
                // the quality is not "adaptive".
                if (width > 0) {
                    int height = link.height;
                    // Adds the resolution to the label, e.g. "720p (1280x720)"
                    if (height > 0 && !"adaptive".equals(label)) {
                        label = m_2.d(height, ")", new StringBuilder().append(link.quality).append(" (").append(width).append("x"));
                    }
                }
                item.quality = label;
                item.url = link.url;
                items.add(item);
            }
            items.sort(new StreamSortComparator(streamCallback));
            InterstitialAdHelper.AdHelperBinding listener = streamCallback.listener;
            if (items.isEmpty()) {
                listener.onError();
            } else {
                listener.onSuccess(items, true);
            }
        } else {
            String message = errorMessage != null ? errorMessage : "Unknown error";
            StreamExtractCallback streamCallback = (StreamExtractCallback) callback;
            Log.e("YandexExtractor", "Error extracting video links: ".concat(message));
            streamCallback.listener.onError();
        }
    }
    public final YandexVideoExtractor extractor;
    public final YandexVideoExtractor.ExtractCallback callback;
}
