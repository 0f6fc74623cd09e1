package stream.extractor;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;

import app.video.api.InterstitialAdHelper;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;
import timber.log.Timber;

/**
 * The lulustream page: its player's file link. When the page has none, the backend's direct_link
 * answer for the file code is asked when a resolver key is set, else the embed page
 * (AlternativeUrlCallback); a failed page goes to the last method (FallbackExtractor.fallback).
 */
public final class LulustreamCallback implements StringRequestListener {
    public final String url;
    public final AdHelperBinding callback;

    public LulustreamCallback(String url, AdHelperBinding callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        Timber.e(anError, "Network error for lulustream page", new Object[0]);
        FallbackExtractor.fallback(url, FallbackExtractor.fileCode(url), callback);
    }

    @Override
    public void onResponse(String response) {
        String videoUrl = FallbackExtractor.extractUrl(response);
        String fileCode = FallbackExtractor.fileCode(url);
        if (videoUrl != null && !videoUrl.isEmpty()) {
            ArrayList<ServerItem> serverList = new ArrayList<>();
            ServerItem server = new ServerItem();
            server.quality = "HD";
            server.url = videoUrl;
            serverList.add(server);
            callback.onSuccess(serverList, false);
        } else if (InterstitialAdHelper.adHandler != null) {
            InterstitialAdHelper.hostApi().getDirectLink(InterstitialAdHelper.adHandler, fileCode).enqueue(new SingleSourceCallback(callback));
        } else {
            String embedUrl = FallbackExtractor.hostUrl(url) + "/e/" + fileCode;
            AndroidNetworking.get(embedUrl).setUserAgent(InterstitialAdHelper.configKey).build().getAsString(new AlternativeUrlCallback(embedUrl, fileCode, callback));
        }
    }
}
