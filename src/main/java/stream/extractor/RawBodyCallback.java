package stream.extractor;

import com.androidnetworking.error.ANError;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import parser.StreamParser;
import model.ServerItem;

import java.util.ArrayList;

public final class RawBodyCallback implements j8.a_2 {
    public final AdHelperBinding callback;

    public RawBodyCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void a(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<ServerItem> serverList = new ArrayList<>();
        StreamParser.addServer(response, "Normal", serverList);
        if (response != null && !response.isEmpty()) {
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }
}
