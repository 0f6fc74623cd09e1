package stream.extractor;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The mixdrop page: the packed player script is unpacked and the media link found in it (EvalSourceCallback's rule). */
public final class MixdropCallback implements StringRequestListener {
    public final StringRequestListener rule;

    public MixdropCallback(Context context, AdHelperBinding callback) {
        this.rule = new EvalSourceCallback(context, callback);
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
