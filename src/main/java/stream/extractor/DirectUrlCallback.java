package stream.extractor;

import com.androidnetworking.error.ANError;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import model.ServerItem;

import java.util.ArrayList;

public final class DirectUrlCallback implements j8.a_2 {
    public final AdHelperBinding callback;

    public DirectUrlCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void a(ANError anError) {
        pz.a_2.a.e(anError, "Network error for direct URL access", new Object[0]);
        this.callback.onError();
    }

    @Override
    public void onResponse(String response) {
        String videoUrl = FallbackExtractor.extractUrl(response);
        if (videoUrl != null && !videoUrl.isEmpty()) {
            Object[] args = new Object[]{videoUrl};
            pz.a_2.a.f("Direct URL access success: %s", args);
            ArrayList<ServerItem> serverList = new ArrayList<>();
            ServerItem server = new ServerItem();
            server.quality = "HD";
            server.url = videoUrl;
            serverList.add(server);
            this.callback.onSuccess(serverList, false);
        } else {
            pz.a_2.a.c("All methods failed to extract lulustream URL", new Object[0]);
            this.callback.onError();
        }
    }
}
