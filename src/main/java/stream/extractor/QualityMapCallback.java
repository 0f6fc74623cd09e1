/*
 * Turns a Retrofit reply holding a map of quality keys to QualityItem values into a server list.
 * Keys o, l, n and h are added through StreamParser.addServer with the labels Original, Low,
 * Normal and High, and other keys are ignored. A non-empty list goes to onSuccess with true. A
 * failed call, a non-2xx status, a missing body or map, or a map with none of the four keys calls
 * onError.
 */
package stream.extractor;

import app.video.api.InterstitialAdHelper.AdHelperBinding;
import parser.StreamParser;
import app.video.model.ServerItem;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QualityMapCallback implements Callback<MultiQualityResponse> {

    public final  AdHelperBinding callback;
    public QualityMapCallback(AdHelperBinding callback) {
        this.callback = callback;
    }
    @Override
    public void onFailure(@NotNull Call<MultiQualityResponse> call, @NotNull Throwable throwable)
    {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<MultiQualityResponse> call, @NotNull Response<MultiQualityResponse> response)
    {
        ArrayList<ServerItem> serverList=new ArrayList<>();
        if (response.isSuccessful()) {
            MultiQualityResponse qualityResponse = response.body();
            if (qualityResponse == null || qualityResponse.getResult() == null) {
                callback.onError();
                return;
            }
            // keys: o = original, l = low, n = normal, h = high
            for (Map.Entry<String, QualityItem> entry : qualityResponse.getResult().entrySet()) {
                // The list follows the map's iteration order, not the order of these checks, so a
                // reply with h before o may list High first.
                if (entry.getKey().equals("o")) {
                    StreamParser.addServer(qualityResponse.getResult().get(entry.getKey()).getUrl(), "Original", serverList);
                }
                if (entry.getKey().equals("l")) {
                    StreamParser.addServer(qualityResponse.getResult().get(entry.getKey()).getUrl(), "Low", serverList);
                }
                if (entry.getKey().equals("n")) {
                    StreamParser.addServer(qualityResponse.getResult().get(entry.getKey()).getUrl(), "Normal", serverList);
                }
                if (entry.getKey().equals("h")) {
                    StreamParser.addServer(qualityResponse.getResult().get(entry.getKey()).getUrl(), "High", serverList);
                }
            }
            if(!serverList.isEmpty()) {
                // The second argument is true here, unlike the single-URL listeners, which all
                // pass false.
                callback.onSuccess(serverList,true);
            } else {
                callback.onError();
            }
        }
        else{
            callback.onError();
        }
    }

}
