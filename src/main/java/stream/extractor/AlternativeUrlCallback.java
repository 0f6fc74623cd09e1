package stream.extractor;

import com.androidnetworking.error.ANError;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import model.ServerItem;

import java.util.ArrayList;

public final class AlternativeUrlCallback  implements j8.a_2 {
    public final AdHelperBinding callback;
    public final String embedUrl;
    public final String fileCode;

    public AlternativeUrlCallback(String embedUrl, String fileCode, AdHelperBinding callback) {
        this.callback = callback;
        this.embedUrl = embedUrl;
        this.fileCode = fileCode;
    }

    @Override
    public void a(ANError anError) {
        pz.a_2.a.e(anError, "Network error for alternative lulustream method", new Object[0]);
        FallbackExtractor.fallback(embedUrl, fileCode, callback);
    }
    @Override
    public void onResponse(String response) {
        String videoUrl = FallbackExtractor.extractUrl(response);
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Object[] args = new Object[]{videoUrl};
            pz.a_2.a.f("Alternative method success: %s", args);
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
