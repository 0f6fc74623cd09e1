package stream.extractor;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The vidhide page: the packed player script is unpacked and its "hls" https link taken (HlsEvalCallback's rule). */
public final class VidhideCallback implements StringRequestListener {
    public final StringRequestListener rule;

    public VidhideCallback(Context context, AdHelperBinding callback) {
        this.rule = new HlsEvalCallback(callback);
    }

    @Override
    public void onError(ANError anError) {
        rule.onError(anError);
    }

    @Override
    public void onResponse(String response) {
        rule.onResponse(response);
    }
}
