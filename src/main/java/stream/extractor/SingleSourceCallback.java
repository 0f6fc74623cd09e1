package stream.extractor;

import app.video.api.InterstitialAdHelper.AdHelperBinding;
import model.ServerItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SingleSourceCallback implements mz.d_2<LulustreamResponse> {
    public final AdHelperBinding callback;
    public SingleSourceCallback(AdHelperBinding callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull mz.b_2<LulustreamResponse> call, @NotNull Throwable throwable) {
        callback.onError();
    }

    @Override
    public void b(@NotNull mz.b_2<LulustreamResponse> call, @NotNull mz.y_2<LulustreamResponse> response) {
        LulustreamResponse qualityResponse = response.b;
        ArrayList<ServerItem> serverList = new ArrayList<>();
        ServerItem serversModel = new ServerItem();
        serversModel.quality = "Normal";
        serversModel.url = qualityResponse.getResult().getUrl();
        serverList.add(serversModel);
        if (serverList.isEmpty()) {
            callback.onError();
        } else {
            callback.onSuccess(serverList, false);
        }
    }
}
