/*
 * Reads a Retrofit LulustreamResponse and reports the URL of its result as one "Normal"
 * ServerItem. A failed call, a missing body or result, or a null URL leads to onError instead.
 */
package stream.extractor;

import app.video.api.InterstitialAdHelper.AdHelperBinding;
import app.video.model.ServerItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleSourceCallback implements Callback<LulustreamResponse> {
    public final AdHelperBinding callback;
    public SingleSourceCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull Call<LulustreamResponse> call, @NotNull Throwable throwable) {
        callback.onError();
    }

    @Override
    public void onResponse(@NotNull Call<LulustreamResponse> call, @NotNull Response<LulustreamResponse> response) {
        // The status code is not checked here: for a non-2xx reply Retrofit leaves body() null,
        // and this null test catches that case.
        LulustreamResponse qualityResponse = response.body();
        if (qualityResponse == null || qualityResponse.getResult() == null) {
            callback.onError();
            return;
        }
        ArrayList<ServerItem> serverList = new ArrayList<>();
        ServerItem serversModel = new ServerItem();
        serversModel.quality = "Normal";
        serversModel.url = qualityResponse.getResult().getUrl();
        // The item is built first and dropped when its URL is null, which leaves the list empty
        // for the check below.
        if (serversModel.url != null) {
            serverList.add(serversModel);
        }
        if (serverList.isEmpty()) {
            callback.onError();
        } else {
            callback.onSuccess(serverList, false);
        }
    }
}
