/*
 * Listens for a page download and turns its body into a one-entry server list.
 * FallbackExtractor.extractUrl pulls a URL out of the body. If that yields nothing, or the request
 * itself fails, the embed URL, file code and callback are passed unchanged to
 * FallbackExtractor.fallback so that another method can try.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;

import java.util.ArrayList;
import timber.log.Timber;

public final class AlternativeUrlCallback  implements StringRequestListener {
    public final AdHelperBinding callback;
    /**
     * Kept so that a failure can be handed on to FallbackExtractor.fallback together with the
     * embed URL.
     */
    public final String embedUrl;
    public final String fileCode;

    public AlternativeUrlCallback(String embedUrl, String fileCode, AdHelperBinding callback) {
        this.callback = callback;
        this.embedUrl = embedUrl;
        this.fileCode = fileCode;
    }

    @Override
    public void onError(ANError anError) {
        Timber.e(anError, "Network error for alternative lulustream method", new Object[0]);
        FallbackExtractor.fallback(embedUrl, fileCode, callback);
    }
    @Override
    public void onResponse(String response) {
        String videoUrl = FallbackExtractor.extractUrl(response);
        // Both null and empty count as no result, so an empty string never reaches the callback as
        // a server URL.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Object[] args = new Object[]{videoUrl};
            Timber.d("Alternative method success: %s", args);
            ArrayList<ServerItem> serverList = new ArrayList<>();
            ServerItem server = new ServerItem();
            server.quality = "HD";
            server.url = videoUrl;
            serverList.add(server);
            callback.onSuccess(serverList, false);
        } else {
            FallbackExtractor.fallback(embedUrl, fileCode, callback);
        }
    }
}
