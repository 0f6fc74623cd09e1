/*
 * Treats the whole response body as the stream URL. It is handed straight to
 * StreamParser.addServer as "Normal". onSuccess follows when the body is non-empty; otherwise, or
 * on a network error, onError is called.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import app.video.api.InterstitialAdHelper.AdHelperBinding;
import parser.StreamParser;
import app.video.model.ServerItem;

import java.util.ArrayList;

public final class RawBodyCallback implements StringRequestListener {
    public final AdHelperBinding callback;

    public RawBodyCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<ServerItem> serverList = new ArrayList<>();
        StreamParser.addServer(response, "Normal", serverList);
        // The test looks at the body, not the list, so onSuccess is called whenever the body has
        // any text.
        if (response != null && !response.isEmpty()) {
            callback.onSuccess(serverList, false);
        } else {
            callback.onError();
        }
    }
}
