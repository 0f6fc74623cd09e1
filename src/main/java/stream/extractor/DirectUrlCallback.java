/*
 * Listens for a page download, extracts a URL from the body with FallbackExtractor.extractUrl and
 * reports it as a single "HD" server. Unlike the alternative listener it hands nothing on, so both
 * a network error and an empty result end in callback.onError.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;

import java.util.ArrayList;
import timber.log.Timber;

public final class DirectUrlCallback implements StringRequestListener {
    public final AdHelperBinding callback;

    public DirectUrlCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        Timber.e(anError, "Network error for direct URL access", new Object[0]);
        this.callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String videoUrl = FallbackExtractor.extractUrl(response);
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Object[] args = new Object[]{videoUrl};
            Timber.d("Direct URL access success: %s", args);
            ArrayList<ServerItem> serverList = new ArrayList<>();
            ServerItem server = new ServerItem();
            server.quality = "HD";
            server.url = videoUrl;
            serverList.add(server);
            this.callback.onSuccess(serverList, false);
        } else {
            // Reached when the body yields a null or empty URL; no further method is tried from
            // here, so the callback's error path is final.
            Timber.e("All methods failed to extract lulustream URL", new Object[0]);
            this.callback.onError();
        }
    }
}
